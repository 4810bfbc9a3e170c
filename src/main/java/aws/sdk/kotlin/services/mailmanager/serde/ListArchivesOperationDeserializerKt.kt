/*
 * Reads a ListArchives response: a CBOR body fills a ListArchivesResponse builder, and a failed
 * response becomes a thrown exception. The error path first parses the error code, then hands the
 * same payload to a deserializer for that error type, so the payload is put back on the response
 * before anything rereads it. The success path walks the CBOR map one key at a time, filling the
 * builder and skipping keys it does not know.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.Archive
import aws.sdk.kotlin.services.mailmanager.model.ListArchivesResponse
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

/**
 * The return type is Nothing, so every path ends in a throw: either the parse-failure exception or
 * the mapped service exception.
 */
internal fun throwListArchivesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Puts the payload back on the response, so the typed deserializers below and the metadata
    // step can read the same bytes from wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // When the body is not a readable rpcv2Cbor error, the metadata is set with null details,
        // because none could be parsed.
        throw MailManagerException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Only three codes get their own exception types; any other code becomes a plain
    // MailManagerException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> MailManagerException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListArchivesOperationBody(builder: ListArchivesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val ARCHIVES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Archives"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ListArchivesResponse"))
        field(ARCHIVES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A CBOR null inside Archives fails the whole response: for a list of [archive,
                // null], the second element throws instead of being dropped.
                ARCHIVES_DESCRIPTOR.index -> builder.archives = deserializer.deserializeList(ARCHIVES_DESCRIPTOR) {
                    val col0 = mutableListOf<Archive>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeArchiveDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'Archives'.")
                        col0.add(el0)
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // findNextFieldIndex returns null at the end of the map; a key with no matching
                // descriptor falls to else and its value is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
