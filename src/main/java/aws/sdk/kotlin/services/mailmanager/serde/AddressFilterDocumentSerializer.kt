/*
 * Writes an AddressFilter as a CBOR struct that has at most one key, AddressPrefix.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.AddressFilter
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAddressFilterDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: AddressFilter) {
        val addressPrefixDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("AddressPrefix"))

        val objDescriptor = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
            trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("AddressFilter"))
            field(addressPrefixDescriptor)
        }
        serializer.serializeStruct(objDescriptor) {
        // A null addressPrefix writes no key at all, so the result is an empty struct rather than
        // one holding a null value.
        input.addressPrefix?.let { field(addressPrefixDescriptor, it) }
    }
}
