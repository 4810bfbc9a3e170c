/*
 * Encodes the paging fields of a ListAddonSubscriptionsRequest as a CBOR struct and wraps the
 * bytes as an HTTP body for the operation serializer.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ListAddonSubscriptionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListAddonSubscriptionsOperationBody(context: ExecutionContext, input: ListAddonSubscriptionsRequest): HttpBody {
    val serializer = CborSerializer()
    // The descriptors are rebuilt on every call, and the CborSerialName of each one is the key
    // written on the wire.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val PAGESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("PageSize"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ListAddonSubscriptionsRequest"))
        field(NEXTTOKEN_DESCRIPTOR)
        field(PAGESIZE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out of the struct entirely, so a request with neither value set
        // encodes a struct with no entries.
        if (input.nextToken != null) {
            field(NEXTTOKEN_DESCRIPTOR, input.nextToken)
        }

        if (input.pageSize != null) {
            field(PAGESIZE_DESCRIPTOR, input.pageSize)
        }
    }
    return serializer.toHttpBody()
}
