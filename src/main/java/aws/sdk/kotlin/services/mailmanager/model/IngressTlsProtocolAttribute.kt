/*
 * Maps the TLS protocol version strings to singleton objects: "TLS1_2" to Tls12 and "TLS1_3" to
 * Tls13. Unrecognised versions stay in SdkUnknown with their raw text.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class IngressTlsProtocolAttribute {
    public abstract val value: kotlin.String

    public object Tls12 : IngressTlsProtocolAttribute() {
        override val value: kotlin.String = "TLS1_2"
    }

    public object Tls13 : IngressTlsProtocolAttribute() {
        override val value: kotlin.String = "TLS1_3"
    }

    public data class SdkUnknown(override val value: kotlin.String) : IngressTlsProtocolAttribute()

    public companion object {
        /**
         * Matching is exact. For example, "TLS1_3" returns Tls13, while "TLSv1.3" returns
         * SdkUnknown("TLSv1.3").
         */
        public fun fromValue(value: kotlin.String): IngressTlsProtocolAttribute = when (value) {
            "TLS1_2" -> Tls12
            "TLS1_3" -> Tls13
            else -> SdkUnknown(value)
        }
    }
}
