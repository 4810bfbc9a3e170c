/*
 * Reads a RuleIpToEvaluate union from CBOR by scanning struct fields until none remain. An
 * Attribute field becomes the Attribute variant, with its string mapped through
 * RuleIpEmailAttribute.fromValue. Any other field sets SdkUnknown and has its payload skipped.
 * Each matched field overwrites the value, so the last field read wins.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.RuleIpEmailAttribute
import aws.sdk.kotlin.services.mailmanager.model.RuleIpToEvaluate
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

@OptIn(InternalApi::class)
fun deserializeRuleIpToEvaluateDocument(deserializer: CborDeserializer): RuleIpToEvaluate {
    // Stays null if the struct has no fields, and the final return turns that case into an
    // exception.
    var value: RuleIpToEvaluate? = null

    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Attribute"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RuleIpToEvaluate"))
        field(ATTRIBUTE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ATTRIBUTE_DESCRIPTOR.index -> {
                    value = RuleIpToEvaluate.Attribute(RuleIpEmailAttribute.fromValue(deserializeString()))
                }
                // A null index means the struct has no more fields to read.
                null -> break@loop
                else -> {
                    value = RuleIpToEvaluate.SdkUnknown
                    // Consumes the unknown field's payload so that the next findNextFieldIndex
                    // starts at a field boundary.
                    skipValue()
                }
            }
        }
    }
    // An empty struct has no variant to build, so it fails here instead of returning null.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: RuleIpToEvaluate")
}
