/*
 * Decodes StartArchiveSearch responses. A success status yields a StartArchiveSearchResponse built
 * from the SearchId in the CBOR payload. Any other status is routed to
 * throwStartArchiveSearchError, which always throws. That path decodes the rpcv2Cbor code and
 * message, picks a matching exception deserializer, attaches error metadata and throws the result.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.smithy.kotlin.runtime.http.isSuccess
import aws.sdk.kotlin.services.mailmanager.model.MailManagerException
import aws.sdk.kotlin.services.mailmanager.model.StartArchiveSearchResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Deserializes HTTP Responses from the MailManager service for the StartArchiveSearch operation.
 */
internal class StartArchiveSearchOperationDeserializer : aws.smithy.kotlin.runtime.http.operation.HttpDeserializer.NonStreaming<aws.sdk.kotlin.services.mailmanager.model.StartArchiveSearchResponse> {
    public override fun deserialize(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, call: aws.smithy.kotlin.runtime.http.HttpCall, payload: kotlin.ByteArray?): aws.sdk.kotlin.services.mailmanager.model.StartArchiveSearchResponse {
        // throwStartArchiveSearchError returns Nothing, so for a non-success status control never
        // reaches the builder below.
        if (!call.response.status.isSuccess()) {
            throwStartArchiveSearchError(context, call, payload)
        }
        val builder = aws.sdk.kotlin.services.mailmanager.model.StartArchiveSearchResponse.Builder()
        // With no payload, correctErrors and build run with searchId unset.
        if (payload != null) { deserializeStartArchiveSearchOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwStartArchiveSearchError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt with the payload attached, and the copied call is what the error
    // deserializers read.
    val responseWithBody = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = responseWithBody)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // A payload that is not a readable rpcv2Cbor error becomes a generic MailManagerException.
        // The cause is kept, and metadata comes from the response alone because no error details
        // were decoded.
        throw MailManagerException("Failed to parse response as 'rpcv2Cbor' error", ex)
            .apply { setAseErrorMetadata(this, wrappedCall.response, errorDetails = null) }
    }

    // Unlike the export operation, this operation also maps ConflictException. Any other code
    // falls back to a MailManagerException holding only the message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> MailManagerException(errorDetails.message)
    }
    // Metadata is applied once after the when, so both known and unknown codes get it.
    setAseErrorMetadata(ex, responseWithBody, errorDetails)
    throw ex
}

internal fun deserializeStartArchiveSearchOperationBody(builder: StartArchiveSearchResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val SEARCHID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SearchId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("StartArchiveSearchResponse"))
        field(SEARCHID_DESCRIPTOR)
    }

    // The loop reads field indices until findNextFieldIndex returns null at the end of the struct.
    // It stores SearchId and skips every other field, so extra keys in the payload do not stop
    // decoding.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SEARCHID_DESCRIPTOR.index -> builder.searchId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
