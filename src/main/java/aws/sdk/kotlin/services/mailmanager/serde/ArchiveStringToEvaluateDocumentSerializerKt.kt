/*
 * Writes an ArchiveStringToEvaluate union to a serializer as a CBOR struct with one field. The
 * descriptors are rebuilt on each call, and the when block either emits the Attribute member or
 * throws for an SdkUnknown variant.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ArchiveStringToEvaluate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeArchiveStringToEvaluateDocument(serializer: Serializer, input: ArchiveStringToEvaluate) {
    val AttributeDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Attribute"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("ArchiveStringToEvaluate"))
        field(AttributeDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        when (input) {
            is ArchiveStringToEvaluate.Attribute -> {
                // input.value is the enum, and its value property is the wire string written under
                // the Attribute name.
                field(AttributeDescriptor, input.value.value)
            }
            is ArchiveStringToEvaluate.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
