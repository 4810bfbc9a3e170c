/*
 * Maps the five string comparison operators, equality, inequality, prefix, suffix and containment,
 * to singleton objects. Other strings are preserved in SdkUnknown.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class IngressStringOperator {
    public abstract val value: kotlin.String

    public object Equals : IngressStringOperator() {
        override val value: kotlin.String = "EQUALS"
    }

    public object NotEquals : IngressStringOperator() {
        override val value: kotlin.String = "NOT_EQUALS"
    }

    public object StartsWith : IngressStringOperator() {
        override val value: kotlin.String = "STARTS_WITH"
    }

    public object EndsWith : IngressStringOperator() {
        override val value: kotlin.String = "ENDS_WITH"
    }

    public object Contains : IngressStringOperator() {
        override val value: kotlin.String = "CONTAINS"
    }

    public data class SdkUnknown(override val value: kotlin.String) : IngressStringOperator()

    public companion object {
        /**
         * The comparison is exact and case-sensitive. "CONTAINS" returns Contains, and "contains"
         * returns SdkUnknown("contains"). Because known values are singletons, they can be
         * compared by identity. SdkUnknown values are compared by their text through data class
         * equality.
         */
        public fun fromValue(value: kotlin.String): IngressStringOperator = when (value) {
            "EQUALS" -> Equals
            "NOT_EQUALS" -> NotEquals
            "STARTS_WITH" -> StartsWith
            "ENDS_WITH" -> EndsWith
            "CONTAINS" -> Contains
            else -> SdkUnknown(value)
        }
    }
}
