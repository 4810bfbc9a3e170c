/*
 * Handles the response of an UpdateRelay call. A success status gives an empty
 * UpdateRelayResponse, with no body read. A failure goes through throwUpdateRelayError to
 * throwMailManagerError, which maps three error codes to their exceptions.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.UpdateRelayResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateRelayOperationDeserializer : HttpDeserializer.NonStreaming<UpdateRelayResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateRelayResponse {
        // Because the throw helper never returns, the builder below is used only after a success
        // status.
        if (!call.response.status.isSuccess()) throwUpdateRelayError(context, call, payload)
        val builder = UpdateRelayResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * These codes differ from the StopArchive operations' lists. A throttling code here comes back as
 * a plain MailManagerException.
 */
internal fun throwUpdateRelayError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwMailManagerError(
        context, call, payload,
        "ConflictException" to ConflictExceptionDeserializer(),
        "ResourceNotFoundException" to ResourceNotFoundExceptionDeserializer(),
        "ValidationException" to ValidationExceptionDeserializer(),
    )
