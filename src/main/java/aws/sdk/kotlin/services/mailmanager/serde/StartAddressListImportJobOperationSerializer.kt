/*
 * Builds the HTTP request for StartAddressListImportJob. It is a POST to a fixed RPC-style path,
 * and its body is the CBOR-encoded request from serializeStartAddressListImportJobOperationBody.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.StartAddressListImportJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartAddressListImportJobOperationSerializer : HttpSerializer.NonStreaming<StartAddressListImportJobRequest> {
    override fun serialize(context: ExecutionContext, input: StartAddressListImportJobRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/service/MailManagerSvc/operation/StartAddressListImportJob"
            body = serializeStartAddressListImportJobOperationBody(context, input)
            // setMissing keeps any Content-Type already on the builder and adds application/cbor
            // only when none is present.
            headers.setMissing("Content-Type", "application/cbor")
        }
}
