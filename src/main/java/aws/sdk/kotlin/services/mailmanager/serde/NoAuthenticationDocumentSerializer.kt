/*
 * Writes a NoAuthentication value as an empty CBOR struct, and input is not read.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.NoAuthentication
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeNoAuthenticationDocument(serializer: Serializer, input: NoAuthentication) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("NoAuthentication"))
    }
    // The block is empty, but serializeStruct still opens and closes the struct, so the output is
    // an empty map rather than nothing.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
