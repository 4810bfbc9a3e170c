/*
 * Builds a RelayAction from a CBOR map. ActionFailurePolicy and MailFrom are read as enum strings
 * and passed through fromValue, and Relay is read as a plain string. Unrecognized keys are
 * skipped, the loop ends when findNextFieldIndex returns null, and correctErrors runs before
 * build.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ActionFailurePolicy
import aws.sdk.kotlin.services.mailmanager.model.MailFrom
import aws.sdk.kotlin.services.mailmanager.model.RelayAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeRelayActionDocument(deserializer: CborDeserializer): RelayAction {
    val builder = RelayAction.Builder()
    val ACTIONFAILUREPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ActionFailurePolicy"))
    val MAILFROM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("MailFrom"))
    val RELAY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Relay"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RelayAction"))
        field(ACTIONFAILUREPOLICY_DESCRIPTOR)
        field(MAILFROM_DESCRIPTOR)
        field(RELAY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated key overwrites the builder property, so its last occurrence wins. A
                // key that is absent leaves its property untouched when correctErrors runs.
                ACTIONFAILUREPOLICY_DESCRIPTOR.index -> builder.actionFailurePolicy = ActionFailurePolicy.fromValue(deserializeString())
                MAILFROM_DESCRIPTOR.index -> builder.mailFrom = MailFrom.fromValue(deserializeString())
                RELAY_DESCRIPTOR.index -> builder.relay = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
