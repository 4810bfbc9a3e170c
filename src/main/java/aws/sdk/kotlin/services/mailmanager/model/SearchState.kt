/*
 * Maps search lifecycle strings QUEUED, RUNNING, COMPLETED, FAILED and CANCELLED to singletons and
 * any other string to SdkUnknown. The code defines no order or transitions between states; it only
 * converts text. Matching is exact, so "CANCELLED" is recognized but "CANCELED" becomes
 * SdkUnknown("CANCELED").
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class SearchState {
    public abstract val value: kotlin.String

    public object Queued : SearchState() {
        override val value: kotlin.String = "QUEUED"
    }

    public object Running : SearchState() {
        override val value: kotlin.String = "RUNNING"
    }

    public object Completed : SearchState() {
        override val value: kotlin.String = "COMPLETED"
    }

    public object Failed : SearchState() {
        override val value: kotlin.String = "FAILED"
    }

    public object Cancelled : SearchState() {
        override val value: kotlin.String = "CANCELLED"
    }

    public data class SdkUnknown(override val value: kotlin.String) : SearchState()

    public companion object {
        public fun fromValue(value: kotlin.String): SearchState = when (value) {
            "QUEUED" -> Queued
            "RUNNING" -> Running
            "COMPLETED" -> Completed
            "FAILED" -> Failed
            "CANCELLED" -> Cancelled
            else -> SdkUnknown(value)
        }
    }
}
