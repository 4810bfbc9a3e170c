/*
 * Turns the HTTP response of a StopArchiveExport call into a result. A success status yields an
 * empty StopArchiveExportResponse, because no body field is read. Any other status goes to
 * throwStopArchiveExportError, which hands the payload to throwMailManagerError with the three
 * error codes this operation can map to an exception.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.StopArchiveExportResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopArchiveExportOperationDeserializer : HttpDeserializer.NonStreaming<StopArchiveExportResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopArchiveExportResponse {
        // throwStopArchiveExportError returns Nothing, so the builder below is reached only for
        // success statuses.
        if (!call.response.status.isSuccess()) throwStopArchiveExportError(context, call, payload)
        val builder = StopArchiveExportResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The code string read from the error body picks the deserializer. A code outside these three
 * comes back as a plain MailManagerException carrying the body's message.
 */
internal fun throwStopArchiveExportError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwMailManagerError(
        context, call, payload,
        "AccessDeniedException" to AccessDeniedExceptionDeserializer(),
        "ThrottlingException" to ThrottlingExceptionDeserializer(),
        "ValidationException" to ValidationExceptionDeserializer(),
    )
