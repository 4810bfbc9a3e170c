/*
 * Reads the IngressStringToEvaluate union from CBOR. An Analysis key yields the Analysis variant
 * via deserializeIngressAnalysisDocument, and an Attribute key yields the Attribute variant via
 * IngressStringEmailAttribute.fromValue. Any other key yields SdkUnknown once its payload is
 * skipped.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.IngressStringEmailAttribute
import aws.sdk.kotlin.services.mailmanager.model.IngressStringToEvaluate
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeIngressStringToEvaluateDocument(deserializer: CborDeserializer): IngressStringToEvaluate {
    // Starts as null and is replaced on every key, so the last key in the map decides the variant;
    // Attribute followed by Analysis gives Analysis.
    var value: IngressStringToEvaluate? = null
    val ANALYSIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Analysis"))
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Attribute"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("IngressStringToEvaluate"))
        field(ANALYSIS_DESCRIPTOR)
        field(ATTRIBUTE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ANALYSIS_DESCRIPTOR.index -> value = IngressStringToEvaluate.Analysis(deserializeIngressAnalysisDocument(deserializer))
                ATTRIBUTE_DESCRIPTOR.index -> value = IngressStringToEvaluate.Attribute(IngressStringEmailAttribute.fromValue(deserializeString()))
                null -> break@loop
                else -> {
                    // Setting SdkUnknown before skipping keeps the result non-null when the map
                    // holds only members this code does not recognise.
                    value = IngressStringToEvaluate.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // An empty map leaves value null, which is reported as a DeserializationException rather than
    // returned.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: IngressStringToEvaluate")
}
