/*
 * Maps "HEADERS" and "CONTENT" to the Headers and Content singletons and any other string to
 * SdkUnknown, keeping the text; SnsAction's builder uses Content as its default.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class SnsNotificationPayloadType {
    public abstract val value: kotlin.String

    public object Headers : SnsNotificationPayloadType() {
        override val value: kotlin.String = "HEADERS"
    }

    public object Content : SnsNotificationPayloadType() {
        override val value: kotlin.String = "CONTENT"
    }

    public data class SdkUnknown(override val value: kotlin.String) : SnsNotificationPayloadType()

    public companion object {
        public fun fromValue(value: kotlin.String): SnsNotificationPayloadType = when (value) {
            "HEADERS" -> Headers
            "CONTENT" -> Content
            else -> SdkUnknown(value)
        }
    }
}
