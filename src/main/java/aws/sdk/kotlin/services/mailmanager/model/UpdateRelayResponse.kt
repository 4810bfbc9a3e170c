/*
 * Response model for updating a relay, with no fields. It is built through a DSL block on a
 * Builder, and correctErrors returns that builder unchanged.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateRelayResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateRelayResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        @PublishedApi
        internal fun build(): UpdateRelayResponse = UpdateRelayResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
