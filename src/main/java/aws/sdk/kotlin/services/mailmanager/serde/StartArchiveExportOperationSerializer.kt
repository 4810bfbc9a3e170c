/*
 * Builds the HTTP request for StartArchiveExport. It is a POST to a fixed operation path, and its
 * body is the CBOR encoding from serializeStartArchiveExportOperationBody.
 */
package aws.sdk.kotlin.services.mailmanager.serde

/**
 * Serializes HTTP Requests for the StartArchiveExport operation.
 */
internal class StartArchiveExportOperationSerializer : aws.smithy.kotlin.runtime.http.operation.HttpSerializer.NonStreaming<aws.sdk.kotlin.services.mailmanager.model.StartArchiveExportRequest> {
    override fun serialize(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, input: aws.sdk.kotlin.services.mailmanager.model.StartArchiveExportRequest): aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder {
        val builder = aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder()
        builder.method = aws.smithy.kotlin.runtime.http.HttpMethod.POST
        builder.url.path.encoded = "/service/MailManagerSvc/operation/StartArchiveExport"
        builder.body = serializeStartArchiveExportOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
