/*
 * Turns the HTTP response of a DeleteAddressList call into either a response object or a thrown
 * exception. A success status yields an empty response built without reading the payload. Any
 * other status goes to the error function, which decodes the rpcv2 CBOR error envelope, picks a
 * typed exception by its code, attaches metadata and throws it. No state is kept between calls.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.DeleteAddressListResponse
import aws.sdk.kotlin.services.mailmanager.model.MailManagerException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteAddressListOperationDeserializer() : HttpDeserializer.NonStreaming<DeleteAddressListResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAddressListResponse {
        // The error function returns Nothing, so a non-success status never reaches the builder
        // below and execution always ends in a throw.
        if (!call.response.status.isSuccess()) throwDeleteAddressListError(context, call, payload)

        val builder = DeleteAddressListResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteAddressListError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the response is rewrapped with it and the call is
    // copied, letting each typed deserializer read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = MailManagerException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Each matched code gets its own deserializer, and the exception it builds is stamped with the
    // wrapped response and the parsed details before being thrown.
    when (errorDetails.code) {
        "AccessDeniedException" -> {
            val err = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "ConflictException" -> {
            val err = ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "ThrottlingException" -> {
            val err = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "ValidationException" -> {
            val err = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        else -> {
            val err = MailManagerException(errorDetails.message)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }
}
