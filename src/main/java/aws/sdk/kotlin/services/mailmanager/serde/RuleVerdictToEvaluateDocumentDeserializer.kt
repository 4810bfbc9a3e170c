/*
 * Reads a RuleVerdictToEvaluate union from a CBOR struct by scanning field indices until none
 * remain. Each known field replaces the current result, so when several members appear the last
 * one wins. An unrecognised field sets SdkUnknown and its content is skipped. Analysis is read
 * through deserializeAnalysisDocument, and Attribute is read as a string and mapped with
 * fromValue.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.RuleVerdictAttribute
import aws.sdk.kotlin.services.mailmanager.model.RuleVerdictToEvaluate
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeRuleVerdictToEvaluateDocument(deserializer: CborDeserializer): RuleVerdictToEvaluate {
    // This stays null until some field is read, which lets the code spot a struct with no members.
    var value: RuleVerdictToEvaluate? = null

    val ANALYSIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Analysis"))
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Attribute"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RuleVerdictToEvaluate"))

        field(ANALYSIS_DESCRIPTOR)
        field(ATTRIBUTE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null, meaning the struct has no more
        // fields.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ANALYSIS_DESCRIPTOR.index -> value = RuleVerdictToEvaluate.Analysis((deserializeAnalysisDocument(deserializer)))
                ATTRIBUTE_DESCRIPTOR.index -> value = RuleVerdictToEvaluate.Attribute(RuleVerdictAttribute.fromValue((deserializeString())))
                null -> break@loop
                else -> {
                    // skipValue moves past the unknown field's content so the next index lookup
                    // starts at a field key.
                    value = RuleVerdictToEvaluate.SdkUnknown
                    skipValue()
                }
            }
        }
    }

    // For example, an empty map {} never sets value, so the function throws instead of returning.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: RuleVerdictToEvaluate")
}
