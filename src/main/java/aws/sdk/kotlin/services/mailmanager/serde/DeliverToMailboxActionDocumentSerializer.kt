/*
 * Writes a DeliverToMailboxAction as a struct with three keys. The serial names match those in
 * deserializeDeliverToMailboxActionDocument, so written data reads back into the same fields.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.DeliverToMailboxAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeliverToMailboxActionDocument(serializer: Serializer, input: DeliverToMailboxAction) {
    val ACTIONFAILUREPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ActionFailurePolicy"))
    val MAILBOXARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MailboxArn"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DeliverToMailboxAction"))
        field(ACTIONFAILUREPOLICY_DESCRIPTOR)
        field(MAILBOXARN_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The failure policy is optional and is written as its string value only when set. When it
        // is null, the ActionFailurePolicy key is left out entirely.
        input.actionFailurePolicy?.let { field(ACTIONFAILUREPOLICY_DESCRIPTOR, it.value) }
        // MailboxArn and RoleArn on the next line have no null guard and are always written, in
        // this order.
        field(MAILBOXARN_DESCRIPTOR, input.mailboxArn)
        field(ROLEARN_DESCRIPTOR, input.roleArn)
    }
}
