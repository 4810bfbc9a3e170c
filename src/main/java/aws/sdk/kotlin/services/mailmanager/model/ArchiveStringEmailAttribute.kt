/*
 * Maps six wire strings to singleton objects and wraps any other string in SdkUnknown, so value
 * returns the exact string in both cases.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class ArchiveStringEmailAttribute {
    public abstract val value: kotlin.String

    public object To : ArchiveStringEmailAttribute() {
        override val value: kotlin.String = "TO"
    }

    public object From : ArchiveStringEmailAttribute() {
        override val value: kotlin.String = "FROM"
    }

    public object Cc : ArchiveStringEmailAttribute() {
        override val value: kotlin.String = "CC"
    }

    public object Subject : ArchiveStringEmailAttribute() {
        override val value: kotlin.String = "SUBJECT"
    }

    public object EnvelopeTo : ArchiveStringEmailAttribute() {
        override val value: kotlin.String = "ENVELOPE_TO"
    }

    public object EnvelopeFrom : ArchiveStringEmailAttribute() {
        override val value: kotlin.String = "ENVELOPE_FROM"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ArchiveStringEmailAttribute()

    public companion object {
        /**
         * Matching is exact and case-sensitive: "CC" returns Cc, while "cc" or "BCC" returns
         * SdkUnknown with that string. SdkUnknown is a data class, so two instances are equal when
         * their strings are equal.
         */
        public fun fromValue(value: kotlin.String): ArchiveStringEmailAttribute = when (value) {
            "TO" -> To
            "FROM" -> From
            "CC" -> Cc
            "SUBJECT" -> Subject
            "ENVELOPE_TO" -> EnvelopeTo
            "ENVELOPE_FROM" -> EnvelopeFrom
            else -> SdkUnknown(value)
        }
    }
}
