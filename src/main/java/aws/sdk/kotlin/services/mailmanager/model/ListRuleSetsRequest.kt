/*
 * Holds the optional paging inputs for listing rule sets, read from the Builder into read-only
 * fields at construction.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListRuleSetsRequest private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val pageSize: kotlin.Int? = builder.pageSize

    public companion object {
        /**
         * ListRuleSetsRequest { } is valid and produces a request whose nextToken and pageSize are
         * both null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListRuleSetsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var nextToken: kotlin.String? = null
        public var pageSize: kotlin.Int? = null

        @PublishedApi
        internal fun build(): ListRuleSetsRequest = ListRuleSetsRequest(this)
    }
}
