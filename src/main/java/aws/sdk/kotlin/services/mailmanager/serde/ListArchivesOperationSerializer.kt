/*
 * Builds the HTTP request for ListArchives: a POST to a fixed operation path, with the CBOR body
 * produced by serializeListArchivesOperationBody.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ListArchivesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListArchivesOperationSerializer() : HttpSerializer.NonStreaming<ListArchivesRequest> {
    override fun serialize(context: ExecutionContext, input: ListArchivesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/MailManagerSvc/operation/ListArchives"
        }
        builder.body = serializeListArchivesOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder and adds application/cbor
        // only when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
