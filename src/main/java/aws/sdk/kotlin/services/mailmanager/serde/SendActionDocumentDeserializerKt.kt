/*
 * Reads a SendAction structure from CBOR into its builder. ActionFailurePolicy is read as a string
 * and mapped to the ActionFailurePolicy type through fromValue, RoleArn is read as a plain string,
 * and any other key is skipped. The descriptors use the same names as serializeSendActionDocument,
 * so the two functions read and write the same keys.
 */
@file:JvmName("SendActionDocumentDeserializerKt")

package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ActionFailurePolicy
import aws.sdk.kotlin.services.mailmanager.model.SendAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeSendActionDocument(deserializer: CborDeserializer): SendAction {
    val builder = SendAction.Builder()
    val ACTIONFAILUREPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ActionFailurePolicy"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("SendAction"))
        field(ACTIONFAILUREPOLICY_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTIONFAILUREPOLICY_DESCRIPTOR.index -> builder.actionFailurePolicy = deserializeString().let { ActionFailurePolicy.fromValue(it) }
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // A null index marks the end of the structure; the builder is only finished after
                // this point.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
