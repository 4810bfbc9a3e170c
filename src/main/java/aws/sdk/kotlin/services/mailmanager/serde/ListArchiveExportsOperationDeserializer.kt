/*
 * Decodes ListArchiveExports replies sent as rpcv2Cbor. The deserializer class checks the status
 * first. Failures go to throwListArchiveExportsError, which hands throwMailManagerError a table of
 * four error codes and their typed deserializers. Successes have their body decoded into the
 * ListArchiveExportsResponse builder by deserializeListArchiveExportsOperationBody, which reads
 * Exports and NextToken from the CBOR map and skips any other key.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ListArchiveExportsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.mailmanager.model.ExportSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class ListArchiveExportsOperationDeserializer : HttpDeserializer.NonStreaming<ListArchiveExportsResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): ListArchiveExportsResponse {
        // The error helper returns Nothing, so nothing below runs for a non-success status.
        if (!call.response.status.isSuccess()) throwListArchiveExportsError(context, call, payload)

        val builder = ListArchiveExportsResponse.Builder()
        if (payload != null) {
            deserializeListArchiveExportsOperationBody(builder, payload)
        }

        return builder.correctErrors().build()
    }
}

/**
 * Each pair ties an error code, as read from the error body, to the deserializer for its
 * exception. What happens with codes not in this list is decided inside throwMailManagerError.
 */
internal fun throwListArchiveExportsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwMailManagerError(
        context, call, payload,
        "AccessDeniedException" to AccessDeniedExceptionDeserializer(),
        "ResourceNotFoundException" to ResourceNotFoundExceptionDeserializer(),
        "ThrottlingException" to ThrottlingExceptionDeserializer(),
        "ValidationException" to ValidationExceptionDeserializer(),
    )

internal fun deserializeListArchiveExportsOperationBody(builder: ListArchiveExportsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val EXPORTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Exports"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ListArchiveExportsResponse"))
        field(EXPORTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The lambda ends with col0, so the built list is what gets assigned to exports.
                // The AddressLists decoder, by contrast, assigns inside its branch.
                EXPORTS_DESCRIPTOR.index -> builder.exports = deserializer.deserializeList(EXPORTS_DESCRIPTOR) {
                    val col0 = mutableListOf<ExportSummary>()
                    while (hasNextElement()) {
                        // A null element fails the whole response with a DeserializationException
                        // naming Exports.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Exports'.")
                        col0.add(deserializeExportSummaryDocument(deserializer))
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // findNextFieldIndex returns null once the map has no more keys, which ends the
                // loop. Unknown keys fall to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
