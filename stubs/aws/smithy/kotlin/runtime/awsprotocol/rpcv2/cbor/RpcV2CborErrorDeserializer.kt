// Replaces the smithy-kotlin runtime's CBOR module, which the registry does not serve.
package aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

object RpcV2CborErrorDeserializer {
    private val TYPE = SdkFieldDescriptor(SerialKind.String, CborSerialName("__type"))
    private val MESSAGE = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
    private val MESSAGE_LOWER = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
    private val OBJ = SdkObjectDescriptor.build {
        field(TYPE)
        field(MESSAGE)
        field(MESSAGE_LOWER)
    }

    // A null or empty payload gives empty details; a body that is not a CBOR map throws.
    fun deserialize(payload: ByteArray?): ErrorDetails {
        var type: String? = null
        var message: String? = null
        var messageLower: String? = null
        CborDeserializer(payload ?: ByteArray(0)).deserializeStruct(OBJ) {
            while (true) {
                when (findNextFieldIndex()) {
                    TYPE.index -> type = deserializeString()
                    MESSAGE.index -> message = deserializeString()
                    MESSAGE_LOWER.index -> messageLower = deserializeString()
                    null -> break
                    else -> skipValue()
                }
            }
        }
        return ErrorDetails(type?.substringAfter('#')?.substringBefore(':'), message ?: messageLower, null)
    }
}
