/*
 * Reads the IngressBooleanToEvaluate union from CBOR. Each recognised key replaces value with the
 * matching variant, decoding its payload with the nested Analysis or IsInAddressList deserializer.
 * An unrecognised key sets SdkUnknown and skips its payload. A struct with no keys at all leaves
 * value null and raises a DeserializationException.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.IngressBooleanToEvaluate
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeIngressBooleanToEvaluateDocument(deserializer: CborDeserializer): IngressBooleanToEvaluate {
    // Holds the last variant seen, and each key overwrites it. A map with Analysis followed by an
    // unknown key therefore ends as SdkUnknown, while an unknown key followed by Analysis ends as
    // Analysis.
    var value: IngressBooleanToEvaluate? = null
    val ANALYSIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Analysis"))
    val ISINADDRESSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("IsInAddressList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("IngressBooleanToEvaluate"))
        field(ANALYSIS_DESCRIPTOR)
        field(ISINADDRESSLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ANALYSIS_DESCRIPTOR.index -> value = IngressBooleanToEvaluate.Analysis(deserializeIngressAnalysisDocument(deserializer))
                ISINADDRESSLIST_DESCRIPTOR.index -> value = IngressBooleanToEvaluate.IsInAddressList(deserializeIngressIsInAddressListDocument(deserializer))
                null -> break@loop
                else -> {
                    value = IngressBooleanToEvaluate.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: IngressBooleanToEvaluate")
}
