/*
 * Groups a search's state, submission and completion Instants and an error message, all optional,
 * so build accepts any combination, including none set.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SearchStatus private constructor(builder: Builder) {
    public val completionTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.completionTimestamp
    public val errorMessage: kotlin.String? = builder.errorMessage
    /**
     * May be null, which is distinct from SearchState.SdkUnknown, so code branching on state has
     * to handle both.
     */
    public val state: SearchState? = builder.state
    public val submissionTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.submissionTimestamp

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SearchStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var completionTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        public var errorMessage: kotlin.String? = null
        public var state: SearchState? = null
        public var submissionTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal fun build(): SearchStatus = SearchStatus(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
