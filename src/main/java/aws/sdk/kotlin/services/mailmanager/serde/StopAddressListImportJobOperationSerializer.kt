/*
 * Turns a StopAddressListImportJobRequest into an HTTP POST to the StopAddressListImportJob
 * operation path. The CBOR body, which holds the job id, is built by
 * serializeStopAddressListImportJobOperationBody.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.StopAddressListImportJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class StopAddressListImportJobOperationSerializer : HttpSerializer.NonStreaming<StopAddressListImportJobRequest> {
    override fun serialize(context: ExecutionContext, input: StopAddressListImportJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/MailManagerSvc/operation/StopAddressListImportJob"
        builder.body = serializeStopAddressListImportJobOperationBody(context, input)
        // An existing Content-Type header is kept; application/cbor is added only when none is
        // set.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}

internal fun serializeStopAddressListImportJobOperationBody(context: ExecutionContext, input: StopAddressListImportJobRequest): HttpBody {
    val serializer = CborSerializer()
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobId"))
    // The object descriptor names the struct and registers its single field so serializeStruct can
    // emit it.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("StopAddressListImportJobRequest"))
        field(JOBID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When jobId is null nothing is written, so the body is an empty CBOR map.
        input.jobId?.let { field(JOBID_DESCRIPTOR, it) }
    }
    // The finished CBOR bytes become the request body that serialize assigns to the builder.
    return serializer.toHttpBody()
}
