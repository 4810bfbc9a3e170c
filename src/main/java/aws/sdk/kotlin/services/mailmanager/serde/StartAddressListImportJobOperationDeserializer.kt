/*
 * Turns an HTTP response for StartAddressListImportJob into its response object. A non-success
 * status goes to throwStartAddressListImportJobError, which never returns.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.StartAddressListImportJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartAddressListImportJobOperationDeserializer : HttpDeserializer.NonStreaming<StartAddressListImportJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartAddressListImportJobResponse {
        if (!call.response.status.isSuccess()) throwStartAddressListImportJobError(context, call, payload)

        val builder = StartAddressListImportJobResponse.Builder()
        // On success the payload is never read, and an empty builder is finished and built.
        builder.correctErrors()
        return builder.build()
    }
}
