/*
 * Encodes a ListArchivesRequest as a CBOR map that holds its two optional fields, NextToken and
 * PageSize.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ListArchivesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListArchivesOperationBody(context: ExecutionContext, input: ListArchivesRequest): HttpBody {
    val serializer = CborSerializer()
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val PAGESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("PageSize"))
    // The descriptor names the struct and registers both fields, and the serializer uses them to
    // write the map keys.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ListArchivesRequest"))
        field(NEXTTOKEN_DESCRIPTOR)
        field(PAGESIZE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out rather than written as CBOR null: with nextToken null and
        // pageSize 10 the map holds only PageSize, and with both null it is empty.
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.pageSize?.let { field(PAGESIZE_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
