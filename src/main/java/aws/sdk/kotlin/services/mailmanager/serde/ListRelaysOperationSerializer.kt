/*
 * Builds the HTTP request for ListRelays: a POST to a fixed operation path, with a body produced
 * by serializeListRelaysOperationBody.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ListRelaysRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListRelaysOperationSerializer : HttpSerializer.NonStreaming<ListRelaysRequest> {
    override fun serialize(context: ExecutionContext, input: ListRelaysRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/service/MailManagerSvc/operation/ListRelays"
        builder.body = serializeListRelaysOperationBody(context, input)
        // setMissing leaves any Content-Type already present and only otherwise sets
        // application/cbor.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
