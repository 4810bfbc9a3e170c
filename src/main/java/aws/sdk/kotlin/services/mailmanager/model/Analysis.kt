/*
 * A pair of required strings, analyzer and resultField, built through a DSL block. build() throws
 * IllegalArgumentException naming whichever is missing first, checking analyzer before
 * resultField.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Analysis private constructor(builder: Builder) {
    public val analyzer: kotlin.String = requireNotNull(builder.analyzer) { "A non-null value must be provided for analyzer" }
    public val resultField: kotlin.String = requireNotNull(builder.resultField) { "A non-null value must be provided for resultField" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Analysis = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var analyzer: kotlin.String? = null
        public var resultField: kotlin.String? = null

        @PublishedApi
        internal fun build(): Analysis = Analysis(this)

        /**
         * Sets any missing field to an empty string so that a following build() succeeds. Fields
         * that are already set are kept.
         */
        internal fun correctErrors(): Builder = apply {
            if (analyzer == null) analyzer = ""
            if (resultField == null) resultField = ""
        }
    }
}
