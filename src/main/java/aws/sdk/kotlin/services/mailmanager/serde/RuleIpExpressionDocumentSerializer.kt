/*
 * Writes a RuleIpExpression as a CBOR struct with up to three fields: an optional nested evaluate
 * target, the operator's string value, and a list of value strings. The field descriptors are
 * rebuilt on every call and passed to serializeStruct. The nested Evaluate field is handed to
 * serializeRuleIpToEvaluateDocument, which writes the union.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.RuleIpExpression
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

@OptIn(InternalApi::class)
fun serializeRuleIpExpressionDocument(serializer: Serializer, input: RuleIpExpression) {
    val EVALUATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Evaluate"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Operator"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RuleIpExpression"))
        field(EVALUATE_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The Evaluate field is omitted entirely when evaluate is null, not written as a null
        // value.
        input.evaluate?.let { field(EVALUATE_DESCRIPTOR, it, ::serializeRuleIpToEvaluateDocument) }
        // The operator is written as its wire string, not as the Kotlin enum.
        field(OPERATOR_DESCRIPTOR, input.operator.value)
        // Values is written on every call, so an empty list produces an empty array rather than a
        // missing field.
        listField(VALUES_DESCRIPTOR) {
            for (el0 in input.values) {
                serializeString(el0)
            }
        }
    }
}
