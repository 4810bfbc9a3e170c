/*
 * Writes an SnsAction as a CBOR struct, using the same five wire names the matching deserializer
 * reads. Descriptors are built on each call, and serializeStruct then emits each field from the
 * input.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.SnsAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSnsActionDocument(serializer: Serializer, input: SnsAction) {
    val ACTIONFAILUREPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ActionFailurePolicy"))
    val ENCODING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Encoding"))
    val PAYLOADTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("PayloadType"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleArn"))
    val TOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TopicArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("SnsAction"))
        field(ACTIONFAILUREPOLICY_DESCRIPTOR)
        field(ENCODING_DESCRIPTOR)
        field(PAYLOADTYPE_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TOPICARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The failure policy is the only optional field here. When it is null, its key is left out
        // entirely rather than written as null.
        input.actionFailurePolicy?.let { field(ACTIONFAILUREPOLICY_DESCRIPTOR, it.value) }
        // The ARNs, encoding and payload type are written every time. Key order differs from
        // descriptor order, which is harmless because the reader matches by key.
        field(TOPICARN_DESCRIPTOR, input.topicArn)
        field(ROLEARN_DESCRIPTOR, input.roleArn)
        // Enums are written as their string value, which fromValue turns back into the enum on the
        // read side.
        field(ENCODING_DESCRIPTOR, input.encoding.value)
        field(PAYLOADTYPE_DESCRIPTOR, input.payloadType.value)
    }
}
