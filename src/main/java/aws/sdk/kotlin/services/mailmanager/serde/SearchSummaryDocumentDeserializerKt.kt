/*
 * Reads a SearchSummary structure from CBOR. The SearchId string goes straight into the builder,
 * while the nested Status structure is handed to deserializeSearchStatusDocument, which reads it
 * from the same deserializer before control returns to this loop. Unknown keys are skipped, and
 * the builder is finished once the structure ends.
 */
@file:JvmName("SearchSummaryDocumentDeserializerKt")

package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.SearchSummary
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeSearchSummaryDocument(deserializer: CborDeserializer): SearchSummary {
    val builder = SearchSummary.Builder()
    val SEARCHID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SearchId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("SearchSummary"))
        field(SEARCHID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SEARCHID_DESCRIPTOR.index -> builder.searchId = deserializeString()
                // The nested call consumes the whole Status structure, so the next
                // findNextFieldIndex picks up after it.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeSearchStatusDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
