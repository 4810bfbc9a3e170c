/*
 * Names the archive to delete by its identifier. The identifier is nullable and passed through
 * from the Builder unchecked, so building without setting archiveId still succeeds.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteArchiveRequest private constructor(builder: Builder) {
    public val archiveId: kotlin.String? = builder.archiveId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteArchiveRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var archiveId: kotlin.String? = null

        @PublishedApi
        internal fun build(): DeleteArchiveRequest = DeleteArchiveRequest(this)
    }
}
