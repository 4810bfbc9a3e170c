/*
 * Reads one Row struct from a CBOR stream into a Row. deserializeRowDocument declares one
 * descriptor per key and registers them all in OBJ_DESCRIPTOR. It then loops over the keys
 * present, matching each index to a builder property. A nested Envelope struct is handed to
 * deserializeEnvelopeDocument on the same deserializer, and ReceivedHeaders is read as a list of
 * strings. Finally it calls correctErrors and builds the Row.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.Row
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The caller must pass a deserializer positioned at a Row struct. Reading the struct consumes it,
 * so the caller can go on reading whatever follows.
 */
internal fun deserializeRowDocument(deserializer: CborDeserializer): Row {
    val builder = Row.Builder()
    // Descriptors are rebuilt on every call. CborSerialName holds the exact key matched in the
    // payload, so a key spelled differently is never assigned and falls through to skipValue.
    val ARCHIVEDMESSAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ArchivedMessageId"))
    val CC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Cc"))
    val DATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Date"))
    val ENVELOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Envelope"))
    val FROM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("From"))
    val HASATTACHMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("HasAttachments"))
    val INREPLYTO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InReplyTo"))
    val INGRESSPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IngressPointId"))
    val MESSAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MessageId"))
    val RECEIVEDHEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ReceivedHeaders"))
    val RECEIVEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("ReceivedTimestamp"))
    val SENDERHOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SenderHostname"))
    val SENDERIPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SenderIpAddress"))
    val SOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SourceArn"))
    val SUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Subject"))
    val TO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("To"))
    val XMAILER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("XMailer"))
    val XORIGINALMAILER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("XOriginalMailer"))
    val XPRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("XPriority"))
    // Each field() call gives its descriptor the index that the when branches compare against. A
    // descriptor left out here would never match a key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("Row"))
        field(ARCHIVEDMESSAGEID_DESCRIPTOR)
        field(CC_DESCRIPTOR)
        field(DATE_DESCRIPTOR)
        field(ENVELOPE_DESCRIPTOR)
        field(FROM_DESCRIPTOR)
        field(HASATTACHMENTS_DESCRIPTOR)
        field(INREPLYTO_DESCRIPTOR)
        field(INGRESSPOINTID_DESCRIPTOR)
        field(MESSAGEID_DESCRIPTOR)
        field(RECEIVEDHEADERS_DESCRIPTOR)
        field(RECEIVEDTIMESTAMP_DESCRIPTOR)
        field(SENDERHOSTNAME_DESCRIPTOR)
        field(SENDERIPADDRESS_DESCRIPTOR)
        field(SOURCEARN_DESCRIPTOR)
        field(SUBJECT_DESCRIPTOR)
        field(TO_DESCRIPTOR)
        field(XMAILER_DESCRIPTOR)
        field(XORIGINALMAILER_DESCRIPTOR)
        field(XPRIORITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are handled in payload order, not in the order listed above. Each pass reads one
        // key and its value, and a repeated key overwrites the earlier value in the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARCHIVEDMESSAGEID_DESCRIPTOR.index -> builder.archivedMessageId = deserializeString()
                CC_DESCRIPTOR.index -> builder.cc = deserializeString()
                DATE_DESCRIPTOR.index -> builder.date = deserializeString()
                // The nested struct is read through the same deserializer. This leaves it
                // positioned after the Envelope value, so the loop continues with the next key.
                ENVELOPE_DESCRIPTOR.index -> builder.envelope = deserializeEnvelopeDocument(deserializer)
                FROM_DESCRIPTOR.index -> builder.from = deserializeString()
                HASATTACHMENTS_DESCRIPTOR.index -> builder.hasAttachments = deserializeBoolean()
                INREPLYTO_DESCRIPTOR.index -> builder.inReplyTo = deserializeString()
                INGRESSPOINTID_DESCRIPTOR.index -> builder.ingressPointId = deserializeString()
                MESSAGEID_DESCRIPTOR.index -> builder.messageId = deserializeString()
                // An empty CBOR array yields an empty list rather than null.
                RECEIVEDHEADERS_DESCRIPTOR.index -> builder.receivedHeaders = deserializer.deserializeList(RECEIVEDHEADERS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element fails the whole Row with DeserializationException instead
                        // of being dropped or stored.
                        val el0 = if (nextHasValue()) {deserializeString()} else throw DeserializationException("Invalid server response, missing required field from 'ReceivedHeaders'.")
                        col0.add(el0)
                    }
                    col0
                }
                // EPOCH_SECONDS reads the number as seconds since the Unix epoch, so a value of 60
                // means one minute after it.
                RECEIVEDTIMESTAMP_DESCRIPTOR.index -> builder.receivedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                SENDERHOSTNAME_DESCRIPTOR.index -> builder.senderHostname = deserializeString()
                SENDERIPADDRESS_DESCRIPTOR.index -> builder.senderIpAddress = deserializeString()
                SOURCEARN_DESCRIPTOR.index -> builder.sourceArn = deserializeString()
                SUBJECT_DESCRIPTOR.index -> builder.subject = deserializeString()
                TO_DESCRIPTOR.index -> builder.to = deserializeString()
                XMAILER_DESCRIPTOR.index -> builder.xMailer = deserializeString()
                XORIGINALMAILER_DESCRIPTOR.index -> builder.xOriginalMailer = deserializeString()
                XPRIORITY_DESCRIPTOR.index -> builder.xPriority = deserializeString()
                // A null index ends the struct. Unknown keys go to skipValue so that unlisted
                // fields do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key has been consumed and before build.
    builder.correctErrors()
    return builder.build()
}
