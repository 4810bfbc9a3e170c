/*
 * Decodes an IngressAnalysis from a CBOR map by reading its two string fields, Analyzer and
 * ResultField, onto a builder, skipping any key it does not know, and then building the result.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.IngressAnalysis
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeIngressAnalysisDocument(deserializer: CborDeserializer): IngressAnalysis {
    val builder = IngressAnalysis.Builder()

    val ANALYZER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Analyzer"))
    val RESULTFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResultField"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("IngressAnalysis"))
        field(ANALYZER_DESCRIPTOR)
        field(RESULTFIELD_DESCRIPTOR)
    }
    // Entries may come in any order. A field missing from the input is left unset on the builder,
    // and if a key repeats, the later value overwrites the earlier one.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ANALYZER_DESCRIPTOR.index -> builder.analyzer = deserializeString()
                RESULTFIELD_DESCRIPTOR.index -> builder.resultField = deserializeString()
                // A null index marks the end of the map.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
