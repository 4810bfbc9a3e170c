/*
 * Encodes a RuleAction union value as a struct with exactly one member, whose name identifies the
 * variant and whose contents come from that variant's own document serializer. Field descriptors
 * carrying CBOR serial names are built first and gathered into an object descriptor. The struct is
 * then written through the supplied Serializer. Only the branch matching the runtime variant
 * writes a field, so the output never mixes variants, and an SdkUnknown value aborts with a
 * SerializationException.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.RuleAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

/**
 * The caller owns the serializer; this writes one complete struct into it and returns nothing.
 */
fun serializeRuleActionDocument(serializer: Serializer, input: RuleAction) {
    // These descriptors are locals, so they are rebuilt on every call; each CborSerialName string
    // becomes the key written to the output, so renaming one changes the encoded member name.
    val ADDHEADER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AddHeader"))
    val ARCHIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Archive"))
    val BOUNCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Bounce"))
    val DELIVERTOMAILBOX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DeliverToMailbox"))
    val DELIVERTOQBUSINESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DeliverToQBusiness"))
    val DROP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Drop"))
    val INVOKELAMBDA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("InvokeLambda"))
    val PUBLISHTOSNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("PublishToSns"))
    val RELAY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Relay"))
    val REPLACERECIPIENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ReplaceRecipient"))
    val SEND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Send"))
    val WRITETOS3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("WriteToS3"))
    // Lists all twelve variant fields under the RuleAction name, though any single call emits only
    // one of them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RuleAction"))
        field(ADDHEADER_DESCRIPTOR)
        field(ARCHIVE_DESCRIPTOR)
        field(BOUNCE_DESCRIPTOR)
        field(DELIVERTOMAILBOX_DESCRIPTOR)
        field(DELIVERTOQBUSINESS_DESCRIPTOR)
        field(DROP_DESCRIPTOR)
        field(INVOKELAMBDA_DESCRIPTOR)
        field(PUBLISHTOSNS_DESCRIPTOR)
        field(RELAY_DESCRIPTOR)
        field(REPLACERECIPIENT_DESCRIPTOR)
        field(SEND_DESCRIPTOR)
        field(WRITETOS3_DESCRIPTOR)
    }

    // For example, RuleAction.Send yields a struct whose single key is "Send", with its value
    // encoded by serializeSendActionDocument.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Branch order does not matter because only the branch for the runtime variant runs; each
        // one pairs that variant's descriptor with the serializer for its value type, such as
        // serializeS3ActionDocument for WriteToS3.
        when (input) {
            is RuleAction.Drop -> field(DROP_DESCRIPTOR, input.value, ::serializeDropActionDocument)
            is RuleAction.Relay -> field(RELAY_DESCRIPTOR, input.value, ::serializeRelayActionDocument)
            is RuleAction.Archive -> field(ARCHIVE_DESCRIPTOR, input.value, ::serializeArchiveActionDocument)
            is RuleAction.WriteToS3 -> field(WRITETOS3_DESCRIPTOR, input.value, ::serializeS3ActionDocument)
            is RuleAction.Send -> field(SEND_DESCRIPTOR, input.value, ::serializeSendActionDocument)
            is RuleAction.AddHeader -> field(ADDHEADER_DESCRIPTOR, input.value, ::serializeAddHeaderActionDocument)
            is RuleAction.ReplaceRecipient -> field(REPLACERECIPIENT_DESCRIPTOR, input.value, ::serializeReplaceRecipientActionDocument)
            is RuleAction.DeliverToMailbox -> field(DELIVERTOMAILBOX_DESCRIPTOR, input.value, ::serializeDeliverToMailboxActionDocument)
            is RuleAction.DeliverToQBusiness -> field(DELIVERTOQBUSINESS_DESCRIPTOR, input.value, ::serializeDeliverToQBusinessActionDocument)
            is RuleAction.PublishToSns -> field(PUBLISHTOSNS_DESCRIPTOR, input.value, ::serializeSnsActionDocument)
            is RuleAction.Bounce -> field(BOUNCE_DESCRIPTOR, input.value, ::serializeBounceActionDocument)
            is RuleAction.InvokeLambda -> field(INVOKELAMBDA_DESCRIPTOR, input.value, ::serializeInvokeLambdaActionDocument)
            is RuleAction.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
