/*
 * Writes a SendAction to a serializer as a structure with up to two keys. It uses the same CBOR
 * names as deserializeSendActionDocument, so that function can read the output back.
 */
@file:JvmName("SendActionDocumentSerializerKt")

package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.SendAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSendActionDocument(serializer: Serializer, input: SendAction) {
    val ACTIONFAILUREPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ActionFailurePolicy"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("SendAction"))
        field(ACTIONFAILUREPOLICY_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null policy is left out rather than written; otherwise its value string is written,
        // the form fromValue maps back to the policy.
        input.actionFailurePolicy?.let{ field(ACTIONFAILUREPOLICY_DESCRIPTOR, it.value) }
        field(ROLEARN_DESCRIPTOR, input.roleArn)
    }
}
