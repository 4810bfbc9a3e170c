/*
 * Lists the IPv4 attributes that an expression may read. SENDER_IP is the only known one, and any
 * other string is kept in SdkUnknown.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class IngressIpv4Attribute {
    public abstract val value: kotlin.String

    public object SenderIp : IngressIpv4Attribute() {
        override val value: kotlin.String = "SENDER_IP"
    }

    public data class SdkUnknown(override val value: kotlin.String) : IngressIpv4Attribute()

    public companion object {
        /**
         * Only an exact, case-sensitive match returns SenderIp. Every other input produces a new
         * SdkUnknown that holds that input.
         */
        public fun fromValue(value: kotlin.String): IngressIpv4Attribute = when (value) {
            "SENDER_IP" -> SenderIp
            else -> SdkUnknown(value)
        }
    }
}
