/*
 * Reads the IngressTlsProtocolToEvaluate union from a CBOR map. The descriptor registers one
 * field, Attribute. The loop reads keys until findNextFieldIndex returns null at the end of the
 * map. A matched Attribute key yields the Attribute variant, and any other key yields SdkUnknown
 * with its value skipped.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.IngressTlsAttribute
import aws.sdk.kotlin.services.mailmanager.model.IngressTlsProtocolToEvaluate
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeIngressTlsProtocolToEvaluateDocument(deserializer: CborDeserializer): IngressTlsProtocolToEvaluate {
    // Stays null until a key is read, and each key overwrites it, so in a map with several keys
    // the last key decides the variant.
    var value: IngressTlsProtocolToEvaluate? = null
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Attribute"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("IngressTlsProtocolToEvaluate"))
        field(ATTRIBUTE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ATTRIBUTE_DESCRIPTOR.index -> value = IngressTlsProtocolToEvaluate.Attribute(IngressTlsAttribute.fromValue(deserializeString()))
                null -> break@loop
                else -> {
                    value = IngressTlsProtocolToEvaluate.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // An empty map leaves value null, so the function ends here with a DeserializationException.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: IngressTlsProtocolToEvaluate")
}
