/*
 * Maps the single known wire string HAS_ATTACHMENTS to a singleton. fromValue wraps any other
 * string, including a different letter case, in SdkUnknown and keeps the string as given.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class ArchiveBooleanEmailAttribute {
    public abstract val value: kotlin.String

    public object HasAttachments : ArchiveBooleanEmailAttribute() {
        override val value: kotlin.String = "HAS_ATTACHMENTS"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ArchiveBooleanEmailAttribute()

    public companion object {
        public fun fromValue(value: kotlin.String): ArchiveBooleanEmailAttribute = when (value) {
            "HAS_ATTACHMENTS" -> HasAttachments
            else -> SdkUnknown(value)
        }
    }
}
