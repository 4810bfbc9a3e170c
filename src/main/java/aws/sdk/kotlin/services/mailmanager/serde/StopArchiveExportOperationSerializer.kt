/*
 * Builds the HTTP request for StopArchiveExport. serialize makes a POST to a fixed operation path,
 * fills the body through serializeStopArchiveExportOperationBody, and marks the body as CBOR. The
 * body is a CBOR map described as a StopArchiveExportRequest, holding at most one entry, ExportId,
 * taken from the input.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.StopArchiveExportRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class StopArchiveExportOperationSerializer : HttpSerializer.NonStreaming<StopArchiveExportRequest> {
    override fun serialize(context: ExecutionContext, input: StopArchiveExportRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path alone names the operation, so the body carries only the request members.
        builder.url.path.encoded = "/service/MailManagerSvc/operation/StopArchiveExport"
        builder.body = serializeStopArchiveExportOperationBody(context, input)
        // setMissing adds Content-Type only if the builder has none yet, so a header set earlier
        // is left as it is.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * Every call builds a new serializer and new descriptors, so nothing is shared between requests.
 */
internal fun serializeStopArchiveExportOperationBody(context: ExecutionContext, input: StopArchiveExportRequest): HttpBody {
    val serializer = CborSerializer()
    // CborSerialName gives the map key written for this field, here "ExportId".
    val EXPORTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ExportId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("StopArchiveExportRequest"))
        field(EXPORTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null exportId writes no ExportId key at all, rather than a null value.
        input.exportId?.let { field(EXPORTID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
