/*
 * Holds the error reader and body reader that ListIngressPointsOperationDeserializer calls. Errors
 * are decoded as rpcv2Cbor to find a code, and only ValidationException is mapped to its own type.
 * A successful body is read as a CBOR map: each entry of its IngressPoints list is built with
 * deserializeIngressPointDocument, and its NextToken is stored as given.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.IngressPoint
import aws.sdk.kotlin.services.mailmanager.model.ListIngressPointsResponse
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

internal fun throwListIngressPointsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is put back on the response so ValidationExceptionDeserializer and
    // setAseErrorMetadata can read the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw MailManagerException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes such as ThrottlingException and AccessDeniedException, which get their own types for
    // ListArchives, fall through to the generic MailManagerException here.
    val ex = when (errorDetails.code) {
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> MailManagerException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so both the typed case and the generic
    // case carry the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListIngressPointsOperationBody(builder: ListIngressPointsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val INGRESSPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("IngressPoints"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    // The descriptors are rebuilt on every call, and registering them with field() ties each one
    // to the index that findNextFieldIndex reports.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ListIngressPointsResponse"))
        field(INGRESSPOINTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A repeated IngressPoints key replaces the earlier list, because the builder
                // field is reassigned each time.
                INGRESSPOINTS_DESCRIPTOR.index -> builder.ingressPoints = deserializer.deserializeList(INGRESSPOINTS_DESCRIPTOR) {
                    val col0 = mutableListOf<IngressPoint>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeIngressPointDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'IngressPoints'.")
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
