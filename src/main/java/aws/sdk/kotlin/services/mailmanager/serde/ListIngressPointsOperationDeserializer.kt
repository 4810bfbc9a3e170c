/*
 * Turns a ListIngressPoints HTTP call into a response object, and throws for any non-success
 * status.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ListIngressPointsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListIngressPointsOperationDeserializer() : HttpDeserializer.NonStreaming<ListIngressPointsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListIngressPointsResponse {
        if (!call.response.status.isSuccess()) {
            // throwListIngressPointsError returns Nothing, so a failed status never reaches the
            // builder below.
            throwListIngressPointsError(context, call, payload)
        }
        val builder = ListIngressPointsResponse.Builder()
        // A null payload leaves every field unset, but the builder still goes through
        // correctErrors and build.
        payload?.let { deserializeListIngressPointsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
