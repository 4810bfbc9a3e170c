/*
 * Writes an Analysis as a CBOR struct named Analysis with two string keys, Analyzer and
 * ResultField, which are the same names the Analysis deserializer matches.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.Analysis
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAnalysisDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: Analysis) {
        val analyzerDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("Analyzer"))
        val resultFieldDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("ResultField"))

        val objDescriptor = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
            trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("Analysis"))
            field(analyzerDescriptor)
            field(resultFieldDescriptor)
        }
        // Unlike AddressFilter's prefix, both fields are written with no null check, in the order
        // Analyzer then ResultField.
        serializer.serializeStruct(objDescriptor) {
        field(analyzerDescriptor, input.analyzer)
        field(resultFieldDescriptor, input.resultField)
    }
}
