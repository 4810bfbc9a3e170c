/*
 * Writes the RuleNumberToEvaluate union as a CBOR map holding only the Attribute key, with the
 * enum's string value.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.RuleNumberToEvaluate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRuleNumberToEvaluateDocument(serializer: Serializer, input: RuleNumberToEvaluate) {
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Attribute"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RuleNumberToEvaluate"))
        field(ATTRIBUTE_DESCRIPTOR)
    }
    // If the input is SdkUnknown, the exception is raised inside serializeStruct after the struct
    // has already been opened.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The when covers both variants. SdkUnknown, which the decoder yields for keys it does not
        // recognise, has no payload to write and throws SerializationException.
        when (input) {
            is RuleNumberToEvaluate.Attribute -> field(ATTRIBUTE_DESCRIPTOR, input.value.value)
            is RuleNumberToEvaluate.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
