/*
 * Writes an IngressTlsProtocolToEvaluate union as a CBOR struct holding the single field of its
 * variant, under the same Attribute name the deserializer reads.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.IngressTlsProtocolToEvaluate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeIngressTlsProtocolToEvaluateDocument(serializer: Serializer, input: IngressTlsProtocolToEvaluate) {
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Attribute"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("IngressTlsProtocolToEvaluate"))
        field(ATTRIBUTE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The Attribute variant writes the string held in its enum's value, while SdkUnknown has
        // no wire form here and throws a SerializationException.
        when (input) {
            is IngressTlsProtocolToEvaluate.Attribute -> field(ATTRIBUTE_DESCRIPTOR, input.value.value)
            is IngressTlsProtocolToEvaluate.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
