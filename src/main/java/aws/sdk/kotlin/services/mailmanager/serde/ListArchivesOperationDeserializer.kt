/*
 * Turns a ListArchives HTTP response into a ListArchivesResponse. Non-success statuses go to
 * throwListArchivesError. Otherwise any payload is decoded into a builder by
 * deserializeListArchivesOperationBody, and then correctErrors and build run.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ListArchivesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListArchivesOperationDeserializer : HttpDeserializer.NonStreaming<ListArchivesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListArchivesResponse {
        if (!call.response.status.isSuccess()) throwListArchivesError(context, call, payload)
        val builder = ListArchivesResponse.Builder()
        // With no payload nothing is decoded, and the response comes from an empty builder.
        if (payload != null) deserializeListArchivesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
