/*
 * Wraps an optional S3 location string for an export destination, built through the same DSL
 * builder pattern; with nothing required, build never throws and correctErrors changes nothing.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3ExportDestinationConfiguration private constructor(builder: Builder) {
    public val s3Location: kotlin.String? = builder.s3Location

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): S3ExportDestinationConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var s3Location: kotlin.String? = null

        @PublishedApi
        internal fun build(): S3ExportDestinationConfiguration = S3ExportDestinationConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
