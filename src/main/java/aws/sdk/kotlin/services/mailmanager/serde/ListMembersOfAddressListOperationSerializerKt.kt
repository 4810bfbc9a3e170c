/*
 * Encodes a ListMembersOfAddressListRequest as a CBOR map for use as an HTTP request body. Each
 * field descriptor pairs a CBOR key with its value kind, and the object descriptor groups them
 * under the request's name. serializeStruct then writes only the properties that are set, and it
 * hands the nested Filter struct to serializeAddressFilterDocument.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ListMembersOfAddressListRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal fun serializeListMembersOfAddressListOperationBody(context: ExecutionContext, input: ListMembersOfAddressListRequest): HttpBody {
    val serializer = CborSerializer()

    val ADDRESSLISTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AddressListId"))
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Filter"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val PAGESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("PageSize"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
  		trait(CborSerialName("ListMembersOfAddressListRequest"))
  		field(ADDRESSLISTID_DESCRIPTOR)
  		field(FILTER_DESCRIPTOR)
  		field(NEXTTOKEN_DESCRIPTOR)
  		field(PAGESIZE_DESCRIPTOR)
	}

    // Null properties are skipped rather than written as CBOR null, so a request with only
    // addressListId set produces a map holding just the AddressListId entry.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.addressListId?.let { field(ADDRESSLISTID_DESCRIPTOR, it) }
        // Filter is a structure rather than a scalar, so its contents are written by
        // serializeAddressFilterDocument inside this map.
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeAddressFilterDocument) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.pageSize?.let { field(PAGESIZE_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}
