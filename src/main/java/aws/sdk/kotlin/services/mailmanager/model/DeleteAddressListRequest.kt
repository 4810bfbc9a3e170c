/*
 * Names the address list to delete by its identifier. The field is nullable and copied from the
 * Builder without checks, so a request with no identifier still builds.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteAddressListRequest private constructor(builder: Builder) {
    public val addressListId: kotlin.String? = builder.addressListId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteAddressListRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var addressListId: kotlin.String? = null

        @PublishedApi
        internal fun build(): DeleteAddressListRequest = DeleteAddressListRequest(this)
    }
}
