/*
 * Lists the IPv6 attributes an expression may read. SENDER_IPV6 maps to SenderIpv6, and other
 * strings are kept verbatim in SdkUnknown.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class IngressIpv6Attribute {
    public abstract val value: kotlin.String

    public object SenderIpv6 : IngressIpv6Attribute() {
        override val value: kotlin.String = "SENDER_IPV6"
    }

    public data class SdkUnknown(override val value: kotlin.String) : IngressIpv6Attribute()

    public companion object {
        /**
         * This is exact matching, so "SENDER_IP", the IPv4 name, yields SdkUnknown here and not
         * SenderIpv6.
         */
        public fun fromValue(value: kotlin.String): IngressIpv6Attribute = when (value) {
            "SENDER_IPV6" -> SenderIpv6
            else -> SdkUnknown(value)
        }
    }
}
