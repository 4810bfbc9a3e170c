/*
 * An immutable response holding a nullable list of AddressList items and a nullable nextToken,
 * built through a DSL Builder.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAddressListsResponse private constructor(builder: Builder) {
    /**
     * The list is stored as given. Null is not replaced with an empty list.
     */
    public val addressLists: kotlin.collections.List<AddressList>? = builder.addressLists
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListAddressListsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var addressLists: kotlin.collections.List<AddressList>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListAddressListsResponse = ListAddressListsResponse(this)

        /**
         * Has no body, because every field is nullable. It returns the same Builder, so a call
         * chain can still end in build.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
