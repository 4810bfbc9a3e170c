/*
 * Holds both halves of ListAddressListImportJobs response handling. Error responses are parsed as
 * rpcv2Cbor error details and mapped by their code to a typed exception. Success bodies are read
 * field by field into the response builder. The operation deserializer calls both, and it takes
 * the error path first whenever the status is not a success. Import jobs in the list are decoded
 * one by one by deserializeImportJobDocument.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ImportJob
import aws.sdk.kotlin.services.mailmanager.model.ListAddressListImportJobsResponse
import aws.sdk.kotlin.services.mailmanager.model.MailManagerException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun throwListAddressListImportJobsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call so that the error deserializers below get a
    // response that carries these bytes.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = MailManagerException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    when {
        // Each known code picks its own deserializer, and the result is tagged with the response
        // and the parsed details before it is thrown.
        errorDetails.code == "ThrottlingException" -> {
            val e = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, response, errorDetails)
            throw e
        }
        errorDetails.code == "AccessDeniedException" -> {
            val e = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, response, errorDetails)
            throw e
        }
        errorDetails.code == "ValidationException" -> {
            val e = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, response, errorDetails)
            throw e
        }
        errorDetails.code == "ResourceNotFoundException" -> {
            val e = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, response, errorDetails)
            throw e
        }
        else -> {
            // Unknown or absent codes fall back to a generic MailManagerException that carries the
            // parsed message.
            val e = MailManagerException(errorDetails.message)
            setAseErrorMetadata(e, response, errorDetails)
            throw e
        }
    }
}
internal fun deserializeListAddressListImportJobsOperationBody(builder: ListAddressListImportJobsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val IMPORTJOBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ImportJobs"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ListAddressListImportJobsResponse"))
        field(IMPORTJOBS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are read until findNextFieldIndex returns null, and unrecognised keys are
            // skipped, so extra fields from the service do not fail decoding.
            when (findNextFieldIndex()) {
                IMPORTJOBS_DESCRIPTOR.index -> builder.importJobs =
                    deserializer.deserializeList(IMPORTJOBS_DESCRIPTOR) {
                        val col0 = mutableListOf<ImportJob>()
                        while (hasNextElement()) {
                            // A null element inside ImportJobs is rejected, so one missing entry
                            // aborts the whole response instead of being dropped.
                            val el0 = if (nextHasValue()) {
                                deserializeImportJobDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'ImportJobs'.")

                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
