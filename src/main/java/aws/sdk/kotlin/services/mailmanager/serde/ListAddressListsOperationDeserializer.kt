/*
 * Turns the HTTP reply of ListAddressLists into a ListAddressListsResponse. A non-success status
 * goes to throwListAddressListsError, which always throws. Otherwise any body is decoded into a
 * builder before it is built.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ListAddressListsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListAddressListsOperationDeserializer : HttpDeserializer.NonStreaming<ListAddressListsResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): ListAddressListsResponse {
        if (!call.response.status.isSuccess()) throwListAddressListsError(context, call, payload)

        val builder = ListAddressListsResponse.Builder()
        // A null payload skips decoding, and the response is built from an empty builder.
        if (payload != null) {
            deserializeListAddressListsOperationBody(builder, payload)
        }

        return builder.correctErrors().build()
    }
}
