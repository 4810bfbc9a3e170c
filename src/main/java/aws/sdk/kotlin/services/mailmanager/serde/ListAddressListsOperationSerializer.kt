/*
 * Builds the HTTP request for ListAddressLists: a POST to a fixed rpcv2Cbor operation path whose
 * body is the CBOR map made by serializeListAddressListsOperationBody.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ListAddressListsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListAddressListsOperationSerializer : HttpSerializer.NonStreaming<ListAddressListsRequest> {
    override fun serialize(context: ExecutionContext, input: ListAddressListsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is set as already encoded, so it is used exactly as written.
            path.encoded = "/service/MailManagerSvc/operation/ListAddressLists"
        }

        builder.body = serializeListAddressListsOperationBody(context, input)

        // setMissing adds application/cbor only when no Content-Type header is set yet, so a
        // header already present is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
