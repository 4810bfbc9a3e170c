/*
 * Flat record of one message's fields: ids, common headers, envelope, sender details and
 * timestamps. Every field is nullable and taken straight from the Builder, and correctErrors
 * supplies no defaults, so any subset may be absent. Most header values are kept as plain strings
 * rather than parsed types.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Row private constructor(builder: Builder) {
    public val archivedMessageId: kotlin.String? = builder.archivedMessageId
    /**
     * cc, from and to are single strings, unlike receivedHeaders, which is a list.
     */
    public val cc: kotlin.String? = builder.cc
    /**
     * date is a String, not a time type, so no parsing happens here; receivedTimestamp is the
     * typed time field.
     */
    public val date: kotlin.String? = builder.date
    public val envelope: Envelope? = builder.envelope
    public val from: kotlin.String? = builder.from
    /**
     * A nullable Boolean has three states; null means the value is absent, not false.
     */
    public val hasAttachments: kotlin.Boolean? = builder.hasAttachments
    public val inReplyTo: kotlin.String? = builder.inReplyTo
    public val ingressPointId: kotlin.String? = builder.ingressPointId
    public val messageId: kotlin.String? = builder.messageId
    /**
     * Received headers are kept as one list of strings, in the order they were given.
     */
    public val receivedHeaders: kotlin.collections.List<kotlin.String>? = builder.receivedHeaders
    public val receivedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.receivedTimestamp
    public val senderHostname: kotlin.String? = builder.senderHostname
    public val senderIpAddress: kotlin.String? = builder.senderIpAddress
    public val sourceArn: kotlin.String? = builder.sourceArn
    public val subject: kotlin.String? = builder.subject
    public val to: kotlin.String? = builder.to
    public val xMailer: kotlin.String? = builder.xMailer
    public val xOriginalMailer: kotlin.String? = builder.xOriginalMailer
    public val xPriority: kotlin.String? = builder.xPriority

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Row = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var archivedMessageId: kotlin.String? = null
        public var cc: kotlin.String? = null
        public var date: kotlin.String? = null
        public var envelope: Envelope? = null
        public var from: kotlin.String? = null
        public var hasAttachments: kotlin.Boolean? = null
        public var inReplyTo: kotlin.String? = null
        public var ingressPointId: kotlin.String? = null
        public var messageId: kotlin.String? = null
        public var receivedHeaders: kotlin.collections.List<kotlin.String>? = null
        public var receivedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        public var senderHostname: kotlin.String? = null
        public var senderIpAddress: kotlin.String? = null
        public var sourceArn: kotlin.String? = null
        public var subject: kotlin.String? = null
        public var to: kotlin.String? = null
        public var xMailer: kotlin.String? = null
        public var xOriginalMailer: kotlin.String? = null
        public var xPriority: kotlin.String? = null

        @PublishedApi
        internal fun build(): Row = Row(this)

        /**
         * Nothing is required, so this returns the builder unchanged and leaves unset fields null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
