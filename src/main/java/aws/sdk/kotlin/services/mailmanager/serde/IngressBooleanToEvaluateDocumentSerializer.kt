/*
 * Writes an IngressBooleanToEvaluate union as a CBOR struct that holds one member. Each call
 * builds descriptors for both possible members. The input's runtime type picks which member is
 * written, and that member's payload goes to its own document serializer.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.IngressBooleanToEvaluate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

fun serializeIngressBooleanToEvaluateDocument(serializer: Serializer, input: IngressBooleanToEvaluate) {
    val ANALYSIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Analysis"))
    val ISINADDRESSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("IsInAddressList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("IngressBooleanToEvaluate"))
        field(ANALYSIS_DESCRIPTOR)
        field(ISINADDRESSLIST_DESCRIPTOR)
    }
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // SdkUnknown has no member content to emit, so it throws SerializationException instead of
    // producing an empty struct.
    when (input) {
        is IngressBooleanToEvaluate.Analysis -> struct.field(ANALYSIS_DESCRIPTOR, input.value, ::serializeIngressAnalysisDocument)
        is IngressBooleanToEvaluate.IsInAddressList -> struct.field(ISINADDRESSLIST_DESCRIPTOR, input.value, ::serializeIngressIsInAddressListDocument)
        is IngressBooleanToEvaluate.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
    }
    // The struct is closed only after the single chosen member has been written.
    struct.endStruct()
}
