/*
 * Maps the wire string for an archive string operator to a type. Only an exact, case-sensitive
 * "CONTAINS" yields Contains, so fromValue("contains") yields SdkUnknown("contains"), which keeps
 * the raw text in value.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class ArchiveStringOperator {
    public abstract val value: kotlin.String

    public object Contains : ArchiveStringOperator() {
        override val value: kotlin.String = "CONTAINS"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ArchiveStringOperator()

    public companion object {
        public fun fromValue(value: kotlin.String): ArchiveStringOperator = when (value) {
            "CONTAINS" -> Contains
            else -> SdkUnknown(value)
        }
    }
}
