/*
 * Holds the error decoder and the body decoder for StartArchiveExport responses, and both read the
 * payload as CBOR. The error path decodes the error code and message, maps known codes to their
 * exception deserializers, and attaches error metadata before throwing. The body path walks the
 * response struct and keeps only ExportId.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun throwStartArchiveExportError(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, call: aws.smithy.kotlin.runtime.http.HttpCall, payload: kotlin.ByteArray?): Nothing {
    // wrap the response with the payload so the error deserializers can read it
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the response with the payload attached, and it is what each error
    // deserializer below receives.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (err: Exception) {
        val ex = aws.sdk.kotlin.services.mailmanager.model.MailManagerException("Failed to parse response as 'rpcv2Cbor' error", err)
        setAseErrorMetadata(ex, wrappedCall.response, null)
        throw ex
    }

    // Any code not listed here falls back to a plain MailManagerException that carries only the
    // decoded message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" ->ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> aws.sdk.kotlin.services.mailmanager.model.MailManagerException(errorDetails.message)
    }
    // Metadata is attached after the when, so it covers the known-code exceptions and the fallback
    // alike.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeStartArchiveExportOperationBody(builder: aws.sdk.kotlin.services.mailmanager.model.StartArchiveExportResponse.Builder, payload: kotlin.ByteArray) {
    val deserializer = aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer(payload)
    val EXPORTID_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("ExportId"))
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("StartArchiveExportResponse"))
        field(EXPORTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown fields are skipped, and a null index means the struct has ended, which exits
            // the loop.
            when (findNextFieldIndex()) {
                EXPORTID_DESCRIPTOR.index -> builder.exportId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
