/*
 * Builds the UpdateRuleSet HTTP request as a POST to a fixed operation path. Its body comes from
 * serializeUpdateRuleSetOperationBody, and it is marked with a CBOR content type.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.UpdateRuleSetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateRuleSetOperationSerializer : HttpSerializer.NonStreaming<UpdateRuleSetRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateRuleSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned to the encoded form directly, as a literal with no characters
        // needing escape.
        builder.url.path.encoded = "/service/MailManagerSvc/operation/UpdateRuleSet"
        builder.body = serializeUpdateRuleSetOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
