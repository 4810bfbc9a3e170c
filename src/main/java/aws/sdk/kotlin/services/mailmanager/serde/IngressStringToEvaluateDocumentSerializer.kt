/*
 * Writes the IngressStringToEvaluate union as a CBOR struct that holds only the key of its current
 * variant. Analysis is written as a nested struct through serializeIngressAnalysisDocument, and
 * Attribute as its enum string value.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.IngressStringToEvaluate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeIngressStringToEvaluateDocument(serializer: Serializer, input: IngressStringToEvaluate) {
    val ANALYSIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Analysis"))
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Attribute"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("IngressStringToEvaluate"))
        field(ANALYSIS_DESCRIPTOR)
        field(ATTRIBUTE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Exactly one key is written per call. SdkUnknown carries nothing that could be written
        // and throws SerializationException, so a union read as unknown must be replaced before it
        // is sent again.
        when (input) {
            is IngressStringToEvaluate.Analysis -> field(ANALYSIS_DESCRIPTOR, input.value, ::serializeIngressAnalysisDocument)
            is IngressStringToEvaluate.Attribute -> field(ATTRIBUTE_DESCRIPTOR, input.value.value)
            is IngressStringToEvaluate.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
