/*
 * Writes a BounceAction as a CBOR struct. It uses the same seven field names and descriptor set as
 * the BounceAction deserializer, so its output can be read back by that function. The descriptors
 * are rebuilt on each call and handed to serializeStruct, whose block writes each property in
 * turn.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.BounceAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBounceActionDocument(serializer: Serializer, input: BounceAction) {
    val ACTIONFAILUREPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ActionFailurePolicy"))
    val DIAGNOSTICMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DiagnosticMessage"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleArn"))
    val SENDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Sender"))
    val SMTPREPLYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SmtpReplyCode"))
    val STATUSCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StatusCode"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("BounceAction"))
        field(ACTIONFAILUREPOLICY_DESCRIPTOR)
        field(DIAGNOSTICMESSAGE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(SENDER_DESCRIPTOR)
        field(SMTPREPLYCODE_DESCRIPTOR)
        field(STATUSCODE_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // The policy is written only when it is non-null, using its wire string from value; a null
        // policy leaves its key out entirely.
        input.actionFailurePolicy?.let { field(ACTIONFAILUREPOLICY_DESCRIPTOR, it.value) }
        // These five properties go straight to field with no null check, unlike
        // actionFailurePolicy and message.
        field(ROLEARN_DESCRIPTOR, input.roleArn)
        field(SENDER_DESCRIPTOR, input.sender)
        field(STATUSCODE_DESCRIPTOR, input.statusCode)
        field(SMTPREPLYCODE_DESCRIPTOR, input.smtpReplyCode)
        field(DIAGNOSTICMESSAGE_DESCRIPTOR, input.diagnosticMessage)
        // Message is optional here: a null message writes no key at all.
        input.message?.let { field(MESSAGE_DESCRIPTOR, it) }
    }
}
