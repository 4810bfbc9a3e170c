/*
 * Maps CONTINUE and DROP to singleton objects and keeps any other string as SdkUnknown. As a
 * result, fromValue never throws, and value returns the exact string that was given or defined.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class ActionFailurePolicy {
    public abstract val value: kotlin.String

    public object Continue : ActionFailurePolicy() {
        override val value: kotlin.String = "CONTINUE"
    }

    public object Drop : ActionFailurePolicy() {
        override val value: kotlin.String = "DROP"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ActionFailurePolicy()

    public companion object {
        public fun fromValue(value: kotlin.String): ActionFailurePolicy = when (value) {
            "CONTINUE" -> Continue
            "DROP" -> Drop
            else -> SdkUnknown(value)
        }
    }
}
