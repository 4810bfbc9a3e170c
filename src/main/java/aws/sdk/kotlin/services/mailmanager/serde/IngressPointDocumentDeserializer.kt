/*
 * Reads an IngressPoint from CBOR into its builder: three string members plus the Status and Type
 * enums, parsed from their strings. findNextFieldIndex drives a loop that dispatches on descriptor
 * index, skips keys not registered in OBJ_DESCRIPTOR, and stops at null. After that, correctErrors
 * and build produce the result.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.IngressPoint
import aws.sdk.kotlin.services.mailmanager.model.IngressPointStatus
import aws.sdk.kotlin.services.mailmanager.model.IngressPointType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeIngressPointDocument(deserializer: CborDeserializer): IngressPoint {
    val builder = IngressPoint.Builder()
    // The CBOR key is ARecord while the builder property is aRecord; this descriptor and the
    // matching branch below are the only places that map one to the other.
    val ARECORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ARecord"))
    val INGRESSPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IngressPointId"))
    val INGRESSPOINTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IngressPointName"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("IngressPoint"))
        field(ARECORD_DESCRIPTOR)
        field(INGRESSPOINTID_DESCRIPTOR)
        field(INGRESSPOINTNAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    // Keys may arrive in any order. Each branch sets one builder property, so a repeated key
    // overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARECORD_DESCRIPTOR.index -> builder.aRecord = deserializeString()
                INGRESSPOINTID_DESCRIPTOR.index -> builder.ingressPointId = deserializeString()
                INGRESSPOINTNAME_DESCRIPTOR.index -> builder.ingressPointName = deserializeString()
                // Status and Type are both sent as strings and converted with their own fromValue,
                // so each enum's handling of unlisted names applies.
                STATUS_DESCRIPTOR.index -> builder.status = IngressPointStatus.fromValue(deserializeString())
                TYPE_DESCRIPTOR.index -> builder.type = IngressPointType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
