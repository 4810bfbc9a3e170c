/*
 * Decodes the RuleCondition union from a CBOR map; the union selects one of six expression kinds.
 * Each recognised key hands the same deserializer to the matching expression decoder, which reads
 * the nested map, and the result is wrapped in the corresponding RuleCondition variant.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.RuleCondition
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeRuleConditionDocument(deserializer: CborDeserializer): RuleCondition {
    // Stays null until a key is read, and remains null only for an empty map.
    var value: RuleCondition? = null
    val BOOLEANEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BooleanExpression"))
    val DMARCEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DmarcExpression"))
    val IPEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("IpExpression"))
    val NUMBEREXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("NumberExpression"))
    val STRINGEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("StringExpression"))
    val VERDICTEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("VerdictExpression"))
    // The order of the descriptors fixes their indexes, from BooleanExpression at 0 through
    // VerdictExpression at 5, and the when below dispatches on those values.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RuleCondition"))
        field(BOOLEANEXPRESSION_DESCRIPTOR)
        field(DMARCEXPRESSION_DESCRIPTOR)
        field(IPEXPRESSION_DESCRIPTOR)
        field(NUMBEREXPRESSION_DESCRIPTOR)
        field(STRINGEXPRESSION_DESCRIPTOR)
        field(VERDICTEXPRESSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Every branch overwrites value, so a map with several keys keeps only the last
                // one, and an unrecognised key followed by a known one ends as the known variant.
                BOOLEANEXPRESSION_DESCRIPTOR.index -> value = RuleCondition.BooleanExpression(deserializeRuleBooleanExpressionDocument(deserializer))
                DMARCEXPRESSION_DESCRIPTOR.index -> value = RuleCondition.DmarcExpression(deserializeRuleDmarcExpressionDocument(deserializer))
                IPEXPRESSION_DESCRIPTOR.index -> value = RuleCondition.IpExpression(deserializeRuleIpExpressionDocument(deserializer))
                NUMBEREXPRESSION_DESCRIPTOR.index -> value = RuleCondition.NumberExpression(deserializeRuleNumberExpressionDocument(deserializer))
                STRINGEXPRESSION_DESCRIPTOR.index -> value = RuleCondition.StringExpression(deserializeRuleStringExpressionDocument(deserializer))
                VERDICTEXPRESSION_DESCRIPTOR.index -> value = RuleCondition.VerdictExpression(deserializeRuleVerdictExpressionDocument(deserializer))
                null -> break@loop
                else -> {
                    // SdkUnknown lets condition kinds this decoder does not know be read without
                    // failing. skipValue must still consume the nested payload so that the next
                    // key read starts at the right position.
                    value = RuleCondition.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // A map with no keys at all fails here with DeserializationException.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: RuleCondition")
}
