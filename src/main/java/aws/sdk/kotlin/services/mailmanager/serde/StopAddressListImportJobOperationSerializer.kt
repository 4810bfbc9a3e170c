package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.StopAddressListImportJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The request is a POST to a fixed operation path; all of its input goes in the CBOR body.
 */
public class StopAddressListImportJobOperationSerializer : HttpSerializer.NonStreaming<StopAddressListImportJobRequest> {
    override fun serialize(context: ExecutionContext, input: StopAddressListImportJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/MailManagerSvc/operation/StopAddressListImportJob"
        builder.body = serializeStopAddressListImportJobOperationBody(context, input)
        // An existing Content-Type header is kept; application/cbor is added only when the header
        // is absent.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
