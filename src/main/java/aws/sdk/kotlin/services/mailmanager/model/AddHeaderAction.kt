/*
 * An immutable header name and value pair built through a DSL block. The constructor rejects a
 * missing name or value with IllegalArgumentException from requireNotNull.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AddHeaderAction private constructor(builder: Builder) {
    public val headerName: kotlin.String = requireNotNull(builder.headerName) { "A non-null value must be provided for headerName" }
    public val headerValue: kotlin.String = requireNotNull(builder.headerValue) { "A non-null value must be provided for headerValue" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AddHeaderAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var headerName: kotlin.String? = null
        public var headerValue: kotlin.String? = null

        @PublishedApi
        internal fun build(): AddHeaderAction = AddHeaderAction(this)

        /**
         * Fills a missing headerName or headerValue with an empty string, so a build() that
         * follows passes the constructor checks instead of throwing. Values that are already set
         * are kept.
         */
        internal fun correctErrors(): Builder = apply {
            if (headerName == null) headerName = ""
            if (headerValue == null) headerValue = ""
        }
    }
}
