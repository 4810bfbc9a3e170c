/*
 * Writes an ArchiveAction as a struct with ActionFailurePolicy and TargetArchive. The serial names
 * match the deserializer's, so the two round-trip.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ArchiveAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeArchiveActionDocument(serializer: Serializer, input: ArchiveAction) {
    val ACTIONFAILUREPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ActionFailurePolicy"))
    val TARGETARCHIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TargetArchive"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ArchiveAction"))
        field(ACTIONFAILUREPOLICY_DESCRIPTOR)
        field(TARGETARCHIVE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The policy is optional. When it is null no ActionFailurePolicy key is written at all;
        // otherwise its string value, not the enum object, is written. TargetArchive below is
        // written unconditionally.
        input.actionFailurePolicy?.let { field(ACTIONFAILUREPOLICY_DESCRIPTOR, it.value) }
        field(TARGETARCHIVE_DESCRIPTOR, input.targetArchive)
    }
}
