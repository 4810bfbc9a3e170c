/*
 * Creates the POST request for StopArchiveSearch. serialize points it at a fixed operation path,
 * gets the CBOR body from serializeStopArchiveSearchOperationBody, and sets a CBOR content type if
 * none is present. The body is a map described as a StopArchiveSearchRequest, whose only possible
 * entry is SearchId.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.StopArchiveSearchRequest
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

internal class StopArchiveSearchOperationSerializer : HttpSerializer.NonStreaming<StopArchiveSearchRequest> {
    override fun serialize(context: ExecutionContext, input: StopArchiveSearchRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is picked by this path, not by anything in the body.
        builder.url.path.encoded = "/service/MailManagerSvc/operation/StopArchiveSearch"
        builder.body = serializeStopArchiveSearchOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds the CBOR type only
        // when it is absent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * The serializer and descriptors are local to each call, so concurrent requests do not share
 * state.
 */
internal fun serializeStopArchiveSearchOperationBody(context: ExecutionContext, input: StopArchiveSearchRequest): HttpBody {
    val serializer = CborSerializer()
    // The descriptor's serial name is the CBOR map key, "SearchId", written for input.searchId.
    val SEARCHID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SearchId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("StopArchiveSearchRequest"))
        field(SEARCHID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When searchId is null the key is left out of the map instead of being written as null.
        input.searchId?.let { field(SEARCHID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
