/*
 * Lists the string email attributes an expression can test. RECIPIENT is the only known one, and
 * other strings are kept in SdkUnknown.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class IngressStringEmailAttribute {
    public abstract val value: kotlin.String

    public object Recipient : IngressStringEmailAttribute() {
        override val value: kotlin.String = "RECIPIENT"
    }

    public data class SdkUnknown(override val value: kotlin.String) : IngressStringEmailAttribute()

    public companion object {
        /**
         * Only the exact text "RECIPIENT" yields Recipient. Any other case or spelling becomes
         * SdkUnknown with that text.
         */
        public fun fromValue(value: kotlin.String): IngressStringEmailAttribute = when (value) {
            "RECIPIENT" -> Recipient
            else -> SdkUnknown(value)
        }
    }
}
