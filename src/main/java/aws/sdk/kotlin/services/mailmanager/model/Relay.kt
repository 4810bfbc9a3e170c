/*
 * Summary of one relay: its id, name and last-modified time, all optional and read from the
 * Builder at construction.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Relay private constructor(builder: Builder) {
    public val lastModifiedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.lastModifiedTimestamp
    public val relayId: kotlin.String? = builder.relayId
    public val relayName: kotlin.String? = builder.relayName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Relay = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var lastModifiedTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null
        public var relayId: kotlin.String? = null
        public var relayName: kotlin.String? = null

        @PublishedApi
        internal fun build(): Relay = Relay(this)

        /**
         * No field is required, so this leaves every value, nulls included, as it was.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
