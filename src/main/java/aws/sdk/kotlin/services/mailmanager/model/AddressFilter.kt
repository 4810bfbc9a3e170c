/*
 * An optional filter holding an address prefix, built through a DSL block. addressPrefix may stay
 * null and build() never throws. This builder has no correctErrors step.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AddressFilter private constructor(builder: Builder) {
    public val addressPrefix: kotlin.String? = builder.addressPrefix

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AddressFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var addressPrefix: kotlin.String? = null

        @PublishedApi
        internal fun build(): AddressFilter = AddressFilter(this)
    }
}
