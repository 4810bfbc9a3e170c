/*
 * Reads an AddHeaderAction from the CBOR map at the current position of a deserializer it is
 * given, so it can run inside a larger document read. HeaderName and HeaderValue are matched by
 * their serial names, any other key is skipped, and the builder then goes through correctErrors
 * before build.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.AddHeaderAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeAddHeaderActionDocument(deserializer: CborDeserializer): AddHeaderAction {
    val builder = AddHeaderAction.Builder()
    val HEADERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("HeaderName"))
    val HEADERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("HeaderValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("AddHeaderAction"))
        field(HEADERNAME_DESCRIPTOR)
        field(HEADERVALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may come in any order. Each match is a plain assignment, so a key that appears
            // twice keeps its last value.
            when (findNextFieldIndex()) {
                HEADERNAME_DESCRIPTOR.index -> builder.headerName = deserializeString()
                HEADERVALUE_DESCRIPTOR.index -> builder.headerValue = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole map has been consumed, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
