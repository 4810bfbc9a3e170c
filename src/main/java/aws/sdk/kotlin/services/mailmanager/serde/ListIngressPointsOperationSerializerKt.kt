/*
 * Encodes a ListIngressPointsRequest as a CBOR map for the request body. Its two optional fields
 * are described with field descriptors, and only the fields that are set are written.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ListIngressPointsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListIngressPointsOperationBody(context: ExecutionContext, input: ListIngressPointsRequest): HttpBody {
    val serializer = CborSerializer()
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val pageSizeDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("PageSize"))

    val objectDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("ListIngressPointsRequest"))
        field(nextTokenDescriptor)
        field(pageSizeDescriptor)
    }

    serializer.serializeStruct(objectDescriptor) {
        // Null fields are left out of the map entirely rather than written as CBOR null, so a
        // request with neither field set yields a map with no entries.
        input.nextToken?.let { field(nextTokenDescriptor, it) }
        input.pageSize?.let { field(pageSizeDescriptor, it) }
    }

    // The finished CBOR bytes become the HTTP body.
    return serializer.toHttpBody()
}
