/*
 * Writes an IngressAnalysis as a CBOR map named IngressAnalysis that holds its Analyzer and
 * ResultField strings.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.IngressAnalysis
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeIngressAnalysisDocument(serializer: Serializer, input: IngressAnalysis) {
    // These CBOR names must match the ones in deserializeIngressAnalysisDocument, or a value
    // written here would be skipped as an unknown key when read back.
    val ANALYZER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Analyzer"))
    val RESULTFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResultField"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("IngressAnalysis"))
        field(ANALYZER_DESCRIPTOR)
        field(RESULTFIELD_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in the order of these calls, Analyzer first, and the reader does not
        // depend on that order.
        field(ANALYZER_DESCRIPTOR, input.analyzer)
        field(RESULTFIELD_DESCRIPTOR, input.resultField)
    }
}
