/*
 * Builds the HTTP request for the CreateArchive call: a POST to a fixed operation path whose body
 * is the CBOR map produced by serializeCreateArchiveOperationBody, with a CBOR content type.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.CreateArchiveRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer implementation for AWSMailManagerService.CreateArchive operation requests
 */
public class CreateArchiveOperationSerializer : HttpSerializer.NonStreaming<CreateArchiveRequest> {
    override fun serialize(context: ExecutionContext, input: CreateArchiveRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/MailManagerSvc/operation/CreateArchive"
        builder.body = serializeCreateArchiveOperationBody(context, input)

        // setMissing only adds application/cbor when no Content-Type is already on the builder, so
        // an existing value is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
