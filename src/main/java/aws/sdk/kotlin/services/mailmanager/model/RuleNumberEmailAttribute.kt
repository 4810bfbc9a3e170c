/*
 * Maps wire strings to numeric rule attributes: fromValue returns the MessageSize singleton for
 * "MESSAGE_SIZE" and wraps anything else, such as "message_size", in SdkUnknown with the text
 * kept.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class RuleNumberEmailAttribute {
    public abstract val value: kotlin.String

    public object MessageSize : RuleNumberEmailAttribute() {
        override val value: kotlin.String = "MESSAGE_SIZE"
    }

    public data class SdkUnknown(override val value: kotlin.String) : RuleNumberEmailAttribute()

    public companion object {
        public fun fromValue(value: kotlin.String): RuleNumberEmailAttribute = when (value) {
            "MESSAGE_SIZE" -> MessageSize
            else -> SdkUnknown(value)
        }
    }
}
