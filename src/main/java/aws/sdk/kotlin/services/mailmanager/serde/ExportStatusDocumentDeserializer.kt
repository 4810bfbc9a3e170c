/*
 * Reads an ExportStatus struct from a CBOR stream into its builder. Each key that
 * findNextFieldIndex finds is matched to a descriptor index and its value is decoded by kind.
 * Unknown keys are skipped, and the loop ends when no key remains. The builder then goes through
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ExportState
import aws.sdk.kotlin.services.mailmanager.model.ExportStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeExportStatusDocument(deserializer: CborDeserializer): ExportStatus {
    val builder = ExportStatus.Builder()
    val COMPLETIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CompletionTimestamp"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorMessage"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))
    val SUBMISSIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("SubmissionTimestamp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ExportStatus"))
        field(COMPLETIONTIMESTAMP_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(SUBMISSIONTIMESTAMP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both timestamps are decoded as epoch seconds, so a value of 1700000000 becomes
                // that many seconds after the Unix epoch.
                COMPLETIONTIMESTAMP_DESCRIPTOR.index -> builder.completionTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                // The state arrives as a string and is mapped through ExportState.fromValue, so
                // the handling of unlisted strings is up to that function.
                STATE_DESCRIPTOR.index -> builder.state = ExportState.fromValue(deserializeString())
                SUBMISSIONTIMESTAMP_DESCRIPTOR.index -> builder.submissionTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index means the struct has no more keys, and this is the only way out of
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
