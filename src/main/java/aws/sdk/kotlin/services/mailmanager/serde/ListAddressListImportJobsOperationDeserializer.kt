/*
 * Turns a ListAddressListImportJobs HTTP response into a response object. A non-success status
 * goes to throwListAddressListImportJobsError; any other status has its CBOR payload decoded into
 * a builder.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ListAddressListImportJobsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListAddressListImportJobsOperationDeserializer : HttpDeserializer.NonStreaming<ListAddressListImportJobsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAddressListImportJobsResponse {
        if (!call.response.status.isSuccess()) throwListAddressListImportJobsError(context, call, payload)
        val builder = ListAddressListImportJobsResponse.Builder()
        // A null payload skips decoding, which leaves the fresh builder's fields to correctErrors
        // and build alone.
        payload?.let { deserializeListAddressListImportJobsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
