/*
 * Reads a CBOR struct into an IngressIpToEvaluate union. Fields are read in a loop until the
 * struct ends. A recognised Attribute member becomes an Attribute value, with its string mapped
 * through IngressIpv4Attribute.fromValue. Any other member is skipped and recorded as SdkUnknown.
 * If several members appear, each one overwrites the previous, so the last one read wins.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.IngressIpToEvaluate
import aws.sdk.kotlin.services.mailmanager.model.IngressIpv4Attribute
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeIngressIpToEvaluateDocument(deserializer: CborDeserializer): IngressIpToEvaluate {
    // This stays null when the struct contains no members at all, and the return then throws
    // DeserializationException.
    var value: IngressIpToEvaluate? = null
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Attribute"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("IngressIpToEvaluate"))
        field(ATTRIBUTE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ATTRIBUTE_DESCRIPTOR.index -> value = IngressIpToEvaluate.Attribute(IngressIpv4Attribute.fromValue(deserializeString()))
                // A null field index means the struct has no more fields to read.
                null -> break@loop
                else -> {
                    // Unrecognized union members are skipped and reported as SdkUnknown
                    skipValue()
                    value = IngressIpToEvaluate.SdkUnknown
                }
            }
        }
    }
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: IngressIpToEvaluate")
}
