/*
 * Reads the PolicyCondition union from a CBOR map whose key names the kind of condition. Each of
 * the five known keys passes the same deserializer to the nested document reader for that
 * expression type and wraps the result in the matching variant. Any other key gives SdkUnknown,
 * and its value is skipped. An empty map throws, because no variant was set.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.PolicyCondition
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializePolicyConditionDocument(deserializer: CborDeserializer): PolicyCondition {
    // Each matched key replaces the value. In a map with two keys, the later key decides the
    // variant, and an unknown key after a known one turns the result into SdkUnknown.
    var value: PolicyCondition? = null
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader gets the outer deserializer and parses the inner struct from
                // the current position.
                BOOLEANEXPRESSION_DESCRIPTOR.index -> value = PolicyCondition.BooleanExpression(deserializeIngressBooleanExpressionDocument(deserializer))
                // The IpExpression key is read by the IPv4 expression reader.
                IPEXPRESSION_DESCRIPTOR.index -> value = PolicyCondition.IpExpression(deserializeIngressIpv4ExpressionDocument(deserializer))
                IPV6EXPRESSION_DESCRIPTOR.index -> value = PolicyCondition.Ipv6Expression(deserializeIngressIpv6ExpressionDocument(deserializer))
                STRINGEXPRESSION_DESCRIPTOR.index -> value = PolicyCondition.StringExpression(deserializeIngressStringExpressionDocument(deserializer))
                TLSEXPRESSION_DESCRIPTOR.index -> value = PolicyCondition.TlsExpression(deserializeIngressTlsProtocolExpressionDocument(deserializer))
                null -> break@loop
                else -> {
                    value = PolicyCondition.SdkUnknown
                    // The unknown key's whole value is skipped, so the next findNextFieldIndex
                    // call reaches the following key.
                    skipValue()
                }
            }
        }
    }
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: PolicyCondition")
}
