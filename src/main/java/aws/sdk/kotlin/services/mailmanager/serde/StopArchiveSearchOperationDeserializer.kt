/*
 * Maps the HTTP response of a StopArchiveSearch call to its result. For a success status it
 * returns an empty StopArchiveSearchResponse and reads no body. For any other status it calls
 * throwStopArchiveSearchError, which passes the payload and this operation's three error codes to
 * throwMailManagerError.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.StopArchiveSearchResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopArchiveSearchOperationDeserializer : HttpDeserializer.NonStreaming<StopArchiveSearchResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopArchiveSearchResponse {
        // The throw helper has type Nothing, so control reaches the builder only for a success
        // status.
        if (!call.response.status.isSuccess()) throwStopArchiveSearchError(context, call, payload)
        val builder = StopArchiveSearchResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The error body's code is matched against these names. Anything else, such as a
 * ResourceNotFoundException code, becomes a plain MailManagerException.
 */
internal fun throwStopArchiveSearchError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwMailManagerError(
        context, call, payload,
        "AccessDeniedException" to AccessDeniedExceptionDeserializer(),
        "ThrottlingException" to ThrottlingExceptionDeserializer(),
        "ValidationException" to ValidationExceptionDeserializer(),
    )
