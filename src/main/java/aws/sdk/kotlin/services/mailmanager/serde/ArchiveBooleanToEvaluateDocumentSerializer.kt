/*
 * Writes the ArchiveBooleanToEvaluate union as a struct that holds one key for its active member.
 * Attribute is the only member with a wire form here, and it is written as its enum's string
 * value.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ArchiveBooleanToEvaluate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeArchiveBooleanToEvaluateDocument(serializer: Serializer, input: ArchiveBooleanToEvaluate) {
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Attribute"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ArchiveBooleanToEvaluate"))
        field(ATTRIBUTE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The when covers every subtype. SdkUnknown has no known serial name, so writing it throws
        // SerializationException and nothing is emitted for that member.
        when (input) {
            is ArchiveBooleanToEvaluate.Attribute -> field(ATTRIBUTE_DESCRIPTOR, input.value.value)
            is ArchiveBooleanToEvaluate.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
