/*
 * Turns an export state string into a typed value, and value turns it back into the string.
 * fromValue matches the six known strings exactly and case-sensitively. Anything else, such as
 * "Queued", becomes SdkUnknown("Queued"), so an unrecognised string is kept rather than rejected.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class ExportState {
    public abstract val value: kotlin.String

    public object Queued : ExportState() {
        override val value: kotlin.String = "QUEUED"
    }

    public object Preprocessing : ExportState() {
        override val value: kotlin.String = "PREPROCESSING"
    }

    public object Processing : ExportState() {
        override val value: kotlin.String = "PROCESSING"
    }

    public object Completed : ExportState() {
        override val value: kotlin.String = "COMPLETED"
    }

    public object Failed : ExportState() {
        override val value: kotlin.String = "FAILED"
    }

    public object Cancelled : ExportState() {
        override val value: kotlin.String = "CANCELLED"
    }

    /**
     * Unlike the singleton states, SdkUnknown is a data class, so two instances are equal when
     * their strings match.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ExportState()

    public companion object {
        public fun fromValue(value: kotlin.String): ExportState = when (value) {
            "QUEUED" -> Queued
            "PREPROCESSING" -> Preprocessing
            "PROCESSING" -> Processing
            "COMPLETED" -> Completed
            "FAILED" -> Failed
            "CANCELLED" -> Cancelled
            else -> SdkUnknown(value)
        }
    }
}
