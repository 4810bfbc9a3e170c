/*
 * Decodes ListAddressLists replies sent in the rpcv2Cbor protocol. On failure,
 * throwListAddressListsError reads the error code from the CBOR payload and maps three known codes
 * to their typed exceptions. Any other code falls back to a generic MailManagerException, and
 * every path throws. On success, deserializeListAddressListsOperationBody walks the CBOR map field
 * by field and writes AddressLists and NextToken into the caller's builder.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.AddressList
import aws.sdk.kotlin.services.mailmanager.model.ListAddressListsResponse
import aws.sdk.kotlin.services.mailmanager.model.MailManagerException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

internal fun throwListAddressListsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload is attached to a copy of the response and the call, so the typed error
    // deserializers below get a call whose response carries the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the body is not a readable rpcv2Cbor error, a generic exception is thrown with the
        // parse failure as cause. Its metadata gets no error details, since none were read.
        throw MailManagerException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Each matched code builds its typed exception from the same payload, adds the response
    // metadata plus the parsed code and message, and throws. Any other code falls through.
    when (errorDetails.code) {
        "ThrottlingException" -> {
            val err = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "AccessDeniedException" -> {
            val err = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "ValidationException" -> {
            val err = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }

    // Any code other than the three above ends here as a generic exception carrying the parsed
    // message.
    val err = MailManagerException(errorDetails.message)
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeListAddressListsOperationBody(builder: ListAddressListsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    // Descriptors are built on each call. Their index values are what findNextFieldIndex returns,
    // so matching on them maps each CBOR key to a builder field.
    val ADDRESSLISTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AddressLists"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ListAddressListsResponse"))
        field(ADDRESSLISTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the map. Keys not in
        // the descriptor are skipped with skipValue rather than failing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ADDRESSLISTS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<AddressList>()

                    deserializer.deserializeList(ADDRESSLISTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is rejected, so one null entry in the list fails the
                            // whole response.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AddressLists'.")
                            val el0 = deserializeAddressListDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    // The list replaces any earlier value, and an empty CBOR array yields an empty
                    // list rather than null.
                    builder.addressLists = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
