/*
 * Reads an IngressBooleanExpression from CBOR, pairing an Evaluate union with an Operator enum.
 * Evaluate is handed to deserializeIngressBooleanToEvaluateDocument on the same stream, and
 * Operator is mapped from its string with IngressBooleanOperator.fromValue. Other keys are skipped
 * until findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.IngressBooleanExpression
import aws.sdk.kotlin.services.mailmanager.model.IngressBooleanOperator
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeIngressBooleanExpressionDocument(deserializer: CborDeserializer): IngressBooleanExpression {
    val builder = IngressBooleanExpression.Builder()
    // Descriptor indices come from the order of the field() calls in OBJ_DESCRIPTOR, so the when
    // branches below only match fields registered there.
    val EVALUATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Evaluate"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Operator"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("IngressBooleanExpression"))
        field(EVALUATE_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EVALUATE_DESCRIPTOR.index -> builder.evaluate = deserializeIngressBooleanToEvaluateDocument(deserializer)
                OPERATOR_DESCRIPTOR.index -> builder.operator = IngressBooleanOperator.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
