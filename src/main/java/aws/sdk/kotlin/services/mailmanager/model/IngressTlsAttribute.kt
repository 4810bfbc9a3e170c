/*
 * Lists the TLS attributes an expression may read. TLS_PROTOCOL is the only known one, and other
 * strings are preserved in SdkUnknown.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class IngressTlsAttribute {
    public abstract val value: kotlin.String

    public object TlsProtocol : IngressTlsAttribute() {
        override val value: kotlin.String = "TLS_PROTOCOL"
    }

    public data class SdkUnknown(override val value: kotlin.String) : IngressTlsAttribute()

    public companion object {
        /**
         * This is exact matching, so any variant spelling yields a new SdkUnknown holding that
         * spelling.
         */
        public fun fromValue(value: kotlin.String): IngressTlsAttribute = when (value) {
            "TLS_PROTOCOL" -> TlsProtocol
            else -> SdkUnknown(value)
        }
    }
}
