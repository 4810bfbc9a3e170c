/*
 * Writes a ReplaceRecipientAction as a CBOR struct whose ReplaceWith field is a list of strings.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ReplaceRecipientAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeReplaceRecipientActionDocument(serializer: Serializer, input: ReplaceRecipientAction) {
    val REPLACEWITH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ReplaceWith"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ReplaceRecipientAction"))
        field(REPLACEWITH_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out entirely, while an empty list writes the key with an
        // empty array. Elements are written in list order with serializeString.
        input.replaceWith?.let {
            listField(REPLACEWITH_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }
}
