/*
 * Reads a CBOR-encoded DropAction, which has no members, by discarding every map entry and
 * building an empty result.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.DropAction
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeDropActionDocument(deserializer: CborDeserializer): DropAction {
    val builder = DropAction.Builder()
    val objDescriptor = SdkObjectDescriptor.build {}
    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            when (findNextFieldIndex()) {
                // The loop ends only when no field remains, and any key present is skipped, so
                // extra data never fails the read.
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
