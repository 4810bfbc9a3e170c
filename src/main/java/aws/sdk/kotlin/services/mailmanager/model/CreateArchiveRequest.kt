/*
 * Carries the inputs for creating an archive, including a client token and tags, as an immutable
 * object built from a Builder. Every property is nullable and copied as is, so build never throws
 * for missing values.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateArchiveRequest private constructor(builder: Builder) {
    public val archiveName: kotlin.String? = builder.archiveName
    public val clientToken: kotlin.String? = builder.clientToken
    public val kmsKeyArn: kotlin.String? = builder.kmsKeyArn
    public val retention: ArchiveRetention? = builder.retention
    /**
     * tags is assigned straight from the Builder, so the request holds the same List the caller
     * set.
     */
    public val tags: kotlin.collections.List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateArchiveRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var archiveName: kotlin.String? = null
        public var clientToken: kotlin.String? = null
        public var kmsKeyArn: kotlin.String? = null
        public var retention: ArchiveRetention? = null
        public var tags: kotlin.collections.List<Tag>? = null

        @PublishedApi
        internal fun build(): CreateArchiveRequest = CreateArchiveRequest(this)
    }
}
