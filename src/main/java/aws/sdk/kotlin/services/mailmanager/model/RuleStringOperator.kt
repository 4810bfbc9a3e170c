/*
 * Converts wire strings to string-comparison operators: five known strings map to singletons and
 * any other is wrapped in SdkUnknown. Names repeat those in RuleNumberOperator, but the types are
 * distinct, so RuleStringOperator.Equals is not equal to RuleNumberOperator.Equals.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class RuleStringOperator {
    public abstract val value: kotlin.String

    public object Equals : RuleStringOperator() {
        override val value: kotlin.String = "EQUALS"
    }

    public object NotEquals : RuleStringOperator() {
        override val value: kotlin.String = "NOT_EQUALS"
    }

    public object StartsWith : RuleStringOperator() {
        override val value: kotlin.String = "STARTS_WITH"
    }

    public object EndsWith : RuleStringOperator() {
        override val value: kotlin.String = "ENDS_WITH"
    }

    public object Contains : RuleStringOperator() {
        override val value: kotlin.String = "CONTAINS"
    }

    public data class SdkUnknown(override val value: kotlin.String) : RuleStringOperator()

    public companion object {
        /**
         * For example, fromValue("CONTAINS") returns Contains and fromValue("MATCHES") returns
         * SdkUnknown("MATCHES").
         */
        public fun fromValue(value: kotlin.String): RuleStringOperator = when (value) {
            "EQUALS" -> Equals
            "NOT_EQUALS" -> NotEquals
            "STARTS_WITH" -> StartsWith
            "ENDS_WITH" -> EndsWith
            "CONTAINS" -> Contains
            else -> SdkUnknown(value)
        }
    }
}
