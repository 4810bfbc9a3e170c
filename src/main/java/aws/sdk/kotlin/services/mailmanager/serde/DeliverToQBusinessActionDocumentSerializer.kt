/*
 * Writes a DeliverToQBusinessAction as a CBOR-named struct with four members. It builds the field
 * descriptors on each call, registers them on an object descriptor, and then emits the members
 * inside serializeStruct. ActionFailurePolicy is the only member behind a null check, and its enum
 * is sent as its string value.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.DeliverToQBusinessAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeliverToQBusinessActionDocument(serializer: Serializer, input: DeliverToQBusinessAction) {
    val ACTIONFAILUREPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ActionFailurePolicy"))
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ApplicationId"))
    val INDEXID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IndexId"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DeliverToQBusinessAction"))
        field(ACTIONFAILUREPOLICY_DESCRIPTOR)
        field(APPLICATIONID_DESCRIPTOR)
        field(INDEXID_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null actionFailurePolicy leaves the key out entirely rather than writing a null; the
        // other three members are written with no null check.
        input.actionFailurePolicy?.let { field(ACTIONFAILUREPOLICY_DESCRIPTOR, it.value) }
        field(APPLICATIONID_DESCRIPTOR, input.applicationId)
        field(INDEXID_DESCRIPTOR, input.indexId)
        field(ROLEARN_DESCRIPTOR, input.roleArn)
    }
}
