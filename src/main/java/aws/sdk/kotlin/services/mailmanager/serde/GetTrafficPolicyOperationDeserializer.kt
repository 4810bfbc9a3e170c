/*
 * Turns a GetTrafficPolicy HTTP response into a GetTrafficPolicyResponse. A non-success status
 * goes to throwGetTrafficPolicyError before any body parsing; otherwise
 * deserializeGetTrafficPolicyOperationBody reads the body into a builder.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.GetTrafficPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetTrafficPolicyOperationDeserializer : HttpDeserializer.NonStreaming<GetTrafficPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTrafficPolicyResponse {
        if (!call.response.status.isSuccess()) throwGetTrafficPolicyError(context, call, payload)
        val builder = GetTrafficPolicyResponse.Builder()
        // A null payload skips body parsing and yields a response built from an empty builder.
        if (payload != null) deserializeGetTrafficPolicyOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
