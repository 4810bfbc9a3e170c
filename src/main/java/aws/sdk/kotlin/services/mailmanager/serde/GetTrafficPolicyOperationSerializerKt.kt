/*
 * Encodes a GetTrafficPolicyRequest as a CBOR map for the request body, which
 * GetTrafficPolicyOperationSerializer sets on the outgoing request. The traffic policy ID is the
 * only field written, under the key TrafficPolicyId.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.GetTrafficPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetTrafficPolicyOperationBody(context: ExecutionContext, input: GetTrafficPolicyRequest): HttpBody {
    val serializer = CborSerializer()
    val TrafficPolicyIdDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("TrafficPolicyId"))
    val requestDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("GetTrafficPolicyRequest"))
        field(TrafficPolicyIdDescriptor)
    }

    serializer.serializeStruct(requestDescriptor) {
        // A null trafficPolicyId is left out of the map entirely, so the body is then an empty map
        // rather than one holding a null entry.
        input.trafficPolicyId?.let { field(TrafficPolicyIdDescriptor, it) }
    }
    // The struct block has closed the map before this point, so the body holds the complete
    // encoding.
    return serializer.toHttpBody()
}
