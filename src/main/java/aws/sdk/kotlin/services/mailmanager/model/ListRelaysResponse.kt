/*
 * Carries one page of relay summaries and the continuation token, built through the Builder and
 * then held in read-only fields.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListRelaysResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val relays: kotlin.collections.List<Relay>? = builder.relays

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListRelaysResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var nextToken: kotlin.String? = null
        public var relays: kotlin.collections.List<Relay>? = null

        @PublishedApi
        internal fun build(): ListRelaysResponse = ListRelaysResponse(this)

        /**
         * Neither field is required, so there is nothing to default and the builder is returned as
         * is.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
