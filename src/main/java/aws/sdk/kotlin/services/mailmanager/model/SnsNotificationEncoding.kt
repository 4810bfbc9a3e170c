/*
 * Maps encoding strings to singletons; Utf8's wire value is "UTF-8" with a hyphen, so
 * fromValue("UTF8") yields SdkUnknown("UTF8"), while "BASE64" gives Base64.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class SnsNotificationEncoding {
    public abstract val value: kotlin.String

    public object Utf8 : SnsNotificationEncoding() {
        override val value: kotlin.String = "UTF-8"
    }

    public object Base64 : SnsNotificationEncoding() {
        override val value: kotlin.String = "BASE64"
    }

    public data class SdkUnknown(override val value: kotlin.String) : SnsNotificationEncoding()

    public companion object {
        public fun fromValue(value: kotlin.String): SnsNotificationEncoding = when (value) {
            "UTF-8" -> Utf8
            "BASE64" -> Base64
            else -> SdkUnknown(value)
        }
    }
}
