/*
 * Builds the HTTP request for ListRuleSets as a POST to a fixed operation path with a CBOR body.
 * The body is a struct holding NextToken and PageSize, each written only when non-null. A request
 * with neither set sends an empty struct.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ListRuleSetsRequest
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

internal class ListRuleSetsOperationSerializer : HttpSerializer.NonStreaming<ListRuleSetsRequest> {
    override fun serialize(context: ExecutionContext, input: ListRuleSetsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The encoded path is set exactly as written and has no parts that change per request; the
        // parameters travel in the body.
        builder.url.path.encoded = "/service/MailManagerSvc/operation/ListRuleSets"
        builder.body = serializeListRuleSetsOperationBody(context, input)
        // The builder is new here, so setMissing always sets the CBOR content type.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeListRuleSetsOperationBody(context: ExecutionContext, input: ListRuleSetsRequest): HttpBody {
    val serializer = CborSerializer()
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val PAGESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("PageSize"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ListRuleSetsRequest"))
        field(NEXTTOKEN_DESCRIPTOR)
        field(PAGESIZE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Example: nextToken = null and pageSize = 10 write a map with the single key PageSize.
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.pageSize?.let { field(PAGESIZE_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
