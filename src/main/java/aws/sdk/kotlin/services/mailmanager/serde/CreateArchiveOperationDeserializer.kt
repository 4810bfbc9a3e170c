/*
 * Turns the HTTP response for creating an archive into a CreateArchiveResponse or a thrown error.
 * The deserializer checks the status first and sends failures to throwCreateArchiveError, which
 * passes the operation's error shapes to throwMailManagerError. On success it parses the CBOR
 * body, keeping only ArchiveId, then runs correctErrors and build.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.CreateArchiveResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class CreateArchiveOperationDeserializer : HttpDeserializer.NonStreaming<CreateArchiveResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateArchiveResponse {
        // throwCreateArchiveError is declared to return Nothing, so for a non-success status the
        // code below never runs and no response builder is made.
        if (!call.response.status.isSuccess()) throwCreateArchiveError(context, call, payload)
        val builder = CreateArchiveResponse.Builder()
        // A success with no body still returns a response, with archiveId left unset.
        if (payload != null) deserializeCreateArchiveOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Pairs each error name this operation can return with its deserializer and hands the list to
 * throwMailManagerError. The Nothing return type means this call never returns normally.
 */
internal fun throwCreateArchiveError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwMailManagerError(
        context, call, payload,
        "AccessDeniedException" to AccessDeniedExceptionDeserializer(),
        "ConflictException" to ConflictExceptionDeserializer(),
        "ServiceQuotaExceededException" to ServiceQuotaExceededExceptionDeserializer(),
        "ThrottlingException" to ThrottlingExceptionDeserializer(),
        "ValidationException" to ValidationExceptionDeserializer(),
    )

/**
 * Parses the body of a successful response into the caller's builder. It keeps ArchiveId and skips
 * any other key. It does not build; the caller runs correctErrors and build after it returns.
 */
internal fun deserializeCreateArchiveOperationBody(builder: CreateArchiveResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val ARCHIVEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ArchiveId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("CreateArchiveResponse"))
        field(ARCHIVEID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop stops when findNextFieldIndex returns null at the end of the map. Keys that
            // match no descriptor are skipped so that added fields are tolerated.
            when (findNextFieldIndex()) {
                ARCHIVEID_DESCRIPTOR.index -> builder.archiveId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
