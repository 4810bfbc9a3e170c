/*
 * Writes the ArchiveRetention union as a struct with one key. The only known member is
 * RetentionPeriod, whose enum is written as its string value.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ArchiveRetention
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeArchiveRetentionDocument(serializer: Serializer, input: ArchiveRetention) {
    val RETENTIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("RetentionPeriod"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ArchiveRetention"))
        field(RETENTIONPERIOD_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Covers every subtype. RetentionPeriod writes its enum's string value, and SdkUnknown
        // throws SerializationException because it has no serial name to write under.
        when (input) {
            is ArchiveRetention.RetentionPeriod -> field(RETENTIONPERIOD_DESCRIPTOR, input.value.value)
            is ArchiveRetention.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
