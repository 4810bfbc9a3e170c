/*
 * Reads a CBOR map into a RuleBooleanExpression by filling a builder key by key. The nested
 * Evaluate union is handed to deserializeRuleBooleanToEvaluateDocument, and the Operator string is
 * turned into a RuleBooleanOperator.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.RuleBooleanExpression
import aws.sdk.kotlin.services.mailmanager.model.RuleBooleanOperator
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeRuleBooleanExpressionDocument(deserializer: CborDeserializer): RuleBooleanExpression {
    val builder = RuleBooleanExpression.Builder()
    val EVALUATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Evaluate"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Operator"))
    // Field indexes come from the order in which the descriptors are added here, so the when
    // branches below match on this order rather than on the position of a key in the map.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RuleBooleanExpression"))
        field(EVALUATE_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EVALUATE_DESCRIPTOR.index -> builder.evaluate = deserializeRuleBooleanToEvaluateDocument(deserializer)
                OPERATOR_DESCRIPTOR.index -> builder.operator = RuleBooleanOperator.fromValue(deserializeString())
                // findNextFieldIndex returns null once the map is exhausted; any key not in the
                // descriptor is skipped along with its payload, so extra keys do not stop
                // decoding.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
