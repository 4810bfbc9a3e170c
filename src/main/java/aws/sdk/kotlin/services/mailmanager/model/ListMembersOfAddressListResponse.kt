/*
 * Carries one page of saved addresses along with the token for requesting the next page. Both
 * fields are optional, and the Builder's correctErrors leaves them untouched.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListMembersOfAddressListResponse private constructor(builder: Builder) {
    public val addresses: kotlin.collections.List<SavedAddress>? = builder.addresses
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListMembersOfAddressListResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var addresses: kotlin.collections.List<SavedAddress>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListMembersOfAddressListResponse = ListMembersOfAddressListResponse(this)

        /**
         * No field here is required, so this returns the same builder with nothing changed.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
