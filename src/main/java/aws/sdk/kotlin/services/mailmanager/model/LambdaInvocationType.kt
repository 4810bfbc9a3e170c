/*
 * Maps the invocation type strings EVENT and REQUEST_RESPONSE to singleton objects. Other strings
 * are preserved in SdkUnknown, and InvokeLambdaAction holds one of these values as its required
 * invocationType.
 */
package aws.sdk.kotlin.services.mailmanager.model

public sealed class LambdaInvocationType {
    public abstract val value: kotlin.String

    public object Event : LambdaInvocationType() {
        override val value: kotlin.String = "EVENT"
    }

    public object RequestResponse : LambdaInvocationType() {
        override val value: kotlin.String = "REQUEST_RESPONSE"
    }

    public data class SdkUnknown(override val value: kotlin.String) : LambdaInvocationType()

    public companion object {
        /**
         * Matching is case-sensitive and exact. "Event" therefore yields SdkUnknown("Event"), not
         * Event.
         */
        public fun fromValue(value: kotlin.String): LambdaInvocationType = when (value) {
            "EVENT" -> Event
            "REQUEST_RESPONSE" -> RequestResponse
            else -> SdkUnknown(value)
        }
    }
}
