/*
 * Writes a RelayAction as a CBOR struct using the field names the deserializer reads. The two enum
 * fields are written as their value strings, each only when non-null, and Relay is written on
 * every call.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.RelayAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRelayActionDocument(serializer: Serializer, input: RelayAction) {
    val ACTIONFAILUREPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ActionFailurePolicy"))
    val MAILFROM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("MailFrom"))
    val RELAY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Relay"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RelayAction"))
        field(ACTIONFAILUREPOLICY_DESCRIPTOR)
        field(MAILFROM_DESCRIPTOR)
        field(RELAY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.actionFailurePolicy?.let { field(ACTIONFAILUREPOLICY_DESCRIPTOR, it.value) }
        input.mailFrom?.let { field(MAILFROM_DESCRIPTOR, it.value) }
        // Relay is written without a null check, so the struct always holds at least this key.
        field(RELAY_DESCRIPTOR, input.relay)
    }
}
