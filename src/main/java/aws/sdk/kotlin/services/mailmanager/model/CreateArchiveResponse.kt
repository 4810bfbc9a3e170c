/*
 * Holds the identifier returned for a created archive; it is nullable and copied straight from the
 * Builder. correctErrors is empty because the single field is optional, so calling it before build
 * changes nothing.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateArchiveResponse private constructor(builder: Builder) {
    public val archiveId: kotlin.String? = builder.archiveId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateArchiveResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var archiveId: kotlin.String? = null

        @PublishedApi
        internal fun build(): CreateArchiveResponse = CreateArchiveResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
