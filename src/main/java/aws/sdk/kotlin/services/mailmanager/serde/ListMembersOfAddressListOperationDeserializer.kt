/*
 * Builds a ListMembersOfAddressListResponse from an HTTP call. A non-success status is routed to
 * throwListMembersOfAddressListError; otherwise the CBOR payload fills a builder.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ListMembersOfAddressListResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListMembersOfAddressListOperationDeserializer : HttpDeserializer.NonStreaming<ListMembersOfAddressListResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListMembersOfAddressListResponse {
        if (!call.response.status.isSuccess()) {
            // This call returns Nothing, so the success path below is never reached for an error
            // status.
            throwListMembersOfAddressListError(context, call, payload)
        }

        val builder = ListMembersOfAddressListResponse.Builder()
        // A null payload leaves every field unset on the builder before build.
        if (payload != null) {
            deserializeListMembersOfAddressListOperationBody(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
