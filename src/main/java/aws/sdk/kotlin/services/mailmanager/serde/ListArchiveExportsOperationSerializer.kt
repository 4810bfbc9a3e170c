/*
 * Builds the HTTP request for ListArchiveExports: a POST to a fixed operation path, with the
 * request encoded as a CBOR struct in the body. ArchiveId, NextToken and PageSize are each written
 * only when set, so a request with all three null yields an empty struct.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ListArchiveExportsRequest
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

internal class ListArchiveExportsOperationSerializer : HttpSerializer.NonStreaming<ListArchiveExportsRequest> {
    override fun serialize(context: ExecutionContext, input: ListArchiveExportsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/MailManagerSvc/operation/ListArchiveExports"
        builder.body = serializeListArchiveExportsOperationBody(context, input)
        // setMissing sets the header only when it is absent. On this newly created builder, that
        // means the body is marked as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeListArchiveExportsOperationBody(context: ExecutionContext, input: ListArchiveExportsRequest): HttpBody {
    val serializer = CborSerializer()
    val ARCHIVEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ArchiveId"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val PAGESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("PageSize"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ListArchiveExportsRequest"))
        field(ARCHIVEID_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(PAGESIZE_DESCRIPTOR)
    }
    // For example, archiveId set, pageSize = 50 and no nextToken produce a map with only the keys
    // ArchiveId and PageSize.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.archiveId?.let { field(ARCHIVEID_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.pageSize?.let { field(PAGESIZE_DESCRIPTOR, it) }
    }
    // Called after serializeStruct has closed the struct, so the body holds the complete map.
    return serializer.toHttpBody()
}
