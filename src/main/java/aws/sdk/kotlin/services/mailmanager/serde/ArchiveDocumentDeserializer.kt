/*
 * Reads an Archive summary from the CBOR map at the deserializer's current position. Each of the
 * four fields is matched by serial name, the state becomes an enum and the timestamp becomes an
 * instant, unknown keys are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.Archive
import aws.sdk.kotlin.services.mailmanager.model.ArchiveState
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeArchiveDocument(deserializer: CborDeserializer): Archive {
    val builder = Archive.Builder()
    val ARCHIVEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ArchiveId"))
    val ARCHIVENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ArchiveName"))
    val ARCHIVESTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ArchiveState"))
    val LASTUPDATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastUpdatedTimestamp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("Archive"))
        field(ARCHIVEID_DESCRIPTOR)
        field(ARCHIVENAME_DESCRIPTOR)
        field(ARCHIVESTATE_DESCRIPTOR)
        field(LASTUPDATEDTIMESTAMP_DESCRIPTOR)
    }
    // The loop reads keys until findNextFieldIndex returns null at the end of the map. Order does
    // not matter, a repeated key keeps its last value, and keys that match no descriptor are
    // passed to skipValue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARCHIVEID_DESCRIPTOR.index -> builder.archiveId = deserializeString()
                ARCHIVENAME_DESCRIPTOR.index -> builder.archiveName = deserializeString()
                // ArchiveState arrives as a string and is turned into the enum by fromValue. It
                // stays null when the key is missing.
                ARCHIVESTATE_DESCRIPTOR.index -> builder.archiveState = ArchiveState.fromValue(deserializeString())
                // The timestamp is read as epoch seconds. For example, a value of 90 becomes the
                // instant 90 seconds after the Unix epoch.
                LASTUPDATEDTIMESTAMP_DESCRIPTOR.index -> builder.lastUpdatedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the map is fully consumed, so any field the payload left out is still in its
    // default state at this point.
    builder.correctErrors()
    return builder.build()
}
