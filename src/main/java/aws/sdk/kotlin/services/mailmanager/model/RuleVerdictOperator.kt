/*
 * Converts "EQUALS" and "NOT_EQUALS" to singletons and wraps other strings in SdkUnknown; these
 * objects are separate from the same-named ones in RuleNumberOperator and RuleStringOperator.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class RuleVerdictOperator {
    public abstract val value: kotlin.String

    public object Equals : RuleVerdictOperator() {
        override val value: kotlin.String = "EQUALS"
    }

    public object NotEquals : RuleVerdictOperator() {
        override val value: kotlin.String = "NOT_EQUALS"
    }

    public data class SdkUnknown(override val value: kotlin.String) : RuleVerdictOperator()

    public companion object {
        public fun fromValue(value: kotlin.String): RuleVerdictOperator = when (value) {
            "EQUALS" -> Equals
            "NOT_EQUALS" -> NotEquals
            else -> SdkUnknown(value)
        }
    }
}
