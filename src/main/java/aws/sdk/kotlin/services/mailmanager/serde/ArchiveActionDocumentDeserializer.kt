/*
 * Reads an ArchiveAction from the CBOR map at the deserializer's current position. It fills the
 * failure policy and target archive by serial name, skips unknown keys, then runs correctErrors
 * and build. Callers embed it in larger document reads.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ActionFailurePolicy
import aws.sdk.kotlin.services.mailmanager.model.ArchiveAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeArchiveActionDocument(deserializer: CborDeserializer): ArchiveAction {
    val builder = ArchiveAction.Builder()
    val ACTIONFAILUREPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ActionFailurePolicy"))
    val TARGETARCHIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TargetArchive"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ArchiveAction"))
        field(ACTIONFAILUREPOLICY_DESCRIPTOR)
        field(TARGETARCHIVE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The policy arrives on the wire as a string and ActionFailurePolicy.fromValue
                // turns it into the enum. When the key is absent, the builder field keeps its null
                // default.
                ACTIONFAILUREPOLICY_DESCRIPTOR.index -> builder.actionFailurePolicy = ActionFailurePolicy.fromValue(deserializeString())
                TARGETARCHIVE_DESCRIPTOR.index -> builder.targetArchive = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every key has been read, so it sees whatever subset of fields the payload
    // supplied.
    builder.correctErrors()
    return builder.build()
}
