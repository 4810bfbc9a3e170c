/*
 * Turns a CreateIngressPoint HTTP response into a response object: a non-success status goes to
 * throwCreateIngressPointError, which never returns, and otherwise the CBOR body, if present,
 * fills a builder that is then built.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.CreateIngressPointResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer implementation for AWSMailManagerService.CreateIngressPoint operation responses
 */
public class CreateIngressPointOperationDeserializer : HttpDeserializer.NonStreaming<CreateIngressPointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateIngressPointResponse {
        if (!call.response.status.isSuccess()) throwCreateIngressPointError(context, call, payload)
        val builder = CreateIngressPointResponse.Builder()
        // A null payload leaves the builder unfilled instead of failing.
        if (payload != null) deserializeCreateIngressPointOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
