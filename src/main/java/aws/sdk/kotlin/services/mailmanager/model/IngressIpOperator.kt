/*
 * A closed set of IP match operators that both the IPv4 and the IPv6 expression classes reuse.
 * Unrecognised strings become SdkUnknown, which holds the raw text.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class IngressIpOperator {
    public abstract val value: kotlin.String

    public object CidrMatches : IngressIpOperator() {
        override val value: kotlin.String = "CIDR_MATCHES"
    }

    public object NotCidrMatches : IngressIpOperator() {
        override val value: kotlin.String = "NOT_CIDR_MATCHES"
    }

    public data class SdkUnknown(override val value: kotlin.String) : IngressIpOperator()

    public companion object {
        /**
         * Known strings return the same object every time, so identity checks work for CidrMatches
         * and NotCidrMatches but not for SdkUnknown instances.
         */
        public fun fromValue(value: kotlin.String): IngressIpOperator = when (value) {
            "CIDR_MATCHES" -> CidrMatches
            "NOT_CIDR_MATCHES" -> NotCidrMatches
            else -> SdkUnknown(value)
        }
    }
}
