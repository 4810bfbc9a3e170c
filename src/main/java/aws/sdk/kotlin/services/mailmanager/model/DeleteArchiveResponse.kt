/*
 * Represents the result of deleting an archive, which holds no fields. build produces an instance
 * with no state, and correctErrors has nothing to correct.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteArchiveResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteArchiveResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal fun build(): DeleteArchiveResponse = DeleteArchiveResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
