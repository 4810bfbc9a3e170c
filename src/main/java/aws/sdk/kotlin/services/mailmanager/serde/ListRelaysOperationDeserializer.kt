/*
 * Turns a ListRelays HTTP response into a ListRelaysResponse. A non-success status is routed to
 * throwListRelaysError, and a success body goes to deserializeListRelaysOperationBody.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ListRelaysResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListRelaysOperationDeserializer : HttpDeserializer.NonStreaming<ListRelaysResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRelaysResponse {
        // throwListRelaysError returns Nothing, so on a failure status the builder below is never
        // reached.
        if (!call.response.status.isSuccess()) throwListRelaysError(context, call, payload)

        val builder = ListRelaysResponse.Builder()
        if (payload != null) deserializeListRelaysOperationBody(builder, payload)
        // Runs after body parsing and before build, including when the payload is null and the
        // builder is still empty.
        builder.correctErrors()

        return builder.build()
    }
    
}
