/*
 * Builds a Relay from a CBOR map holding a last-modified time, an id and a name. Unrecognized keys
 * are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.Relay
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeRelayDocument(deserializer: CborDeserializer): Relay {
    // Fields may arrive in any order. Each is stored on the builder as it is read, and a repeated
    // key keeps its last value.
    val builder = Relay.Builder()
    val LASTMODIFIEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastModifiedTimestamp"))
    val RELAYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RelayId"))
    val RELAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RelayName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("Relay"))
        field(LASTMODIFIEDTIMESTAMP_DESCRIPTOR)
        field(RELAYID_DESCRIPTOR)
        field(RELAYNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Decoded with the EPOCH_SECONDS format, as seconds since the Unix epoch; for
                // example, a value of 90 is one and a half minutes after the epoch.
                LASTMODIFIEDTIMESTAMP_DESCRIPTOR.index -> builder.lastModifiedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RELAYID_DESCRIPTOR.index -> builder.relayId = deserializeString()
                RELAYNAME_DESCRIPTOR.index -> builder.relayName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
