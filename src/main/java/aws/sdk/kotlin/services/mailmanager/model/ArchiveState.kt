/*
 * Maps ACTIVE and PENDING_DELETION to singleton objects and wraps any other string in SdkUnknown.
 * A state unknown to this code therefore still yields an ArchiveState whose value is the original
 * string.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class ArchiveState {
    public abstract val value: kotlin.String

    public object Active : ArchiveState() {
        override val value: kotlin.String = "ACTIVE"
    }

    public object PendingDeletion : ArchiveState() {
        override val value: kotlin.String = "PENDING_DELETION"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ArchiveState()

    public companion object {
        public fun fromValue(value: kotlin.String): ArchiveState = when (value) {
            "ACTIVE" -> Active
            "PENDING_DELETION" -> PendingDeletion
            else -> SdkUnknown(value)
        }
    }
}
