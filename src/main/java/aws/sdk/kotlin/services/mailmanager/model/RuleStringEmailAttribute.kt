/*
 * Maps wire strings to the eight string-valued email attributes a rule can read, plus SdkUnknown
 * for any other text. Each singleton's value is the exact string fromValue matches, so passing
 * value back through fromValue returns the same object.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class RuleStringEmailAttribute {
    public abstract val value: kotlin.String

    public object MailFrom : RuleStringEmailAttribute() {
        override val value: kotlin.String = "MAIL_FROM"
    }

    public object Helo : RuleStringEmailAttribute() {
        override val value: kotlin.String = "HELO"
    }

    public object Recipient : RuleStringEmailAttribute() {
        override val value: kotlin.String = "RECIPIENT"
    }

    public object Sender : RuleStringEmailAttribute() {
        override val value: kotlin.String = "SENDER"
    }

    public object From : RuleStringEmailAttribute() {
        override val value: kotlin.String = "FROM"
    }

    public object Subject : RuleStringEmailAttribute() {
        override val value: kotlin.String = "SUBJECT"
    }

    public object To : RuleStringEmailAttribute() {
        override val value: kotlin.String = "TO"
    }

    public object Cc : RuleStringEmailAttribute() {
        override val value: kotlin.String = "CC"
    }

    /**
     * Keeps unrecognized text as given, so a value such as "REPLY_TO" survives a fromValue round
     * trip instead of causing an error.
     */
    public data class SdkUnknown(override val value: kotlin.String) : RuleStringEmailAttribute()

    public companion object {
        /**
         * Matching is case-sensitive: "Subject" becomes SdkUnknown("Subject") rather than Subject.
         */
        public fun fromValue(value: kotlin.String): RuleStringEmailAttribute = when (value) {
            "MAIL_FROM" -> MailFrom
            "HELO" -> Helo
            "RECIPIENT" -> Recipient
            "SENDER" -> Sender
            "FROM" -> From
            "SUBJECT" -> Subject
            "TO" -> To
            "CC" -> Cc
            else -> SdkUnknown(value)
        }
    }
}
