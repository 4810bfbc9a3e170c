/*
 * Writes a RuleBooleanToEvaluate union as a CBOR map with a single key chosen by the variant.
 * Analysis and IsInAddressList payloads are handed to their own serializers, and Attribute is
 * written as its enum string.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.RuleBooleanToEvaluate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRuleBooleanToEvaluateDocument(serializer: Serializer, input: RuleBooleanToEvaluate) {
    val ANALYSIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Analysis"))
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Attribute"))
    val ISINADDRESSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("IsInAddressList"))
    // The descriptor lists all three keys, but only the one that matches the input's variant is
    // emitted.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RuleBooleanToEvaluate"))
        field(ANALYSIS_DESCRIPTOR)
        field(ATTRIBUTE_DESCRIPTOR)
        field(ISINADDRESSLIST_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The when is exhaustive over the variants. SdkUnknown, which the decoder produces for
        // unrecognised keys, throws SerializationException, so a decoded unknown variant cannot be
        // written back out.
        when (input) {
            is RuleBooleanToEvaluate.Analysis -> field(ANALYSIS_DESCRIPTOR, input.value, ::serializeAnalysisDocument)
            is RuleBooleanToEvaluate.Attribute -> field(ATTRIBUTE_DESCRIPTOR, input.value.value)
            is RuleBooleanToEvaluate.IsInAddressList -> field(ISINADDRESSLIST_DESCRIPTOR, input.value, ::serializeRuleIsInAddressListDocument)
            is RuleBooleanToEvaluate.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
