/*
 * Writes a RuleVerdictExpression as a struct with three fields: the optional evaluate union, the
 * operator and the values list. The descriptors are rebuilt on every call. Writing the evaluate
 * member is handed to serializeRuleVerdictToEvaluateDocument.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.RuleVerdictExpression
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRuleVerdictExpressionDocument(serializer: Serializer, input: RuleVerdictExpression) {
    val EVALUATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Evaluate"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Operator"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RuleVerdictExpression"))
        field(EVALUATE_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When evaluate is null, the field is left out entirely rather than written as a null.
        input.evaluate?.let {
            field(EVALUATE_DESCRIPTOR, it, ::serializeRuleVerdictToEvaluateDocument)
        }
        // The operator is written as the string from its value property, not as an ordinal.
        field(OPERATOR_DESCRIPTOR, input.operator.value)
        // The list field is always written, so empty values give a zero-length list, not a missing
        // field.
        listField(VALUES_DESCRIPTOR) {
            // Entries keep their list order, and each one is written as its string value.
            input.values.forEach { entry ->
                serializeString(entry.value)
            }
        }
    }
}
