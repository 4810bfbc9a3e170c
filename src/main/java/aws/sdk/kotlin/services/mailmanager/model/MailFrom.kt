/*
 * Maps the wire strings for the mail-from setting onto typed values, keeping any unrecognized
 * string in SdkUnknown.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class MailFrom {
    public abstract val value: kotlin.String

    public object Replace : MailFrom() {
        override val value: kotlin.String = "REPLACE"
    }

    public object Preserve : MailFrom() {
        override val value: kotlin.String = "PRESERVE"
    }

    public data class SdkUnknown(override val value: kotlin.String) : MailFrom()

    public companion object {
        /**
         * Matching is exact: "PRESERVE" gives the shared Preserve object, while "preserve" becomes
         * SdkUnknown("preserve").
         */
        public fun fromValue(value: kotlin.String): MailFrom = when (value) {
            "REPLACE" -> Replace
            "PRESERVE" -> Preserve
            else -> SdkUnknown(value)
        }
    }
}
