/*
 * Wraps the one required ImportDataType of an import. build throws IllegalArgumentException if the
 * type is null, unless correctErrors has run first.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ImportDataFormat private constructor(builder: Builder) {
    public val importDataType: ImportDataType = requireNotNull(builder.importDataType) { "A non-null value must be provided for importDataType" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ImportDataFormat = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var importDataType: ImportDataType? = null

        @PublishedApi
        internal fun build(): ImportDataFormat = ImportDataFormat(this)

        internal fun correctErrors(): Builder = apply {
            // Uses SdkUnknown("no value provided") rather than null so that the requireNotNull
            // check passes. The type's value then reads that text, not CSV or JSON.
            if (importDataType == null) importDataType = ImportDataType.SdkUnknown("no value provided")
        }
    }
}
