/*
 * An immutable request built through a DSL Builder. All three fields, addressListId, nextToken and
 * pageSize, are nullable and copied as given.
 */
package aws.sdk.kotlin.services.mailmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAddressListImportJobsRequest private constructor(builder: Builder) {
    /**
     * Nullable here, so a request without addressListId builds without error. No check in this
     * class requires it.
     */
    public val addressListId: kotlin.String? = builder.addressListId
    public val nextToken: kotlin.String? = builder.nextToken
    public val pageSize: kotlin.Int? = builder.pageSize

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListAddressListImportJobsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var addressListId: kotlin.String? = null
        public var nextToken: kotlin.String? = null
        public var pageSize: kotlin.Int? = null

        /**
         * Never throws, because no field passes through requireNotNull.
         */
        @PublishedApi
        internal fun build(): ListAddressListImportJobsRequest = ListAddressListImportJobsRequest(this)
    }
}
