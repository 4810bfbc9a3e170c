/*
 * Reads a RuleStringExpression from a CBOR map into a builder. Evaluate is decoded by
 * deserializeRuleStringToEvaluateDocument, Operator is mapped to RuleStringOperator, and Values is
 * collected as a list of strings.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.RuleStringExpression
import aws.sdk.kotlin.services.mailmanager.model.RuleStringOperator
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeRuleStringExpressionDocument(deserializer: CborDeserializer): RuleStringExpression {
    val builder = RuleStringExpression.Builder()
    val EVALUATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Evaluate"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Operator"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RuleStringExpression"))
        field(EVALUATE_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Evaluate is itself a union map, so this call reads the whole nested map before
                // control returns to this loop.
                EVALUATE_DESCRIPTOR.index -> builder.evaluate = deserializeRuleStringToEvaluateDocument(deserializer)
                OPERATOR_DESCRIPTOR.index -> builder.operator = RuleStringOperator.fromValue(deserializeString())
                // The list block builds a new mutable list each time, so a repeated Values key
                // replaces the earlier list rather than adding to it.
                VALUES_DESCRIPTOR.index -> builder.values = deserializer.deserializeList(VALUES_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // nextHasValue is checked before reading, so a null array entry fails with
                        // DeserializationException instead of entering the String list; for
                        // example, ["x", null] fails on its second entry.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Values'.")
                        col0.add(deserializeString())
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key in the map has been consumed.
    builder.correctErrors()
    return builder.build()
}
