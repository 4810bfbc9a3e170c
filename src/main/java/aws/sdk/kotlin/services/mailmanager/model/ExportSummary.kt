/*
 * Pairs an export identifier with its ExportStatus. Both are optional and copied straight from the
 * Builder, so an empty summary builds and correctErrors has nothing to fill. Reading the state
 * takes two nullable steps: status, then state.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ExportSummary private constructor(builder: Builder) {
    public val exportId: kotlin.String? = builder.exportId
    public val status: ExportStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ExportSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var exportId: kotlin.String? = null
        public var status: ExportStatus? = null

        @PublishedApi
        internal fun build(): ExportSummary = ExportSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
