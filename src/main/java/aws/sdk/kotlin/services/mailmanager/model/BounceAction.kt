/*
 * Describes a bounce action as an immutable object with five required strings and two optional
 * fields. Values are set on a Builder, and build runs the private constructor, which rejects any
 * required field that is still null. correctErrors can be called first to replace those nulls with
 * empty strings, so that build then succeeds.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BounceAction private constructor(builder: Builder) {
    public val actionFailurePolicy: ActionFailurePolicy? = builder.actionFailurePolicy
    /**
     * A null required field throws IllegalArgumentException with the message shown.
     * actionFailurePolicy and message stay nullable and pass through without checks.
     */
    public val diagnosticMessage: kotlin.String = requireNotNull(builder.diagnosticMessage) { "A non-null value must be provided for diagnosticMessage" }
    public val message: kotlin.String? = builder.message
    public val roleArn: kotlin.String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    public val sender: kotlin.String = requireNotNull(builder.sender) { "A non-null value must be provided for sender" }
    public val smtpReplyCode: kotlin.String = requireNotNull(builder.smtpReplyCode) { "A non-null value must be provided for smtpReplyCode" }
    public val statusCode: kotlin.String = requireNotNull(builder.statusCode) { "A non-null value must be provided for statusCode" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): BounceAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var actionFailurePolicy: ActionFailurePolicy? = null
        public var diagnosticMessage: kotlin.String? = null
        public var message: kotlin.String? = null
        public var roleArn: kotlin.String? = null
        public var sender: kotlin.String? = null
        public var smtpReplyCode: kotlin.String? = null
        public var statusCode: kotlin.String? = null

        @PublishedApi
        internal fun build(): BounceAction = BounceAction(this)

        /**
         * Fills only the five fields that the constructor requires and leaves values already set
         * alone. It returns the same Builder, so build can be chained after it.
         */
        internal fun correctErrors(): Builder = apply {
            if (diagnosticMessage == null) diagnosticMessage = ""
            if (roleArn == null) roleArn = ""
            if (sender == null) sender = ""
            if (smtpReplyCode == null) smtpReplyCode = ""
            if (statusCode == null) statusCode = ""
        }
    }
}
