package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.RuleCondition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one RuleCondition as a CBOR struct holding a single member, keyed by the variant's name,
 * whose body comes from the matching expression serializer.
 */
public fun serializeRuleConditionDocument(serializer: Serializer, input: RuleCondition) {
    // Each descriptor marks its member as a nested struct and sets its CBOR key; being locals, all
    // six are rebuilt on every call.
    val BOOLEANEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BooleanExpression"))
    val DMARCEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DmarcExpression"))
    val IPEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("IpExpression"))
    val NUMBEREXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("NumberExpression"))
    val STRINGEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("StringExpression"))
    val VERDICTEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("VerdictExpression"))
    // Names the struct and lists all six members; their order here need not match the branch order
    // below, since each branch writes just one member.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RuleCondition"))
        field(BOOLEANEXPRESSION_DESCRIPTOR)
        field(DMARCEXPRESSION_DESCRIPTOR)
        field(IPEXPRESSION_DESCRIPTOR)
        field(NUMBEREXPRESSION_DESCRIPTOR)
        field(STRINGEXPRESSION_DESCRIPTOR)
        field(VERDICTEXPRESSION_DESCRIPTOR)
    }
    
    // The input's variant alone decides which field is written; for example, a StringExpression
    // input yields a struct whose only key is "StringExpression", with its value passed to
    // serializeRuleStringExpressionDocument.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The SdkUnknown case has no member to write, so it throws SerializationException instead
        // of writing any field; a new variant needs its own branch here.
        when (input) {
            is RuleCondition.BooleanExpression -> field(BOOLEANEXPRESSION_DESCRIPTOR, input.value, ::serializeRuleBooleanExpressionDocument)
            is RuleCondition.StringExpression -> field(STRINGEXPRESSION_DESCRIPTOR, input.value, ::serializeRuleStringExpressionDocument)
            is RuleCondition.NumberExpression -> field(NUMBEREXPRESSION_DESCRIPTOR, input.value, ::serializeRuleNumberExpressionDocument)
            is RuleCondition.IpExpression -> field(IPEXPRESSION_DESCRIPTOR, input.value, ::serializeRuleIpExpressionDocument)
            is RuleCondition.VerdictExpression -> field(VERDICTEXPRESSION_DESCRIPTOR, input.value, ::serializeRuleVerdictExpressionDocument)
            is RuleCondition.DmarcExpression -> field(DMARCEXPRESSION_DESCRIPTOR, input.value, ::serializeRuleDmarcExpressionDocument)
            is RuleCondition.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
    
}
