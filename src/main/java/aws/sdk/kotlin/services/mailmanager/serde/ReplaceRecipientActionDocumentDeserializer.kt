/*
 * Builds a ReplaceRecipientAction from a CBOR map whose only known field, ReplaceWith, is a list
 * of strings. Other keys are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ReplaceRecipientAction
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeReplaceRecipientActionDocument(deserializer: CborDeserializer): ReplaceRecipientAction {
    val builder = ReplaceRecipientAction.Builder()
    val REPLACEWITH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ReplaceWith"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ReplaceRecipientAction"))
        field(REPLACEWITH_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // An empty CBOR array yields an empty list. If the ReplaceWith key is missing, the
                // property stays unset.
                REPLACEWITH_DESCRIPTOR.index -> builder.replaceWith = deserializer.deserializeList(REPLACEWITH_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // A null entry fails the whole parse with a DeserializationException
                        // instead of being dropped; for example, ["a", null] throws on the second
                        // element.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ReplaceWith'.")
                        col0.add(deserializeString())
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
