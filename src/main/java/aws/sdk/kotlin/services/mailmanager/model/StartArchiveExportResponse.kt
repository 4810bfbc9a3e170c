/*
 * Holds the export id returned when an archive export starts; it may be null, and build and
 * correctErrors perform no checks or changes.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartArchiveExportResponse private constructor(builder: Builder) {
    public val exportId: kotlin.String? = builder.exportId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartArchiveExportResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var exportId: kotlin.String? = null

        @PublishedApi
        internal fun build(): StartArchiveExportResponse = StartArchiveExportResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
