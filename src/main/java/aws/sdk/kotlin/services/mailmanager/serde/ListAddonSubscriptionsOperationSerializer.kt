/*
 * Turns a ListAddonSubscriptionsRequest into an HTTP POST to a fixed RPC-style operation path and
 * hands the body to serializeListAddonSubscriptionsOperationBody, which encodes the request fields
 * as CBOR.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ListAddonSubscriptionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListAddonSubscriptionsOperationSerializer : HttpSerializer.NonStreaming<ListAddonSubscriptionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListAddonSubscriptionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/MailManagerSvc/operation/ListAddonSubscriptions"

        builder.body = serializeListAddonSubscriptionsOperationBody(context, input)
        // This runs after the body is set and adds Content-Type only if the builder has none,
        // marking the payload as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
