/*
 * Writes a RuleVerdictToEvaluate union as a struct holding the one field that matches its variant.
 * The field names match the ones the deserializer reads. Analysis is nested through
 * serializeAnalysisDocument, and Attribute is written as its enum's string value.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.RuleVerdictToEvaluate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRuleVerdictToEvaluateDocument(serializer: Serializer, input: RuleVerdictToEvaluate) {
    val ANALYSIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Analysis"))
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Attribute"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RuleVerdictToEvaluate"))
        field(ANALYSIS_DESCRIPTOR)
        field(ATTRIBUTE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only the branch for the runtime variant writes anything. SdkUnknown has no wire form, so
        // it throws SerializationException, and this happens after serializeStruct has begun.
        when (input) {
            is RuleVerdictToEvaluate.Analysis -> field(ANALYSIS_DESCRIPTOR, input.value, ::serializeAnalysisDocument)
            is RuleVerdictToEvaluate.Attribute -> field(ATTRIBUTE_DESCRIPTOR, input.value.value)
            is RuleVerdictToEvaluate.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
