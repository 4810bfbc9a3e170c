/*
 * Reads a DeliverToMailboxAction from the CBOR map at the deserializer's current position. It
 * fills the failure policy, mailbox ARN and role ARN by serial name, skips unknown keys, and runs
 * correctErrors before build, so it can be used inside larger document reads.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ActionFailurePolicy
import aws.sdk.kotlin.services.mailmanager.model.DeliverToMailboxAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeDeliverToMailboxActionDocument(deserializer: CborDeserializer): DeliverToMailboxAction {
    val builder = DeliverToMailboxAction.Builder()
    val ACTIONFAILUREPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ActionFailurePolicy"))
    val MAILBOXARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MailboxArn"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DeliverToMailboxAction"))
        field(ACTIONFAILUREPOLICY_DESCRIPTOR)
        field(MAILBOXARN_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The policy arrives as a string and fromValue turns it into the enum. An absent
                // key leaves it null. A repeated key keeps its last value, as do the string fields
                // below.
                ACTIONFAILUREPOLICY_DESCRIPTOR.index -> builder.actionFailurePolicy = ActionFailurePolicy.fromValue(deserializeString())
                MAILBOXARN_DESCRIPTOR.index -> builder.mailboxArn = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the whole map has been read, so it sees exactly the fields the payload supplied
    // and nothing more.
    builder.correctErrors()
    return builder.build()
}
