/*
 * Turns an UpdateRelayRequest into a POST HTTP request whose body is a CBOR map. The body function
 * builds one field descriptor per request property and groups them under an object descriptor. It
 * then writes each non-null property through the serializer and converts the result to an
 * HttpBody. The serializer class sets the method and path, calls that function for the body, and
 * then sets the content type.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.UpdateRelayRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

internal fun serializeUpdateRelayOperationBody(context: ExecutionContext, input: UpdateRelayRequest): HttpBody {
    val serializer = CborSerializer()
    // Descriptors are rebuilt on every call, and each pairs a CBOR key with a kind. Authentication
    // is the only struct-kind field, so it is written by its own document serializer below.
    val AUTHENTICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Authentication"))
    val RELAYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RelayId"))
    val RELAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RelayName"))
    val SERVERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServerName"))
    val SERVERPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("ServerPort"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateRelayRequest"))
        field(AUTHENTICATION_DESCRIPTOR)
        field(RELAYID_DESCRIPTOR)
        field(RELAYNAME_DESCRIPTOR)
        field(SERVERNAME_DESCRIPTOR)
        field(SERVERPORT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped entirely, so a request with only relayId set produces a
        // one-entry map rather than entries holding null.
        input.authentication?.let { field(AUTHENTICATION_DESCRIPTOR, it, ::serializeRelayAuthenticationDocument) }
        input.relayId?.let { field(RELAYID_DESCRIPTOR, it) }
        input.relayName?.let { field(RELAYNAME_DESCRIPTOR, it) }
        input.serverName?.let { field(SERVERNAME_DESCRIPTOR, it) }
        input.serverPort?.let { field(SERVERPORT_DESCRIPTOR, it) }
    }

    // This runs only after serializeStruct has finished, so the body holds the complete map.
    return serializer.toHttpBody()
}

internal class UpdateRelayOperationSerializer : HttpSerializer.NonStreaming<UpdateRelayRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateRelayRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/MailManagerSvc/operation/UpdateRelay"
        builder.body = serializeUpdateRelayOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
