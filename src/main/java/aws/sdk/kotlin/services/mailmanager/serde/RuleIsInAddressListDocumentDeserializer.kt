/*
 * Reads a RuleIsInAddressList from CBOR into a builder. It loops over the struct's fields in
 * whatever order they arrive, fills addressLists from a list of strings and attribute from an enum
 * string, and skips unknown fields. It then calls correctErrors and builds the result. A field
 * that appears twice overwrites its earlier value.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.RuleAddressListEmailAttribute
import aws.sdk.kotlin.services.mailmanager.model.RuleIsInAddressList
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

@OptIn(InternalApi::class)
fun deserializeRuleIsInAddressListDocument(deserializer: CborDeserializer): RuleIsInAddressList {
    val builder = RuleIsInAddressList.Builder()
    val ADDRESSLISTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AddressLists"))
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Attribute"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RuleIsInAddressList"))
        field(ADDRESSLISTS_DESCRIPTOR)
        field(ATTRIBUTE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each AddressLists field decodes into a new list that replaces any earlier one
                // instead of appending to it.
                ADDRESSLISTS_DESCRIPTOR.index -> builder.addressLists = deserializer.deserializeList(ADDRESSLISTS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // If nextHasValue is false, the element is null, and a null entry fails
                        // the whole read instead of being dropped.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'AddressLists'.")
                        col0.add(el0)
                    }
                    col0
                }
                ATTRIBUTE_DESCRIPTOR.index -> builder.attribute = RuleAddressListEmailAttribute.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every field has been read and before build, so it acts on the complete set of
    // builder values.
    builder.correctErrors()
    return builder.build()
}
