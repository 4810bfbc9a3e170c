/*
 * Turns a ListAddressListImportJobsRequest into an HTTP POST to its fixed operation path, with a
 * CBOR body produced by serializeListAddressListImportJobsOperationBody.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ListAddressListImportJobsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListAddressListImportJobsOperationSerializer : HttpSerializer.NonStreaming<ListAddressListImportJobsRequest> {
    override fun serialize(context: ExecutionContext, input: ListAddressListImportJobsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/MailManagerSvc/operation/ListAddressListImportJobs"

        builder.body = serializeListAddressListImportJobsOperationBody(context, input)
        // setMissing keeps any Content-Type already present, and on this fresh builder it sets
        // application/cbor.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
