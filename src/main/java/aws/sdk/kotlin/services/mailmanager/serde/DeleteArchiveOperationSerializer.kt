/*
 * Produces the HTTP request for DeleteArchive: a POST to a fixed operation path with a CBOR body
 * that carries the archive ID under the key ArchiveId. The body function rebuilds its descriptors
 * on each call. The serializer writes the struct once and then converts it to the request body.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.DeleteArchiveRequest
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

public class DeleteArchiveOperationSerializer() : HttpSerializer.NonStreaming<DeleteArchiveRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteArchiveRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/MailManagerSvc/operation/DeleteArchive"
        builder.body = serializeDeleteArchiveOperationBody(context, input)
        // The header is filled only when it is absent, so a Content-Type set earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private fun serializeDeleteArchiveOperationBody(context: ExecutionContext, input: DeleteArchiveRequest): HttpBody {
    val serializer = CborSerializer()
    val ARCHIVEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ArchiveId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DeleteArchiveRequest"))
        field(ARCHIVEID_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // With a null archiveId the field is skipped, and endStruct closes a struct with no
        // entries.
        input.archiveId?.let { field(ARCHIVEID_DESCRIPTOR, it) }
        endStruct()
    }
    return serializer.toHttpBody()
}
