/*
 * Reads a SearchStatus structure from a CBOR stream into a builder and returns the built value.
 * Descriptors name the four CBOR keys and are grouped under one object descriptor. A loop then
 * passes each key it finds to the matching builder property until the structure ends, skipping
 * keys it does not know.
 */
@file:JvmName("SearchStatusDocumentDeserializerKt")

package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.SearchState
import aws.sdk.kotlin.services.mailmanager.model.SearchStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeSearchStatusDocument(deserializer: CborDeserializer): SearchStatus {
    val builder = SearchStatus.Builder()
    val COMPLETIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CompletionTimestamp"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorMessage"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))
    val SUBMISSIONTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("SubmissionTimestamp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("SearchStatus"))
        field(COMPLETIONTIMESTAMP_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(SUBMISSIONTIMESTAMP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may come in any order; findNextFieldIndex returns null once the structure has no
        // more, which ends the loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Read as epoch seconds: a value of 90 becomes an Instant 90 seconds after the
                // Unix epoch.
                COMPLETIONTIMESTAMP_DESCRIPTOR.index -> builder.completionTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                // The wire string is mapped to SearchState through fromValue.
                STATE_DESCRIPTOR.index -> builder.state = deserializeString().let { SearchState.fromValue(it) }
                SUBMISSIONTIMESTAMP_DESCRIPTOR.index -> builder.submissionTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after every field has been read, so it sees the complete builder.
    builder.correctErrors()
    return builder.build()
}
