/*
 * Enumerates numeric comparison operators as singletons with fixed wire strings, plus SdkUnknown
 * for strings not in the list. fromValue matches the exact string, so "LESS_THAN_OR_EQUAL" yields
 * LessThanOrEqual while "LESS_THAN " with a trailing space yields SdkUnknown("LESS_THAN ").
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class RuleNumberOperator {
    public abstract val value: kotlin.String

    public object Equals : RuleNumberOperator() {
        override val value: kotlin.String = "EQUALS"
    }

    public object NotEquals : RuleNumberOperator() {
        override val value: kotlin.String = "NOT_EQUALS"
    }

    public object LessThan : RuleNumberOperator() {
        override val value: kotlin.String = "LESS_THAN"
    }

    public object GreaterThan : RuleNumberOperator() {
        override val value: kotlin.String = "GREATER_THAN"
    }

    public object LessThanOrEqual : RuleNumberOperator() {
        override val value: kotlin.String = "LESS_THAN_OR_EQUAL"
    }

    public object GreaterThanOrEqual : RuleNumberOperator() {
        override val value: kotlin.String = "GREATER_THAN_OR_EQUAL"
    }

    /**
     * A data class, so two unknowns holding the same text compare equal, while the singletons
     * compare by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : RuleNumberOperator()

    public companion object {
        /**
         * Round-trips with value: for each known operator, fromValue(op.value) returns that same
         * singleton.
         */
        public fun fromValue(value: kotlin.String): RuleNumberOperator = when (value) {
            "EQUALS" -> Equals
            "NOT_EQUALS" -> NotEquals
            "LESS_THAN" -> LessThan
            "GREATER_THAN" -> GreaterThan
            "LESS_THAN_OR_EQUAL" -> LessThanOrEqual
            "GREATER_THAN_OR_EQUAL" -> GreaterThanOrEqual
            else -> SdkUnknown(value)
        }
    }
}
