/*
 * Converts an import job status string to a typed value. fromValue compares the input against five
 * exact, case-sensitive strings and otherwise wraps it in SdkUnknown, so "COMPLETED" becomes
 * Completed while "completed" becomes SdkUnknown("completed"). value gives back the string in
 * every case.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class ImportJobStatus {
    public abstract val value: kotlin.String

    public object Created : ImportJobStatus() {
        override val value: kotlin.String = "CREATED"
    }

    public object Processing : ImportJobStatus() {
        override val value: kotlin.String = "PROCESSING"
    }

    public object Completed : ImportJobStatus() {
        override val value: kotlin.String = "COMPLETED"
    }

    public object Failed : ImportJobStatus() {
        override val value: kotlin.String = "FAILED"
    }

    public object Stopped : ImportJobStatus() {
        override val value: kotlin.String = "STOPPED"
    }

    /**
     * Because SdkUnknown is a data class, two instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ImportJobStatus()

    public companion object {
        public fun fromValue(value: kotlin.String): ImportJobStatus = when (value) {
            "CREATED" -> Created
            "PROCESSING" -> Processing
            "COMPLETED" -> Completed
            "FAILED" -> Failed
            "STOPPED" -> Stopped
            else -> SdkUnknown(value)
        }
    }
}
