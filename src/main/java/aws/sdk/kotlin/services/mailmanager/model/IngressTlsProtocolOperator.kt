/*
 * Maps the TLS comparison operators MINIMUM_TLS_VERSION and IS to singleton objects, and keeps
 * other strings verbatim in SdkUnknown.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class IngressTlsProtocolOperator {
    public abstract val value: kotlin.String

    public object MinimumTlsVersion : IngressTlsProtocolOperator() {
        override val value: kotlin.String = "MINIMUM_TLS_VERSION"
    }

    public object Is : IngressTlsProtocolOperator() {
        override val value: kotlin.String = "IS"
    }

    public data class SdkUnknown(override val value: kotlin.String) : IngressTlsProtocolOperator()

    public companion object {
        /**
         * "IS" must match exactly. "is" or "MINIMUM" each yield an SdkUnknown holding that exact
         * input.
         */
        public fun fromValue(value: kotlin.String): IngressTlsProtocolOperator = when (value) {
            "MINIMUM_TLS_VERSION" -> MinimumTlsVersion
            "IS" -> Is
            else -> SdkUnknown(value)
        }
    }
}
