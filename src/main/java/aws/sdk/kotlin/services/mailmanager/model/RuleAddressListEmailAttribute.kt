/*
 * Maps wire strings for the email address attributes a rule can test onto typed values, keeping
 * unknown strings in SdkUnknown.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class RuleAddressListEmailAttribute {
    public abstract val value: kotlin.String

    public object Recipient : RuleAddressListEmailAttribute() {
        override val value: kotlin.String = "RECIPIENT"
    }

    /**
     * This MailFrom is nested here and differs from the top-level MailFrom type; outside this
     * class it must be written RuleAddressListEmailAttribute.MailFrom.
     */
    public object MailFrom : RuleAddressListEmailAttribute() {
        override val value: kotlin.String = "MAIL_FROM"
    }

    public object Sender : RuleAddressListEmailAttribute() {
        override val value: kotlin.String = "SENDER"
    }

    public object From : RuleAddressListEmailAttribute() {
        override val value: kotlin.String = "FROM"
    }

    public object To : RuleAddressListEmailAttribute() {
        override val value: kotlin.String = "TO"
    }

    public object Cc : RuleAddressListEmailAttribute() {
        override val value: kotlin.String = "CC"
    }

    /**
     * A data class, so unknown values with equal text compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : RuleAddressListEmailAttribute()

    public companion object {
        /**
         * Exact match: "CC" gives Cc, while "Cc" or "BCC" becomes SdkUnknown holding that text.
         */
        public fun fromValue(value: kotlin.String): RuleAddressListEmailAttribute = when (value) {
            "RECIPIENT" -> Recipient
            "MAIL_FROM" -> MailFrom
            "SENDER" -> Sender
            "FROM" -> From
            "TO" -> To
            "CC" -> Cc
            else -> SdkUnknown(value)
        }
    }
}
