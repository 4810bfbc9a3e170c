/*
 * Reads an ExportSummary from CBOR: the export id as a string and the nested Status struct, which
 * is handed to deserializeExportStatusDocument. Unrecognised keys are skipped, and the builder is
 * corrected and built once the struct has no more keys.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ExportSummary
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeExportSummaryDocument(deserializer: CborDeserializer): ExportSummary {
    val builder = ExportSummary.Builder()
    val EXPORTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ExportId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ExportSummary"))
        field(EXPORTID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXPORTID_DESCRIPTOR.index -> builder.exportId = deserializeString()
                // The same deserializer is passed down, so the nested struct is read from the
                // current stream position; on return, the outer loop continues with the next key.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeExportStatusDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
