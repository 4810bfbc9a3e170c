/*
 * Decodes the RuleBooleanToEvaluate union from a CBOR map into its Analysis, Attribute or
 * IsInAddressList variant. Any key it does not recognise gives SdkUnknown instead.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.RuleBooleanEmailAttribute
import aws.sdk.kotlin.services.mailmanager.model.RuleBooleanToEvaluate
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeRuleBooleanToEvaluateDocument(deserializer: CborDeserializer): RuleBooleanToEvaluate {
    // Holds the variant decoded so far; it stays null only when the map has no keys at all.
    var value: RuleBooleanToEvaluate? = null
    val ANALYSIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Analysis"))
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Attribute"))
    val ISINADDRESSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("IsInAddressList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RuleBooleanToEvaluate"))
        field(ANALYSIS_DESCRIPTOR)
        field(ATTRIBUTE_DESCRIPTOR)
        field(ISINADDRESSLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each key overwrites value, so if a map carries several keys the last one wins;
                // for example, Attribute followed by IsInAddressList yields IsInAddressList.
                ANALYSIS_DESCRIPTOR.index -> value = RuleBooleanToEvaluate.Analysis(deserializeAnalysisDocument(deserializer))
                ATTRIBUTE_DESCRIPTOR.index -> value = RuleBooleanToEvaluate.Attribute(RuleBooleanEmailAttribute.fromValue(deserializeString()))
                ISINADDRESSLIST_DESCRIPTOR.index -> value = RuleBooleanToEvaluate.IsInAddressList(deserializeRuleIsInAddressListDocument(deserializer))
                null -> break@loop
                else -> {
                    // An unknown key marks the result SdkUnknown, and skipValue consumes its
                    // payload so the reader stays aligned on the next key; a known key that comes
                    // after it still replaces SdkUnknown.
                    value = RuleBooleanToEvaluate.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // An empty map reaches this point with value null and fails with DeserializationException.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: RuleBooleanToEvaluate")
}
