/*
 * Maps the six lifecycle status strings of an ingress point to singleton objects. Any other string
 * becomes SdkUnknown holding the raw text, so a status the code does not know about still
 * deserializes and can be read back through value.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class IngressPointStatus {
    public abstract val value: kotlin.String

    public object Provisioning : IngressPointStatus() {
        override val value: kotlin.String = "PROVISIONING"
    }

    public object Deprovisioning : IngressPointStatus() {
        override val value: kotlin.String = "DEPROVISIONING"
    }

    public object Updating : IngressPointStatus() {
        override val value: kotlin.String = "UPDATING"
    }

    public object Active : IngressPointStatus() {
        override val value: kotlin.String = "ACTIVE"
    }

    public object Closed : IngressPointStatus() {
        override val value: kotlin.String = "CLOSED"
    }

    public object Failed : IngressPointStatus() {
        override val value: kotlin.String = "FAILED"
    }

    public data class SdkUnknown(override val value: kotlin.String) : IngressPointStatus()

    public companion object {
        /**
         * Each branch is an exact, case-sensitive comparison. For example, "ACTIVE" returns
         * Active, while "Active" falls through to SdkUnknown("Active"). Code that branches on the
         * result with a when expression needs an SdkUnknown branch, or an else branch, to be
         * exhaustive.
         */
        public fun fromValue(value: kotlin.String): IngressPointStatus = when (value) {
            "PROVISIONING" -> Provisioning
            "DEPROVISIONING" -> Deprovisioning
            "UPDATING" -> Updating
            "ACTIVE" -> Active
            "CLOSED" -> Closed
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }
    }
}
