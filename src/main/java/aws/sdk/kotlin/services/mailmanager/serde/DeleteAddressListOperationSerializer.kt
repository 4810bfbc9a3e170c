/*
 * Builds the HTTP request for DeleteAddressList: a POST to a fixed operation path whose body is a
 * CBOR structure holding the request's address list ID. The class sets the method, path and
 * header, and hands the body to the private function. That function describes the structure with
 * field descriptors and writes it in one pass.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.DeleteAddressListRequest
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

public class DeleteAddressListOperationSerializer() : HttpSerializer.NonStreaming<DeleteAddressListRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAddressListRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/MailManagerSvc/operation/DeleteAddressList"
        builder.body = serializeDeleteAddressListOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder, so only an absent header gets
        // the CBOR media type.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private fun serializeDeleteAddressListOperationBody(context: ExecutionContext, input: DeleteAddressListRequest): HttpBody {
    val serializer = CborSerializer()
    // The descriptors are local values and are rebuilt on every call; the field is written under
    // the key AddressListId.
    val ADDRESSLISTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AddressListId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DeleteAddressListRequest"))
        field(ADDRESSLISTID_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null addressListId is left out entirely, so the body then carries no fields instead of
        // a null entry.
        input.addressListId?.let { field(ADDRESSLISTID_DESCRIPTOR, it) }
        endStruct()
    }
    return serializer.toHttpBody()
}
