/*
 * Writes a RuleNumberExpression as a CBOR map with three keys: the Evaluate union via
 * serializeRuleNumberToEvaluateDocument, the operator's string value, and the numeric Value.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.RuleNumberExpression
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRuleNumberExpressionDocument(serializer: Serializer, input: RuleNumberExpression) {
    val EVALUATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Evaluate"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Operator"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RuleNumberExpression"))
        field(EVALUATE_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // All three fields are written without null checks. An SdkUnknown evaluate throws in the
        // nested serializer before Operator and Value are written.
        field(EVALUATE_DESCRIPTOR, input.evaluate, ::serializeRuleNumberToEvaluateDocument)
        field(OPERATOR_DESCRIPTOR, input.operator.value)
        // Value is written through the Double descriptor, which matches how the decoder reads it
        // back.
        field(VALUE_DESCRIPTOR, input.value)
    }
}
