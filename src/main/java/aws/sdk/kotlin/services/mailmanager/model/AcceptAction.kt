/*
 * Maps the wire strings ALLOW and DENY to singleton objects. fromValue keeps any other string as
 * SdkUnknown with the raw value, so values unknown to this code still come back out through value.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class AcceptAction {
    public abstract val value: kotlin.String

    public object Allow : AcceptAction() {
        override val value: kotlin.String = "ALLOW"
    }

    public object Deny : AcceptAction() {
        override val value: kotlin.String = "DENY"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AcceptAction()

    public companion object {
        public fun fromValue(value: kotlin.String): AcceptAction = when (value) {
            "ALLOW" -> Allow
            "DENY" -> Deny
            else -> SdkUnknown(value)
        }
    }
}
