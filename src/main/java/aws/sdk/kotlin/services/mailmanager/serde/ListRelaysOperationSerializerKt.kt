/*
 * Encodes a ListRelaysRequest as a CBOR map for the request body. Two field descriptors are
 * registered under the request's name, and NextToken and PageSize are written only when set.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ListRelaysRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal fun serializeListRelaysOperationBody(context: ExecutionContext, input: ListRelaysRequest): HttpBody {
    val serializer = CborSerializer()

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val PAGESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("PageSize"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
  		trait(CborSerialName("ListRelaysRequest"))
  		field(NEXTTOKEN_DESCRIPTOR)
  		field(PAGESIZE_DESCRIPTOR)
	}

    // Absent properties are left out entirely, so with both nextToken and pageSize null the body
    // encodes a map with no entries.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.pageSize?.let { field(PAGESIZE_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}
