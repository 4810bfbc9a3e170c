/*
 * Writes a RuleStringToEvaluate union as a CBOR map with a single key chosen by the variant.
 * Analysis is handed to serializeAnalysisDocument, the enum Attribute is written as its string
 * value, and MimeHeaderAttribute is written as its raw string.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.RuleStringToEvaluate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRuleStringToEvaluateDocument(serializer: Serializer, input: RuleStringToEvaluate) {
    val ANALYSIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Analysis"))
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Attribute"))
    val MIMEHEADERATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MimeHeaderAttribute"))
    // All three keys are registered, but exactly one is written per call when the variant is
    // known.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RuleStringToEvaluate"))
        field(ANALYSIS_DESCRIPTOR)
        field(ATTRIBUTE_DESCRIPTOR)
        field(MIMEHEADERATTRIBUTE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SdkUnknown has no payload to write and throws SerializationException, so a value decoded
        // from an unrecognised key cannot be sent back unchanged.
        when (input) {
            is RuleStringToEvaluate.Analysis -> field(ANALYSIS_DESCRIPTOR, input.value, ::serializeAnalysisDocument)
            is RuleStringToEvaluate.Attribute -> field(ATTRIBUTE_DESCRIPTOR, input.value.value)
            is RuleStringToEvaluate.MimeHeaderAttribute -> field(MIMEHEADERATTRIBUTE_DESCRIPTOR, input.value)
            is RuleStringToEvaluate.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
