/*
 * Describes an action that writes to an S3 bucket under a role, with optional prefix, KMS key id
 * and failure policy; build requires roleArn and s3Bucket and copies the other three as given.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3Action private constructor(builder: Builder) {
    public val actionFailurePolicy: ActionFailurePolicy? = builder.actionFailurePolicy
    /**
     * Only null fails here; the constructor does not check the string's content.
     */
    public val roleArn: kotlin.String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    public val s3Bucket: kotlin.String = requireNotNull(builder.s3Bucket) { "A non-null value must be provided for s3Bucket" }
    public val s3Prefix: kotlin.String? = builder.s3Prefix
    public val s3SseKmsKeyId: kotlin.String? = builder.s3SseKmsKeyId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): S3Action = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var actionFailurePolicy: ActionFailurePolicy? = null
        public var roleArn: kotlin.String? = null
        public var s3Bucket: kotlin.String? = null
        public var s3Prefix: kotlin.String? = null
        public var s3SseKmsKeyId: kotlin.String? = null

        @PublishedApi
        internal fun build(): S3Action = S3Action(this)

        /**
         * Replaces a null roleArn and a null s3Bucket with empty strings so build succeeds; the
         * three optional fields are left as they are.
         */
        internal fun correctErrors(): Builder = apply {
            if (roleArn == null) roleArn = ""
            if (s3Bucket == null) s3Bucket = ""
        }
    }
}
