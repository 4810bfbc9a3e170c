/*
 * Decodes ListMembersOfAddressList responses sent as rpcv2Cbor. One function turns an error
 * payload into a typed exception and always throws; the other streams a success payload's fields
 * into the response builder. The error path first parses the CBOR error code, then picks a
 * per-error deserializer by that code, and attaches service error metadata before throwing.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ListMembersOfAddressListResponse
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

internal fun throwListMembersOfAddressListError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload and the call is copied with it, so
    // each error deserializer below gets a call that carries that body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed still surfaces as a MailManagerException, with the
        // parse failure as its cause and no parsed error details in the metadata.
        throw MailManagerException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes not listed here fall back to a plain MailManagerException carrying the server's
    // message rather than a typed subclass.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> MailManagerException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
internal fun deserializeListMembersOfAddressListOperationBody(builder: ListMembersOfAddressListResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val addressesDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("Addresses"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

    val objectDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("ListMembersOfAddressListResponse"))
        field(addressesDescriptor)
        field(nextTokenDescriptor)
    }

    deserializer.deserializeStruct(objectDescriptor) {
        // Reads fields in whatever order they arrive until findNextFieldIndex returns null at the
        // end of the map; unknown fields are consumed with skipValue so the stream stays aligned.
        loop@while (true) {
            when (findNextFieldIndex()) {
                addressesDescriptor.index -> {
                    builder.addresses = buildList {
                        deserializer.deserializeList(addressesDescriptor) {
                            while (hasNextElement()) {
                                // A null element inside Addresses is rejected with a
                                // DeserializationException rather than added to the list.
                                val el0 = if (nextHasValue()) {
                                    deserializeSavedAddressDocument(deserializer)
                                } else throw DeserializationException("Invalid server response, missing required field from 'Addresses'.")
                                add(el0)
                            }
                        }
                    }
                }
                nextTokenDescriptor.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
