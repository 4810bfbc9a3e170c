/*
 * An immutable address-list membership test built through a DSL Builder. Both fields are required,
 * so build throws IllegalArgumentException unless both are set or correctErrors has filled them
 * first.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class IngressIsInAddressList private constructor(builder: Builder) {
    /**
     * Required. An empty list is accepted, and only null fails here.
     */
    public val addressLists: kotlin.collections.List<kotlin.String> = requireNotNull(builder.addressLists) { "A non-null value must be provided for addressLists" }
    public val attribute: IngressAddressListEmailAttribute = requireNotNull(builder.attribute) { "A non-null value must be provided for attribute" }

    public companion object {
        /**
         * Runs the caller's block on a new Builder and builds at once, so every required field
         * must be assigned inside the block.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IngressIsInAddressList = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var addressLists: kotlin.collections.List<kotlin.String>? = null
        public var attribute: IngressAddressListEmailAttribute? = null

        @PublishedApi
        internal fun build(): IngressIsInAddressList = IngressIsInAddressList(this)

        /**
         * Supplies an empty addressLists and an SdkUnknown attribute placeholder only where they
         * are null. For example, a builder with addressLists set but no attribute gains only the
         * placeholder attribute.
         */
        internal fun correctErrors(): Builder = apply {
            if (addressLists == null) addressLists = emptyList()
            if (attribute == null) attribute = IngressAddressListEmailAttribute.SdkUnknown("no value provided")
        }
    }
}
