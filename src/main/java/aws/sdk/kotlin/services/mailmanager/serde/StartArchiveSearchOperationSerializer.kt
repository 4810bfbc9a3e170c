/*
 * Turns a StartArchiveSearchRequest into an HTTP POST to the StartArchiveSearch operation path
 * with a CBOR body. The serializer class sets the method, path and content type, then calls
 * serializeStartArchiveSearchOperationBody. That function describes the five request members and
 * writes each non-null one as a CBOR map entry keyed by its member name.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.StartArchiveSearchRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

public class StartArchiveSearchOperationSerializer : HttpSerializer.NonStreaming<StartArchiveSearchRequest> {
    override fun serialize(context: ExecutionContext, input: StartArchiveSearchRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/MailManagerSvc/operation/StartArchiveSearch"
        builder.body = serializeStartArchiveSearchOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}

internal fun serializeStartArchiveSearchOperationBody(context: ExecutionContext, input: StartArchiveSearchRequest): HttpBody {
    val serializer = CborSerializer()
    // Each descriptor pairs a CBOR key with a value kind; they are registered in OBJ_DESCRIPTOR
    // below so serializeStruct knows the struct's fields.
    val ARCHIVEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ArchiveId"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Filters"))
    val FROMTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("FromTimestamp"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))
    val TOTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("ToTimestamp"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("StartArchiveSearchRequest"))
        field(ARCHIVEID_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(FROMTIMESTAMP_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(TOTIMESTAMP_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is skipped rather than written as CBOR null, so a request with only
        // archiveId set produces a one-entry map.
        input.archiveId?.let { field(ARCHIVEID_DESCRIPTOR, it) }
        // Filters is a nested struct whose contents are written by
        // serializeArchiveFiltersDocument.
        input.filters?.let { field(FILTERS_DESCRIPTOR, it, ::serializeArchiveFiltersDocument) }
        // Both timestamps are sent as epoch seconds, so an instant one minute past the epoch is
        // encoded as 60.
        input.fromTimestamp?.let { field(FROMTIMESTAMP_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.toTimestamp?.let { field(TOTIMESTAMP_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }

    return serializer.toHttpBody()
}
