/*
 * Builds the HTTP request for GetTrafficPolicy as a POST to a fixed rpcv2 operation path, with the
 * body produced by serializeGetTrafficPolicyOperationBody.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.GetTrafficPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetTrafficPolicyOperationSerializer : HttpSerializer.NonStreaming<GetTrafficPolicyRequest>  {
   
    override fun serialize(context: ExecutionContext, input: GetTrafficPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/MailManagerSvc/operation/GetTrafficPolicy"
        builder.body = serializeGetTrafficPolicyOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and only adds application/cbor
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
