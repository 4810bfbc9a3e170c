/*
 * Maps an address-list email attribute string to a type. Only an exact "RECIPIENT" gives
 * Recipient; any other text, such as "recipient", becomes SdkUnknown holding that text in value.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class IngressAddressListEmailAttribute {
    public abstract val value: kotlin.String

    public object Recipient : IngressAddressListEmailAttribute() {
        override val value: kotlin.String = "RECIPIENT"
    }

    public data class SdkUnknown(override val value: kotlin.String) : IngressAddressListEmailAttribute()

    public companion object {
        public fun fromValue(value: kotlin.String): IngressAddressListEmailAttribute = when (value) {
            "RECIPIENT" -> Recipient
            else -> SdkUnknown(value)
        }
    }
}
