/*
 * Holds a message envelope: a sender, a HELO value and a recipient list, all optional. The Builder
 * copies them into the private constructor without checks, so correctErrors is empty and build
 * works with any field unset.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Envelope private constructor(builder: Builder) {
    public val from: kotlin.String? = builder.from
    public val helo: kotlin.String? = builder.helo
    public val to: kotlin.collections.List<kotlin.String>? = builder.to

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Envelope = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var from: kotlin.String? = null
        public var helo: kotlin.String? = null
        public var to: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): Envelope = Envelope(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
