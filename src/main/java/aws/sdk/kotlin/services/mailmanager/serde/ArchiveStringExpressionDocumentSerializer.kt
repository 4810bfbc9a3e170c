/*
 * Writes an ArchiveStringExpression as a struct with three keys. Evaluate is a nested struct
 * written by serializeArchiveStringToEvaluateDocument, Operator is an enum string, and Values is
 * an array of strings. None of the three is guarded against null.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ArchiveStringExpression
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeArchiveStringExpressionDocument(serializer: Serializer, input: ArchiveStringExpression) {
    val EVALUATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Evaluate"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Operator"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ArchiveStringExpression"))
        field(EVALUATE_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Evaluate is a nested struct, so this field takes a serializer function that writes the
        // nested map inside this one.
        field(EVALUATE_DESCRIPTOR, input.evaluate, ::serializeArchiveStringToEvaluateDocument)
        field(OPERATOR_DESCRIPTOR, input.operator.value)
        // Values is written even when the list is empty, which produces an empty array. Elements
        // keep their list order, so ["a", "b"] becomes a two-element array in that order.
        listField(VALUES_DESCRIPTOR) {
            for (el0 in input.values) {
                serializeString(el0)
            }
        }
    }
}
