/*
 * Writes one PolicyCondition union value as a CBOR struct that carries a single member, the one
 * whose variant is set. The five field descriptors are built on every call and registered in an
 * object descriptor named "PolicyCondition". serializeStruct then opens that struct, and the when
 * picks the member to write. Each member's nested value is written by its own expression
 * serializer, passed as a function reference.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.PolicyCondition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun serializePolicyConditionDocument(serializer: Serializer, input: PolicyCondition) {
    // Every descriptor is of Struct kind because each union member holds a nested expression
    // object rather than a scalar.
    val BOOLEANEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BooleanExpression"))
    val IPEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("IpExpression"))
    val IPV6EXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Ipv6Expression"))
    val STRINGEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("StringExpression"))
    val TLSEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("TlsExpression"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("PolicyCondition"))
        field(BOOLEANEXPRESSION_DESCRIPTOR)
        field(IPEXPRESSION_DESCRIPTOR)
        field(IPV6EXPRESSION_DESCRIPTOR)
        field(STRINGEXPRESSION_DESCRIPTOR)
        field(TLSEXPRESSION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The when covers every variant of the sealed type, so each call writes exactly one field;
        // for example, an Ipv6Expression yields only the "Ipv6Expression" key. SdkUnknown has no
        // descriptor to be written under, so it throws SerializationException instead.
        when (input) {
            is PolicyCondition.StringExpression -> field(STRINGEXPRESSION_DESCRIPTOR, input.value, ::serializeIngressStringExpressionDocument)
            is PolicyCondition.IpExpression -> field(IPEXPRESSION_DESCRIPTOR, input.value, ::serializeIngressIpv4ExpressionDocument)
            is PolicyCondition.Ipv6Expression -> field(IPV6EXPRESSION_DESCRIPTOR, input.value, ::serializeIngressIpv6ExpressionDocument)
            is PolicyCondition.TlsExpression -> field(TLSEXPRESSION_DESCRIPTOR, input.value, ::serializeIngressTlsProtocolExpressionDocument)
            is PolicyCondition.BooleanExpression -> field(BOOLEANEXPRESSION_DESCRIPTOR, input.value, ::serializeIngressBooleanExpressionDocument)
            is PolicyCondition.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
