/*
 * Reads a RuleNumberExpression from a CBOR map into a builder. Evaluate is decoded by
 * deserializeRuleNumberToEvaluateDocument, Operator is mapped to RuleNumberOperator, and Value is
 * read as a Double.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.RuleNumberExpression
import aws.sdk.kotlin.services.mailmanager.model.RuleNumberOperator
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeRuleNumberExpressionDocument(deserializer: CborDeserializer): RuleNumberExpression {
    val builder = RuleNumberExpression.Builder()
    val EVALUATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Evaluate"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Operator"))
    // Value is declared with the Double kind, which matches the deserializeDouble call used for it
    // below.
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RuleNumberExpression"))
        field(EVALUATE_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys can arrive in any order because each one is matched by its index, and
            // unrecognised keys are skipped together with their payloads.
            when (findNextFieldIndex()) {
                EVALUATE_DESCRIPTOR.index -> builder.evaluate = deserializeRuleNumberToEvaluateDocument(deserializer)
                OPERATOR_DESCRIPTOR.index -> builder.operator = RuleNumberOperator.fromValue(deserializeString())
                VALUE_DESCRIPTOR.index -> builder.value = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs once every key has been read, just before build constructs the result.
    builder.correctErrors()
    return builder.build()
}
