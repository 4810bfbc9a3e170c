/*
 * Writes an IngressIpToEvaluate union as a CBOR struct with its single Attribute member. The enum
 * is written as its string value, which is the same string the deserializer maps back through
 * IngressIpv4Attribute.fromValue.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.IngressIpToEvaluate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

fun serializeIngressIpToEvaluateDocument(serializer: Serializer, input: IngressIpToEvaluate) {
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Attribute"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("IngressIpToEvaluate"))
        field(ATTRIBUTE_DESCRIPTOR)
    }
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // SdkUnknown, which comes from reading an unrecognised member, has nothing to write back, so
    // it throws SerializationException.
    when (input) {
        is IngressIpToEvaluate.Attribute -> struct.field(ATTRIBUTE_DESCRIPTOR, input.value.value)
        is IngressIpToEvaluate.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
    }
    struct.endStruct()
}
