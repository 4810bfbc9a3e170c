/*
 * Maps "EQUALS" and "NOT_EQUALS" to singleton operators and keeps any other string in SdkUnknown.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class RuleDmarcOperator {
    public abstract val value: kotlin.String

    public object Equals : RuleDmarcOperator() {
        override val value: kotlin.String = "EQUALS"
    }

    public object NotEquals : RuleDmarcOperator() {
        override val value: kotlin.String = "NOT_EQUALS"
    }

    public data class SdkUnknown(override val value: kotlin.String) : RuleDmarcOperator()

    public companion object {
        /**
         * Exact match only: "Equals" or "EQUAL" would each become SdkUnknown with that text.
         */
        public fun fromValue(value: kotlin.String): RuleDmarcOperator = when (value) {
            "EQUALS" -> Equals
            "NOT_EQUALS" -> NotEquals
            else -> SdkUnknown(value)
        }
    }
}
