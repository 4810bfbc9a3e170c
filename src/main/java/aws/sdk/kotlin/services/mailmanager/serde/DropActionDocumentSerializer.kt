/*
 * Writes a DropAction as an empty CBOR struct, and the input is never read because no fields are
 * declared to emit.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.DropAction
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer

internal fun serializeDropActionDocument(serializer: Serializer, input: DropAction) {
    val objDescriptor = SdkObjectDescriptor.build {}
    serializer.beginStruct(objDescriptor).endStruct()
}
