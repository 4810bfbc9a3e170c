/*
 * Writes the RuleIpToEvaluate union as a CBOR struct. This is the counterpart of
 * deserializeRuleIpToEvaluateDocument. The Attribute variant writes its enum's string value under
 * "Attribute". SdkUnknown, which that deserializer produces for unrecognized fields, has no value
 * to write, so serializing it raises a SerializationException instead.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.RuleIpToEvaluate
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

@OptIn(InternalApi::class)
fun serializeRuleIpToEvaluateDocument(serializer: Serializer, input: RuleIpToEvaluate) {
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Attribute"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RuleIpToEvaluate"))
        field(ATTRIBUTE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        when (input) {
            is RuleIpToEvaluate.Attribute -> field(ATTRIBUTE_DESCRIPTOR, input.value.value)
            is RuleIpToEvaluate.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
