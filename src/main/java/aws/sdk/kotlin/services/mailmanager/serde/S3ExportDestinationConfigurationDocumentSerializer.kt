/*
 * Encodes an S3ExportDestinationConfiguration as a CBOR structure with the same S3Location key
 * that deserializeS3ExportDestinationConfigurationDocument reads.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.S3ExportDestinationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeS3ExportDestinationConfigurationDocument(serializer: Serializer, input: S3ExportDestinationConfiguration) {
    val S3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3Location"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("S3ExportDestinationConfiguration"))
        field(S3LOCATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When s3Location is null no field is written, so the result is a structure with no keys.
        input.s3Location?.let { field(S3LOCATION_DESCRIPTOR, it) }
    }
}
