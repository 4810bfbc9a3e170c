/*
 * Writes an AddHeaderAction as a struct with HeaderName and HeaderValue. It uses the same serial
 * names as deserializeAddHeaderActionDocument, so data written here reads back into the same
 * fields.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.AddHeaderAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAddHeaderActionDocument(serializer: Serializer, input: AddHeaderAction) {
    val HEADERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("HeaderName"))
    val HEADERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("HeaderValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("AddHeaderAction"))
        field(HEADERNAME_DESCRIPTOR)
        field(HEADERVALUE_DESCRIPTOR)
    }
    // Both fields are written with no null guard, HeaderName first and then HeaderValue, matching
    // the order in which the descriptor declares them.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(HEADERNAME_DESCRIPTOR, input.headerName)
        field(HEADERVALUE_DESCRIPTOR, input.headerValue)
    }
}
