/*
 * An immutable response holding a nullable list of ImportJob items and a nullable nextToken, built
 * through a DSL Builder.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAddressListImportJobsResponse private constructor(builder: Builder) {
    /**
     * Stays null when it is not set. Callers must handle null separately from an empty list.
     */
    public val importJobs: kotlin.collections.List<ImportJob>? = builder.importJobs
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListAddressListImportJobsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var importJobs: kotlin.collections.List<ImportJob>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListAddressListImportJobsResponse = ListAddressListImportJobsResponse(this)

        /**
         * Empty: both fields are optional, so there is nothing to default before build.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
