/*
 * Holds the address to add and the id of the address list it goes into; both are nullable, and
 * nothing checks them when building.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RegisterMemberToAddressListRequest private constructor(builder: Builder) {
    public val address: kotlin.String? = builder.address
    public val addressListId: kotlin.String? = builder.addressListId

    public companion object {
        /**
         * The block runs on a fresh Builder before build, so any field left unset in the block
         * stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RegisterMemberToAddressListRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var address: kotlin.String? = null
        public var addressListId: kotlin.String? = null

        @PublishedApi
        internal fun build(): RegisterMemberToAddressListRequest = RegisterMemberToAddressListRequest(this)
    }
}
