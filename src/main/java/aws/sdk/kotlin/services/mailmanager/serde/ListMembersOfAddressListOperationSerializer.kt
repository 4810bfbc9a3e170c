/*
 * Turns a ListMembersOfAddressListRequest into a POST to its fixed operation path. The CBOR body
 * is produced by serializeListMembersOfAddressListOperationBody.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ListMembersOfAddressListRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListMembersOfAddressListOperationSerializer : HttpSerializer.NonStreaming<ListMembersOfAddressListRequest> {
    override fun serialize(context: ExecutionContext, input: ListMembersOfAddressListRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is set in already-encoded form, so it is used exactly as written.
        builder.url.path.encoded = "/service/MailManagerSvc/operation/ListMembersOfAddressList"
        builder.body = serializeListMembersOfAddressListOperationBody(context, input)
        // Any Content-Type already set on the builder is kept; application/cbor is added only when
        // none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
