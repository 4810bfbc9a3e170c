/*
 * Reads an Analysis CBOR map, filling analyzer and resultField on a builder by matching each key
 * to one of two descriptors and skipping any other key.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.Analysis
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeAnalysisDocument(deserializer: CborDeserializer): Analysis {
    val builder = Analysis.Builder()
    val analyzerDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("Analyzer"))
    val resultFieldDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("ResultField"))

    val objDescriptor = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
            trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("Analysis"))
            field(analyzerDescriptor)
            field(resultFieldDescriptor)
        }

    // Keys may arrive in any order, since each is dispatched by descriptor index, and a repeated
    // key overwrites the earlier value.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                analyzerDescriptor.index -> builder.analyzer = deserializeString()
                resultFieldDescriptor.index -> builder.resultField = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is called before build on whatever the loop left, including properties never
    // seen in the input.
    builder.correctErrors()
    return builder.build()
}
