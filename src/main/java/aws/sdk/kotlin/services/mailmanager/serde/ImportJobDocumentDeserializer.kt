/*
 * Reads an ImportJob from a CBOR map by matching each incoming key to one of twelve field
 * descriptors and storing the decoded value on a builder. Scalar values are decoded in place. The
 * nested ImportDataFormat map is handed to its own document deserializer on the same stream. When
 * the map ends, the builder goes through correctErrors and is then built.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ImportJob
import aws.sdk.kotlin.services.mailmanager.model.ImportJobStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads an ImportJob from CBOR. Fields may come in any order, and each optional one that is absent
 * stays unset on the builder.
 */
internal fun deserializeImportJobDocument(deserializer: CborDeserializer): ImportJob {
    val builder = ImportJob.Builder()

    val ADDRESSLISTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AddressListId"))
    val COMPLETEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CompletedTimestamp"))
    val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreatedTimestamp"))
    val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Error"))
    val FAILEDITEMSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("FailedItemsCount"))
    val IMPORTDATAFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ImportDataFormat"))
    val IMPORTEDITEMSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("ImportedItemsCount"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val PRESIGNEDURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PreSignedUrl"))
    val STARTTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("StartTimestamp"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
    // findNextFieldIndex reports each key as the index of a descriptor registered here. A
    // descriptor left out of this list would never match its branch below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ImportJob"))
        field(ADDRESSLISTID_DESCRIPTOR)
        field(COMPLETEDTIMESTAMP_DESCRIPTOR)
        field(CREATEDTIMESTAMP_DESCRIPTOR)
        field(ERROR_DESCRIPTOR)
        field(FAILEDITEMSCOUNT_DESCRIPTOR)
        field(IMPORTDATAFORMAT_DESCRIPTOR)
        field(IMPORTEDITEMSCOUNT_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PRESIGNEDURL_DESCRIPTOR)
        field(STARTTIMESTAMP_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ADDRESSLISTID_DESCRIPTOR.index -> builder.addressListId = deserializeString()
                // Timestamps arrive as seconds since the Unix epoch, so a value of 60 decodes to
                // one minute after the epoch.
                COMPLETEDTIMESTAMP_DESCRIPTOR.index -> builder.completedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ERROR_DESCRIPTOR.index -> builder.error = deserializeString()
                FAILEDITEMSCOUNT_DESCRIPTOR.index -> builder.failedItemsCount = deserializeInt()
                // The nested map is decoded by deserializeImportDataFormatDocument on the same
                // deserializer before the loop asks for the next key.
                IMPORTDATAFORMAT_DESCRIPTOR.index -> builder.importDataFormat = deserializeImportDataFormatDocument(deserializer)
                IMPORTEDITEMSCOUNT_DESCRIPTOR.index -> builder.importedItemsCount = deserializeInt()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PRESIGNEDURL_DESCRIPTOR.index -> builder.preSignedUrl = deserializeString()
                STARTTIMESTAMP_DESCRIPTOR.index -> builder.startTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Status is declared as an enum but is read as a string and converted with
                // ImportJobStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { ImportJobStatus.fromValue(it) }
                // A null index means the map has no more entries, and it is the only way out of
                // the loop. Any other unmatched index falls to the else branch, which skips its
                // value so reading stays aligned with the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after every field present in the input has been read, so it sees the
    // final builder state just before build.
    builder.correctErrors()
    return builder.build()
}
