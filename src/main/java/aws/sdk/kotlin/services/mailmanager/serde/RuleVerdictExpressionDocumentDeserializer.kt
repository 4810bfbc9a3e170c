/*
 * Reads a RuleVerdictExpression from a CBOR map into a builder. Evaluate is decoded by
 * deserializeRuleVerdictToEvaluateDocument, Operator is mapped to RuleVerdictOperator, and Values
 * is read as a list of RuleVerdict enums.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.RuleVerdict
import aws.sdk.kotlin.services.mailmanager.model.RuleVerdictExpression
import aws.sdk.kotlin.services.mailmanager.model.RuleVerdictOperator
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeRuleVerdictExpressionDocument(deserializer: CborDeserializer): RuleVerdictExpression {
    val builder = RuleVerdictExpression.Builder()
    val EVALUATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Evaluate"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Operator"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Values"))
    // Fields are indexed in the order they are added (Evaluate 0, Operator 1, Values 2), and the
    // when branches below compare against these indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RuleVerdictExpression"))
        field(EVALUATE_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EVALUATE_DESCRIPTOR.index -> builder.evaluate = deserializeRuleVerdictToEvaluateDocument(deserializer)
                OPERATOR_DESCRIPTOR.index -> builder.operator = RuleVerdictOperator.fromValue(deserializeString())
                // Each Values key builds a new list, so a repeated key replaces the earlier list
                // instead of adding to it.
                VALUES_DESCRIPTOR.index -> builder.values = deserializer.deserializeList(VALUES_DESCRIPTOR) {
                    val col0 = mutableListOf<RuleVerdict>()
                    while (hasNextElement()) {
                        // A null array entry is rejected before any conversion, so ["x", null]
                        // fails on its second entry with DeserializationException.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Values'.")
                        // Each entry is read as a string and mapped through RuleVerdict.fromValue,
                        // keeping the order of the array.
                        col0.add(RuleVerdict.fromValue(deserializeString()))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs once the whole map has been consumed, before build.
    builder.correctErrors()
    return builder.build()
}
