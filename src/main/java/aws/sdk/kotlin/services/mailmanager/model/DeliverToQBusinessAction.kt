/*
 * Describes an action that sends mail to an application index. It needs an application ID, an
 * index ID and a role ARN, and takes an optional failure policy. Values flow from a Builder into
 * the private constructor, whose requireNotNull checks reject any of the three that is still null.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeliverToQBusinessAction private constructor(builder: Builder) {
    public val actionFailurePolicy: ActionFailurePolicy? = builder.actionFailurePolicy
    public val applicationId: kotlin.String = requireNotNull(builder.applicationId) { "A non-null value must be provided for applicationId" }
    public val indexId: kotlin.String = requireNotNull(builder.indexId) { "A non-null value must be provided for indexId" }
    public val roleArn: kotlin.String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeliverToQBusinessAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var actionFailurePolicy: ActionFailurePolicy? = null
        public var applicationId: kotlin.String? = null
        public var indexId: kotlin.String? = null
        public var roleArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): DeliverToQBusinessAction = DeliverToQBusinessAction(this)

        /**
         * Sets only the three required fields to empty strings when they are null, so build cannot
         * fail on them. actionFailurePolicy stays null.
         */
        internal fun correctErrors(): Builder = apply {
            if (applicationId == null) applicationId = ""
            if (indexId == null) indexId = ""
            if (roleArn == null) roleArn = ""
        }
    }
}
