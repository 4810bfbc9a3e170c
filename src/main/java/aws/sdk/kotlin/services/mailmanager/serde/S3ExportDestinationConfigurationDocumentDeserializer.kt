/*
 * Decodes a CBOR structure holding a single S3Location string into an
 * S3ExportDestinationConfiguration through its builder. deserializeStruct steps over the map's
 * keys and sets s3Location when its key appears. The builder is corrected and built once the
 * structure ends.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.S3ExportDestinationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeS3ExportDestinationConfigurationDocument(deserializer: CborDeserializer): S3ExportDestinationConfiguration {
    val builder = S3ExportDestinationConfiguration.Builder()
    val S3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3Location"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("S3ExportDestinationConfiguration"))
        field(S3LOCATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // null marks the end of the structure and breaks the loop, and any unrecognised key is
            // skipped. An empty map therefore yields a builder with s3Location unset.
            when (findNextFieldIndex()) {
                S3LOCATION_DESCRIPTOR.index -> builder.s3Location = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
