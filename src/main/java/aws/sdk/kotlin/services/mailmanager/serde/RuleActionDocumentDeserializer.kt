/*
 * Reads one RuleAction union value from a CBOR map and returns the matching RuleAction variant.
 * Each known map key is paired with a field descriptor, and each key's nested struct is handed to
 * its own per-action deserializer. Entries are read in a loop until the map ends, and every key
 * that is read, known or not, overwrites the result. The function fails if the map yields no entry
 * at all.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.RuleAction
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeRuleActionDocument(deserializer: CborDeserializer): RuleAction {
    // Each descriptor gives the CBOR key name of one union member, and its index is what the when
    // branches below compare against.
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

    // Registering the fields here ties each descriptor to the object, so findNextFieldIndex can
    // report a key as that descriptor's index.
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
    // Stays null until some entry is read, so an empty map falls through to the exception at the
    // end.
    var value: RuleAction? = null
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until the map is exhausted rather than stopping at the first member, so
        // with keys Drop then Relay the result is Relay.
        loop@while (true) {
            when(findNextFieldIndex()) {
                ADDHEADER_DESCRIPTOR.index -> value = RuleAction.AddHeader(deserializeAddHeaderActionDocument(deserializer))
                ARCHIVE_DESCRIPTOR.index -> value = RuleAction.Archive(deserializeArchiveActionDocument(deserializer))
                BOUNCE_DESCRIPTOR.index -> value = RuleAction.Bounce(deserializeBounceActionDocument(deserializer))
                DELIVERTOMAILBOX_DESCRIPTOR.index -> value = RuleAction.DeliverToMailbox(deserializeDeliverToMailboxActionDocument(deserializer))
                DELIVERTOQBUSINESS_DESCRIPTOR.index -> value = RuleAction.DeliverToQBusiness(deserializeDeliverToQBusinessActionDocument(deserializer))
                DROP_DESCRIPTOR.index -> value = RuleAction.Drop(deserializeDropActionDocument(deserializer))
                INVOKELAMBDA_DESCRIPTOR.index -> value = RuleAction.InvokeLambda(deserializeInvokeLambdaActionDocument(deserializer))
                // The key name and the helper name differ here: PublishToSns is read by
                // deserializeSnsActionDocument, and WriteToS3 is read by
                // deserializeS3ActionDocument further down.
                PUBLISHTOSNS_DESCRIPTOR.index -> value = RuleAction.PublishToSns(deserializeSnsActionDocument(deserializer))
                RELAY_DESCRIPTOR.index -> value = RuleAction.Relay(deserializeRelayActionDocument(deserializer))
                REPLACERECIPIENT_DESCRIPTOR.index -> value = RuleAction.ReplaceRecipient(deserializeReplaceRecipientActionDocument(deserializer))
                SEND_DESCRIPTOR.index -> value = RuleAction.Send(deserializeSendActionDocument(deserializer))
                WRITETOS3_DESCRIPTOR.index -> value = RuleAction.WriteToS3(deserializeS3ActionDocument(deserializer))
                // A null index means there are no more entries in this map.
                null -> break@loop
                else -> { skipValue(); value = RuleAction.SdkUnknown }
            }
        }
    }
    // This is reached with null only when the map had no entries, for example an empty map.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: RuleAction")
}
