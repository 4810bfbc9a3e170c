/*
 * Turns the HTTP reply of StopAddressListImportJob into a response object or a thrown exception.
 * On a success status the body is ignored and an empty response is built. Otherwise
 * throwStopAddressListImportJobError reads the rpcv2Cbor error code from the payload and picks a
 * matching exception deserializer, falling back to a generic MailManagerException.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.MailManagerException
import aws.sdk.kotlin.services.mailmanager.model.StopAddressListImportJobResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StopAddressListImportJobOperationDeserializer : HttpDeserializer.NonStreaming<StopAddressListImportJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopAddressListImportJobResponse {
        if (!call.response.status.isSuccess()) throwStopAddressListImportJobError(context, call, payload)

        val builder = StopAddressListImportJobResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwStopAddressListImportJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Attaches the given payload bytes to the response, and the copied call carries it, so each
    // exception deserializer and the error metadata can read the body.
    val responseWithBody = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = responseWithBody)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the payload cannot be decoded as a CBOR error, the decoding failure becomes the cause
        // and metadata is set with no error details.
        throw MailManagerException("Failed to parse response as 'rpcv2Cbor' error", ex)
            .apply { setAseErrorMetadata(this, wrappedCall.response, errorDetails = null) }
    }

    // Error codes are matched as exact strings; an unrecognised code yields a plain
    // MailManagerException carrying only the decoded message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> MailManagerException(errorDetails.message)
    }
    // Metadata is attached in every branch, including the fallback, before the exception is
    // thrown; the Nothing return type means this function never returns normally.
    setAseErrorMetadata(ex, responseWithBody, errorDetails)
    throw ex
}
