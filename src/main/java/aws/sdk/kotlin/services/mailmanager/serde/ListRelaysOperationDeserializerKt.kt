/*
 * Handles both outcomes of a ListRelays call under the RPC v2 CBOR protocol. throwListRelaysError
 * turns an error response into a typed exception. deserializeListRelaysOperationBody fills a
 * ListRelaysResponse.Builder from a success body. The deserializer class chooses between them by
 * HTTP status.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ListRelaysResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * Parses the CBOR error envelope and maps code "ValidationException" to its own deserializer. Any
 * other code becomes a generic MailManagerException. It then attaches error metadata and throws,
 * so it never returns.
 */
internal fun throwListRelaysError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the already-read payload bytes, so the metadata and the
    // ValidationException deserializer work from the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the envelope itself cannot be parsed, a MailManagerException is thrown with the parse
        // failure as its cause, with response metadata but no error details.
        throw MailManagerException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    

    val ex = when {
        // Only this one code is matched, and any other or unknown code falls back to a
        // MailManagerException carrying the server's message.
        errorDetails.code == "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> MailManagerException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListRelaysOperationBody(builder: ListRelaysResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
            

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val RELAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Relays"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
		trait(CborSerialName("ListRelaysResponse"))
		field(NEXTTOKEN_DESCRIPTOR)
		field(RELAYS_DESCRIPTOR)
    }

    // Fields are read in whatever order they appear. findNextFieldIndex yields null at the end of
    // the map, which ends the loop, and unrecognised keys are skipped with skipValue instead of
    // failing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                // A fresh list is built from the CBOR array. An element with no value, as in
                // [relay, null], aborts with DeserializationException rather than being dropped.
                RELAYS_DESCRIPTOR.index -> builder.relays = buildList {
                    deserializer.deserializeList(RELAYS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Relays'.")
                            val el0 = deserializeRelayDocument(deserializer)
                            add(el0)
                        }
                    }
                }

                null -> break
                else -> skipValue()
            }
        }
    }
}
