package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ListArchiveExportsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListArchiveExportsOperationDeserializer : HttpDeserializer.NonStreaming<ListArchiveExportsResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): ListArchiveExportsResponse {
        // Non-success statuses always throw via the operation's error handler, so the body below
        // is parsed only for success.
        if (!call.response.status.isSuccess()) throwListArchiveExportsError(context, call, payload)

        val builder = ListArchiveExportsResponse.Builder()
        // A missing payload produces an empty response rather than an error.
        if (payload != null) {
            deserializeListArchiveExportsOperationBody(builder, payload)
        }

        return builder.correctErrors().build()
    }
}
