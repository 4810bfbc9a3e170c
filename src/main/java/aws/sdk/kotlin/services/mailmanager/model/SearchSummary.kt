/*
 * Pairs an optional search id with an optional SearchStatus; both pass from builder to instance
 * without checks.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SearchSummary private constructor(builder: Builder) {
    public val searchId: kotlin.String? = builder.searchId
    public val status: SearchStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SearchSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var searchId: kotlin.String? = null
        public var status: SearchStatus? = null

        @PublishedApi
        internal fun build(): SearchSummary = SearchSummary(this)

        /**
         * Has nothing to repair since neither field is required.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
