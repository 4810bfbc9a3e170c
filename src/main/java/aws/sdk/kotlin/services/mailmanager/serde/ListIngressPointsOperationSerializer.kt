/*
 * Turns a ListIngressPointsRequest into an HTTP POST to a fixed operation path. The CBOR body
 * comes from serializeListIngressPointsOperationBody, and the request is tagged as
 * application/cbor.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ListIngressPointsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListIngressPointsOperationSerializer : HttpSerializer.NonStreaming<ListIngressPointsRequest> {
    override fun serialize(context: ExecutionContext, input: ListIngressPointsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/MailManagerSvc/operation/ListIngressPoints"
        builder.body = serializeListIngressPointsOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and fills in application/cbor
        // only when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
