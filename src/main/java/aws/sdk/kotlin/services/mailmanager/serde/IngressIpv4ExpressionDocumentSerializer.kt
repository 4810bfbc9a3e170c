/*
 * Writes an IngressIpv4Expression as a CBOR struct with the fields Evaluate, Operator and Values.
 * Its field descriptors are rebuilt on every call. Evaluate is written through
 * serializeIngressIpToEvaluateDocument and only when it is present. Operator is written as its
 * string value, and Values as a list of strings.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.IngressIpv4Expression
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeIngressIpv4ExpressionDocument(serializer: Serializer, input: IngressIpv4Expression) {
    val EVALUATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Evaluate"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Operator"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Values"))
    // Registering the three field descriptors on the object descriptor ties each later field call
    // to its CBOR name inside the IngressIpv4Expression struct.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("IngressIpv4Expression"))
        field(EVALUATE_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        val evaluate = input.evaluate
        // When evaluate is null, no Evaluate entry is written at all, rather than an explicit
        // null.
        if (evaluate != null) {
            field(EVALUATE_DESCRIPTOR, evaluate, ::serializeIngressIpToEvaluateDocument)
        }
        field(OPERATOR_DESCRIPTOR, input.operator.value)
        // Values is written unconditionally, so an empty list still produces an empty Values list,
        // and its elements keep their list order.
        listField(VALUES_DESCRIPTOR) {
            for (el0 in input.values) {
                serializeString(el0)
            }
        }
    }
}
