/*
 * Reads a BounceAction from a CBOR struct into a builder and returns the built value. Seven field
 * descriptors are registered on an object descriptor. deserializeStruct then reports field indexes
 * in whatever order the keys appear, and each index is routed to the matching builder property.
 * Keys that are not in the descriptor are skipped. Once the struct ends, correctErrors runs on the
 * builder before build.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ActionFailurePolicy
import aws.sdk.kotlin.services.mailmanager.model.BounceAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeBounceActionDocument(deserializer: CborDeserializer): BounceAction {
    val builder = BounceAction.Builder()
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
    deserializer.deserializeStruct(objDescriptor) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The raw string is mapped through ActionFailurePolicy.fromValue, so the builder
                // receives the enum type instead of text.
                ACTIONFAILUREPOLICY_DESCRIPTOR.index -> builder.actionFailurePolicy = deserializeString().let { ActionFailurePolicy.fromValue(it) }
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                SENDER_DESCRIPTOR.index -> builder.sender = deserializeString()
                STATUSCODE_DESCRIPTOR.index -> builder.statusCode = deserializeString()
                SMTPREPLYCODE_DESCRIPTOR.index -> builder.smtpReplyCode = deserializeString()
                DIAGNOSTICMESSAGE_DESCRIPTOR.index -> builder.diagnosticMessage = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null index marks the end of the struct and is the only way out of the loop;
                // else skips the value of any unrecognized key so that reading can continue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs even if no field was read, so an empty struct still passes through correctErrors before
    // build.
    builder.correctErrors()
    return builder.build()
}
