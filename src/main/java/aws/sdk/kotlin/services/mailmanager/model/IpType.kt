/*
 * Maps the IP type strings IPV4 and DUAL_STACK to singleton objects, and keeps any other string in
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class IpType {
    public abstract val value: kotlin.String

    public object Ipv4 : IpType() {
        override val value: kotlin.String = "IPV4"
    }

    public object DualStack : IpType() {
        override val value: kotlin.String = "DUAL_STACK"
    }

    public data class SdkUnknown(override val value: kotlin.String) : IpType()

    public companion object {
        /**
         * Matching is exact. "IPV6", for example, is not a known member and returns
         * SdkUnknown("IPV6").
         */
        public fun fromValue(value: kotlin.String): IpType = when (value) {
            "IPV4" -> Ipv4
            "DUAL_STACK" -> DualStack
            else -> SdkUnknown(value)
        }
    }
}
