package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.CreateIngressPointRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer implementation for AWSMailManagerService.CreateIngressPoint operation requests
 */
public class CreateIngressPointOperationSerializer : HttpSerializer.NonStreaming<CreateIngressPointRequest> {
    override fun serialize(context: ExecutionContext, input: CreateIngressPointRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every operation posts to its own fixed path, and this one ends in CreateIngressPoint.
        builder.url.path.encoded = "/service/MailManagerSvc/operation/CreateIngressPoint"
        builder.body = serializeCreateIngressPointOperationBody(context, input)

        // An existing Content-Type header is left as it is; the CBOR type is set only when absent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
