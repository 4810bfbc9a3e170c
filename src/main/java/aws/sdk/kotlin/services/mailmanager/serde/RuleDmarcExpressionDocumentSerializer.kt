/*
 * Writes a RuleDmarcExpression as a CBOR struct under the same Operator and Values names that
 * deserializeRuleDmarcExpressionDocument reads, so the two must change together.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.RuleDmarcExpression
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRuleDmarcExpressionDocument(serializer: Serializer, input: RuleDmarcExpression) {
    val operatorDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Operator"))
    val valuesDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("Values"))
    val descriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("RuleDmarcExpression"))
        field(operatorDescriptor)
        field(valuesDescriptor)
    }
    serializer.serializeStruct(descriptor) {
        // The operator is read without a null check, so the input must carry an operator.
        field(operatorDescriptor, input.operator.value)
        listField(valuesDescriptor) {
            // Each policy is written as its value string, in list order, which is the form
            // RuleDmarcPolicy.fromValue reads back.
            for (el0 in input.values) {
                serializeString(el0.value)
            }
        }
    }
}
