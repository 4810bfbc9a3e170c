/*
 * Decodes the single-member RuleNumberToEvaluate union from a CBOR map. The Attribute key yields
 * an Attribute variant, and any other key yields SdkUnknown.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.RuleNumberEmailAttribute
import aws.sdk.kotlin.services.mailmanager.model.RuleNumberToEvaluate
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeRuleNumberToEvaluateDocument(deserializer: CborDeserializer): RuleNumberToEvaluate {
    var value: RuleNumberToEvaluate? = null
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Attribute"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RuleNumberToEvaluate"))
        field(ATTRIBUTE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A later key overwrites this value, so Attribute followed by an unknown key ends
                // as SdkUnknown, while an unknown key followed by Attribute ends as Attribute.
                ATTRIBUTE_DESCRIPTOR.index -> value = RuleNumberToEvaluate.Attribute(RuleNumberEmailAttribute.fromValue(deserializeString()))
                null -> break@loop
                else -> {
                    // skipValue consumes the unknown key's payload so that the next
                    // findNextFieldIndex call starts at a key.
                    value = RuleNumberToEvaluate.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // Only an empty map leaves value null, which raises DeserializationException.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: RuleNumberToEvaluate")
}
