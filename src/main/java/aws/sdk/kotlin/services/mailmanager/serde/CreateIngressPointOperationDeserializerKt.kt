/*
 * Holds both halves of CreateIngressPoint response handling. throwCreateIngressPointError parses
 * the rpcv2Cbor error body, picks a typed exception by its error code and throws it;
 * deserializeCreateIngressPointOperationBody reads a success body into the builder, keeping only
 * IngressPointId.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.CreateIngressPointResponse
import aws.sdk.kotlin.services.mailmanager.model.MailManagerException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun throwCreateIngressPointError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Attaches the payload bytes to the response and copies the call around it, so the typed
    // deserializers below receive a call whose response carries them.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
            RpcV2CborErrorDeserializer.deserialize(payload)
        } catch (ex: Exception) {
            // An unparsable error body still raises a MailManagerException, with the parse failure
            // as its cause and no parsed error details in its metadata.
            throw MailManagerException("Failed to parse response as 'rpcv2Cbor' error", ex).apply { setAseErrorMetadata(this, wrappedCall.response, null) }
        }

    // The error code selects the exception type; for example a code of ValidationException goes to
    // ValidationExceptionDeserializer, and each thrown exception gets the response and error
    // details as metadata.
    when (errorDetails.code) {
        "ConflictException" -> {
            throw ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
                .apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        }
        "ServiceQuotaExceededException" -> {
            throw ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
                .apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        }
        "ValidationException" -> {
            throw ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
                .apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        }
        else -> {
            // Any other code falls back to the base MailManagerException carrying the service's
            // message.
            throw MailManagerException(errorDetails.message)
                .apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
        }
    }
}

internal fun deserializeCreateIngressPointOperationBody(
    builder: CreateIngressPointResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = CborDeserializer(payload)
    val INGRESSPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IngressPointId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateIngressPointResponse"))
        field(INGRESSPOINTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the map; a key with no
        // descriptor has its value skipped, so unknown fields do not stop decoding.
        loop@while(true) {
            when (findNextFieldIndex()) {
                INGRESSPOINTID_DESCRIPTOR.index -> builder.ingressPointId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
