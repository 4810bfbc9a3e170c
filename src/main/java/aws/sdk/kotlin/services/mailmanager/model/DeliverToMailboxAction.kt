/*
 * Describes an action that delivers mail to a mailbox, with a required mailbox ARN and role ARN
 * and an optional failure policy. build hands the Builder to the private constructor, which throws
 * IllegalArgumentException for a null ARN unless correctErrors has first set it to an empty
 * string.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeliverToMailboxAction private constructor(builder: Builder) {
    public val actionFailurePolicy: ActionFailurePolicy? = builder.actionFailurePolicy
    /**
     * mailboxArn is checked before roleArn, so when both are null the error names mailboxArn.
     */
    public val mailboxArn: kotlin.String = requireNotNull(builder.mailboxArn) { "A non-null value must be provided for mailboxArn" }
    public val roleArn: kotlin.String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeliverToMailboxAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var actionFailurePolicy: ActionFailurePolicy? = null
        public var mailboxArn: kotlin.String? = null
        public var roleArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): DeliverToMailboxAction = DeliverToMailboxAction(this)

        internal fun correctErrors(): Builder = apply {
            if (mailboxArn == null) mailboxArn = ""
            if (roleArn == null) roleArn = ""
        }
    }
}
