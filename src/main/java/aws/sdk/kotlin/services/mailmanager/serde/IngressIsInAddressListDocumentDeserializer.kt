/*
 * Reads an IngressIsInAddressList from CBOR: AddressLists as a list of strings, and Attribute as
 * an IngressAddressListEmailAttribute enum parsed from its string. Keys are matched by descriptor
 * index and unknown keys are skipped. The builder is corrected and built after the last key.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.IngressAddressListEmailAttribute
import aws.sdk.kotlin.services.mailmanager.model.IngressIsInAddressList
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeIngressIsInAddressListDocument(deserializer: CborDeserializer): IngressIsInAddressList {
    val builder = IngressIsInAddressList.Builder()
    val ADDRESSLISTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AddressLists"))
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Attribute"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("IngressIsInAddressList"))
        field(ADDRESSLISTS_DESCRIPTOR)
        field(ATTRIBUTE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each AddressLists key gets a fresh mutable list, so a repeated AddressLists key
                // replaces the earlier list instead of adding to it.
                ADDRESSLISTS_DESCRIPTOR.index -> builder.addressLists = deserializer.deserializeList(ADDRESSLISTS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // A null element is rejected outright. For a list of three entries where
                        // the second is null, the first entry is read and then the whole call
                        // fails with DeserializationException.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AddressLists'.")
                        col0.add(deserializeString())
                    }
                    col0
                }
                ATTRIBUTE_DESCRIPTOR.index -> builder.attribute = IngressAddressListEmailAttribute.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
