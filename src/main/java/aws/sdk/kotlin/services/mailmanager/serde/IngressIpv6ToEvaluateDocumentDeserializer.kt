/*
 * Reads the single-member IngressIpv6ToEvaluate union from CBOR. An Attribute key yields the
 * Attribute variant, with its enum parsed by IngressIpv6Attribute.fromValue. Any other key yields
 * SdkUnknown after its value is skipped, and an empty struct raises a DeserializationException.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.IngressIpv6Attribute
import aws.sdk.kotlin.services.mailmanager.model.IngressIpv6ToEvaluate
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeIngressIpv6ToEvaluateDocument(deserializer: CborDeserializer): IngressIpv6ToEvaluate {
    var value: IngressIpv6ToEvaluate? = null
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Attribute"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("IngressIpv6ToEvaluate"))
        field(ATTRIBUTE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ATTRIBUTE_DESCRIPTOR.index -> value = IngressIpv6ToEvaluate.Attribute(IngressIpv6Attribute.fromValue(deserializeString()))
                null -> break@loop
                else -> {
                    // The unknown value is still skipped so the stream stays aligned for the next
                    // key. The loop keeps going, so a later Attribute key would replace
                    // SdkUnknown.
                    value = IngressIpv6ToEvaluate.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // Null here means findNextFieldIndex returned null before any key was matched or skipped.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: IngressIpv6ToEvaluate")
}
