/*
 * Turns a DeleteIngressPointRequest into an HTTP request. The serializer class sets the method, a
 * fixed operation path, a CBOR body and the content type. The body function writes a struct with a
 * single field and converts the encoded bytes into an HttpBody.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.DeleteIngressPointRequest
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

internal class DeleteIngressPointOperationSerializer : HttpSerializer.NonStreaming<DeleteIngressPointRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteIngressPointRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every call uses POST to this one fixed path, so the operation is picked by the path and
        // no request field goes into the URL.
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/MailManagerSvc/operation/DeleteIngressPoint"
        builder.body = serializeDeleteIngressPointOperationBody(context, input)
        // setMissing adds Content-Type only when no value is already present, so a header set
        // earlier in the pipeline is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeDeleteIngressPointOperationBody(context: ExecutionContext, input: DeleteIngressPointRequest): HttpBody {
    val serializer = CborSerializer()
    val INGRESSPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IngressPointId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DeleteIngressPointRequest"))
        field(INGRESSPOINTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When ingressPointId is null no key is written, which leaves an empty CBOR map instead of
        // a null entry.
        input.ingressPointId?.let { field(INGRESSPOINTID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
