/*
 * Encodes a StartAddressListImportJobRequest as a CBOR map with a single JobId key and returns the
 * bytes as an HTTP body. A fresh serializer is made for each call.
 */
@file:JvmName("StartAddressListImportJobOperationSerializerKt")

package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.StartAddressListImportJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStartAddressListImportJobOperationBody(context: ExecutionContext, input: StartAddressListImportJobRequest): HttpBody {
    val serializer = CborSerializer()
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("StartAddressListImportJobRequest"))
        field(JOBID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When jobId is null, no key is written, so the body is an empty CBOR map rather than a
        // JobId entry holding null.
        input.jobId?.let { field(JOBID_DESCRIPTOR, it) }
    }

    // This is called after serializeStruct finishes, so the body holds the complete map.
    return serializer.toHttpBody()
}
