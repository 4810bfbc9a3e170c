/*
 * Maps the ingress point type strings OPEN and AUTH to singleton objects, and keeps other strings
 * in SdkUnknown.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class IngressPointType {
    public abstract val value: kotlin.String

    public object Open : IngressPointType() {
        override val value: kotlin.String = "OPEN"
    }

    public object Auth : IngressPointType() {
        override val value: kotlin.String = "AUTH"
    }

    public data class SdkUnknown(override val value: kotlin.String) : IngressPointType()

    public companion object {
        /**
         * Known strings return shared objects. An unknown string produces a new SdkUnknown each
         * time, and data class equality compares those by their value.
         */
        public fun fromValue(value: kotlin.String): IngressPointType = when (value) {
            "OPEN" -> Open
            "AUTH" -> Auth
            else -> SdkUnknown(value)
        }
    }
}
