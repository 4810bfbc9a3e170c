/*
 * Writes an IngressIsInAddressList as a CBOR struct, with the AddressLists strings as a list and
 * Attribute as its enum string value.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.IngressIsInAddressList
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeIngressIsInAddressListDocument(serializer: Serializer, input: IngressIsInAddressList) {
    val ADDRESSLISTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AddressLists"))
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Attribute"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("IngressIsInAddressList"))
        field(ADDRESSLISTS_DESCRIPTOR)
        field(ATTRIBUTE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Every element is written in iteration order with serializeString; an empty list still
        // produces the AddressLists key with zero entries.
        listField(ADDRESSLISTS_DESCRIPTOR) {
            for (el0 in input.addressLists) {
                serializeString(el0)
            }
        }
        // Attribute is written without a null check, using the value property of the enum.
        field(ATTRIBUTE_DESCRIPTOR, input.attribute.value)
    }
}
