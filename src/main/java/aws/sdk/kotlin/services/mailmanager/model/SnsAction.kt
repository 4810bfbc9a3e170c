/*
 * Describes an action that publishes to an SNS topic under a role, with encoding and payload type
 * choices and an optional failure policy. Four fields are required at build, but the builder
 * starts encoding at Utf8 and payloadType at Content, so a caller only has to set roleArn and
 * topicArn.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SnsAction private constructor(builder: Builder) {
    public val actionFailurePolicy: ActionFailurePolicy? = builder.actionFailurePolicy
    public val encoding: SnsNotificationEncoding = requireNotNull(builder.encoding) { "A non-null value must be provided for encoding" }
    public val payloadType: SnsNotificationPayloadType = requireNotNull(builder.payloadType) { "A non-null value must be provided for payloadType" }
    public val roleArn: kotlin.String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    public val topicArn: kotlin.String = requireNotNull(builder.topicArn) { "A non-null value must be provided for topicArn" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SnsAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var actionFailurePolicy: ActionFailurePolicy? = null
        /**
         * This default holds only until overwritten; assigning null here makes build throw unless
         * correctErrors restores Utf8.
         */
        public var encoding: SnsNotificationEncoding? = SnsNotificationEncoding.Utf8
        public var payloadType: SnsNotificationPayloadType? = SnsNotificationPayloadType.Content
        public var roleArn: kotlin.String? = null
        public var topicArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): SnsAction = SnsAction(this)

        /**
         * Restores the same defaults the builder starts with for encoding and payloadType, and
         * empty strings for the ARNs; for example, a builder with only topicArn set ends with
         * Utf8, Content and an empty roleArn.
         */
        internal fun correctErrors(): Builder = apply {
            if (encoding == null) encoding = SnsNotificationEncoding.Utf8
            if (payloadType == null) payloadType = SnsNotificationPayloadType.Content
            if (roleArn == null) roleArn = ""
            if (topicArn == null) topicArn = ""
        }
    }
}
