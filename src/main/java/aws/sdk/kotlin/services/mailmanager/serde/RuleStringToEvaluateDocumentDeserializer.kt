/*
 * Decodes the RuleStringToEvaluate union from a CBOR map into its Analysis, Attribute or
 * MimeHeaderAttribute variant. Any key it does not recognise gives SdkUnknown.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.RuleStringEmailAttribute
import aws.sdk.kotlin.services.mailmanager.model.RuleStringToEvaluate
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeRuleStringToEvaluateDocument(deserializer: CborDeserializer): RuleStringToEvaluate {
    var value: RuleStringToEvaluate? = null
    val ANALYSIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Analysis"))
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Attribute"))
    // Unlike the other two keys, MimeHeaderAttribute carries a plain string that is wrapped as it
    // is, with no enum conversion.
    val MIMEHEADERATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MimeHeaderAttribute"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RuleStringToEvaluate"))
        field(ANALYSIS_DESCRIPTOR)
        field(ATTRIBUTE_DESCRIPTOR)
        field(MIMEHEADERATTRIBUTE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Every key overwrites value, so when several keys appear the last one decides the
                // variant; for example, Attribute followed by MimeHeaderAttribute yields
                // MimeHeaderAttribute.
                ANALYSIS_DESCRIPTOR.index -> value = RuleStringToEvaluate.Analysis(deserializeAnalysisDocument(deserializer))
                ATTRIBUTE_DESCRIPTOR.index -> value = RuleStringToEvaluate.Attribute(RuleStringEmailAttribute.fromValue(deserializeString()))
                MIMEHEADERATTRIBUTE_DESCRIPTOR.index -> value = RuleStringToEvaluate.MimeHeaderAttribute(deserializeString())
                null -> break@loop
                else -> {
                    // An unknown key sets SdkUnknown, and skipValue consumes its payload so the
                    // next key read stays aligned; a known key that comes later still replaces
                    // SdkUnknown.
                    value = RuleStringToEvaluate.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // An empty map leaves value null, which throws DeserializationException.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: RuleStringToEvaluate")
}
