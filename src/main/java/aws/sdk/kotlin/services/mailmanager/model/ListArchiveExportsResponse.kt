/*
 * An immutable response holding a nullable list of ExportSummary items and a nullable nextToken,
 * built through a DSL Builder.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListArchiveExportsResponse private constructor(builder: Builder) {
    /**
     * Null and an empty list stay distinct here.
     */
    public val exports: kotlin.collections.List<ExportSummary>? = builder.exports
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListArchiveExportsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var exports: kotlin.collections.List<ExportSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListArchiveExportsResponse = ListArchiveExportsResponse(this)

        /**
         * Does nothing, since every field may be null. It exists so that this Builder, like the
         * others, can be defaulted before build.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
