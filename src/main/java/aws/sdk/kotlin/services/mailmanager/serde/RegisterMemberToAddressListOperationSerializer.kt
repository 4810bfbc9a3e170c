/*
 * Builds the HTTP request for RegisterMemberToAddressList: a POST to a fixed operation path whose
 * CBOR body carries Address and AddressListId. A field is left out when it is null, so an input
 * with neither set still sends an empty struct.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.RegisterMemberToAddressListRequest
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

internal class RegisterMemberToAddressListOperationSerializer : HttpSerializer.NonStreaming<RegisterMemberToAddressListRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterMemberToAddressListRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is set in its encoded form exactly as written, with no parts taken from input.
        builder.url.path.encoded = "/service/MailManagerSvc/operation/RegisterMemberToAddressList"
        builder.body = serializeRegisterMemberToAddressListOperationBody(context, input)
        // The builder is new here, so setMissing always sets the CBOR content type.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeRegisterMemberToAddressListOperationBody(context: ExecutionContext, input: RegisterMemberToAddressListRequest): HttpBody {
    val serializer = CborSerializer()
    val ADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Address"))
    val ADDRESSLISTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AddressListId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RegisterMemberToAddressListRequest"))
        field(ADDRESS_DESCRIPTOR)
        field(ADDRESSLISTID_DESCRIPTOR)
    }
    // Example: address set and addressListId null write a map with Address as its only key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.address?.let { field(ADDRESS_DESCRIPTOR, it) }
        input.addressListId?.let { field(ADDRESSLISTID_DESCRIPTOR, it) }
    }
    // Turns the bytes written by the struct above into the body that serialize assigns to the
    // request.
    return serializer.toHttpBody()
}
