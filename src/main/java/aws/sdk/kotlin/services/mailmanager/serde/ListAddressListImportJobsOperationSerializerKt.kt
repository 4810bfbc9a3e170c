/*
 * Encodes a ListAddressListImportJobsRequest as a CBOR struct that holds the address list id and
 * the paging fields, and returns it as the HTTP body used by the operation serializer.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ListAddressListImportJobsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListAddressListImportJobsOperationBody(context: ExecutionContext, input: ListAddressListImportJobsRequest): HttpBody {
    val serializer = CborSerializer()
    // The CborSerialName of each descriptor is the key written for that field, and the descriptors
    // are rebuilt on every call.
    val ADDRESSLISTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AddressListId"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val PAGESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("PageSize"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ListAddressListImportJobsRequest"))
        field(ADDRESSLISTID_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(PAGESIZE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only when it is non-null. addressListId is not checked here, so a
        // request without it is still encoded and sent without that key.
        if (input.addressListId != null) {
            field(ADDRESSLISTID_DESCRIPTOR, input.addressListId)
        }

        if (input.nextToken != null) {
            field(NEXTTOKEN_DESCRIPTOR, input.nextToken)
        }

        if (input.pageSize != null) {
            field(PAGESIZE_DESCRIPTOR, input.pageSize)
        }
    }
    return serializer.toHttpBody()
}
