/*
 * Maps the wire strings for boolean email attributes onto three singleton objects, keeping
 * anything else in SdkUnknown.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class RuleBooleanEmailAttribute {
    public abstract val value: kotlin.String

    public object ReadReceiptRequested : RuleBooleanEmailAttribute() {
        override val value: kotlin.String = "READ_RECEIPT_REQUESTED"
    }

    public object Tls : RuleBooleanEmailAttribute() {
        override val value: kotlin.String = "TLS"
    }

    public object TlsWrapped : RuleBooleanEmailAttribute() {
        override val value: kotlin.String = "TLS_WRAPPED"
    }

    /**
     * Keeps the original text, so value returns it unchanged.
     */
    public data class SdkUnknown(override val value: kotlin.String) : RuleBooleanEmailAttribute()

    public companion object {
        /**
         * Exact match: "TLS" gives Tls and "TLS_WRAPPED" gives TlsWrapped, while "TLS_1_2" is
         * neither and becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): RuleBooleanEmailAttribute = when (value) {
            "READ_RECEIPT_REQUESTED" -> ReadReceiptRequested
            "TLS" -> Tls
            "TLS_WRAPPED" -> TlsWrapped
            else -> SdkUnknown(value)
        }
    }
}
