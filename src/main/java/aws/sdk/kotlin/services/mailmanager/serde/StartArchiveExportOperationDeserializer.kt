/*
 * Turns a raw HTTP call for StartArchiveExport into a StartArchiveExportResponse. A non-success
 * status goes to throwStartArchiveExportError, which never returns. A success status fills a
 * response builder from the optional payload.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.smithy.kotlin.runtime.http.isSuccess

/**
 * Deserializes HTTP Responses from the MailManager service for the StartArchiveExport operation.
 */
internal class StartArchiveExportOperationDeserializer : aws.smithy.kotlin.runtime.http.operation.HttpDeserializer.NonStreaming<aws.sdk.kotlin.services.mailmanager.model.StartArchiveExportResponse> {
    public override fun deserialize(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, call: aws.smithy.kotlin.runtime.http.HttpCall, payload: kotlin.ByteArray?): aws.sdk.kotlin.services.mailmanager.model.StartArchiveExportResponse {
        if (!call.response.status.isSuccess()) {
            throwStartArchiveExportError(context, call, payload)
        }
        val builder = aws.sdk.kotlin.services.mailmanager.model.StartArchiveExportResponse.Builder()
        // A null payload skips body parsing, so the builder reaches correctErrors and build with
        // no fields set.
        if (payload != null) { deserializeStartArchiveExportOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
