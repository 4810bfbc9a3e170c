/*
 * Writes an IngressTlsProtocolExpression as a CBOR struct: Evaluate as a nested struct through
 * serializeIngressTlsProtocolToEvaluateDocument, and Operator and Value as the string values of
 * their enums.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.IngressTlsProtocolExpression
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeIngressTlsProtocolExpressionDocument(serializer: Serializer, input: IngressTlsProtocolExpression) {
    val EVALUATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Evaluate"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Operator"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("IngressTlsProtocolExpression"))
        field(EVALUATE_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // All three members are written without null checks, in this order, each under the key
        // registered in OBJ_DESCRIPTOR.
        field(EVALUATE_DESCRIPTOR, input.evaluate, ::serializeIngressTlsProtocolToEvaluateDocument)
        field(OPERATOR_DESCRIPTOR, input.operator.value)
        // In input.value.value, the outer value is the enum member and the inner one is its string
        // form.
        field(VALUE_DESCRIPTOR, input.value.value)
    }
}
