/*
 * Decodes one AddressList CBOR map into an AddressList, using the same descriptor-and-loop pattern
 * as the other document deserializers. Five field descriptors are attached to an object
 * descriptor, and deserializeStruct iterates the map. Each key's index picks which builder
 * property receives the decoded string or timestamp, and correctErrors runs on the builder before
 * build.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.AddressList
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeAddressListDocument(deserializer: CborDeserializer): AddressList {
    val builder = AddressList.Builder()
    val addressListArnDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("AddressListArn"))
    val addressListIdDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("AddressListId"))
    val addressListNameDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("AddressListName"))
    val createdTimestampDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Timestamp, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("CreatedTimestamp"))
    val lastUpdatedTimestampDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Timestamp, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("LastUpdatedTimestamp"))

    val objDescriptor = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
            trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("AddressList"))
            field(addressListArnDescriptor)
            field(addressListIdDescriptor)
            field(addressListNameDescriptor)
            field(createdTimestampDescriptor)
            field(lastUpdatedTimestampDescriptor)
        }

    // findNextFieldIndex returns the index each descriptor received when it was added to
    // objDescriptor, or null once the map is exhausted. Keys outside the five go to skipValue,
    // which consumes their values so the next lookup starts at a key.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                addressListArnDescriptor.index -> builder.addressListArn = deserializeString()
                addressListIdDescriptor.index -> builder.addressListId = deserializeString()
                addressListNameDescriptor.index -> builder.addressListName = deserializeString()
                // Both timestamps use EPOCH_SECONDS, so an encoded value of 2.5 becomes an Instant
                // 2.5 seconds past the epoch.
                createdTimestampDescriptor.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                lastUpdatedTimestampDescriptor.index -> builder.lastUpdatedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // This is the loop's only exit, so a map with no keys returns with all five
                // builder properties unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
