/*
 * Reads the ExportDestinationConfiguration union from CBOR. An S3 key yields the S3 variant
 * through the nested S3 destination reader, and any other key has its value skipped and yields
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ExportDestinationConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun deserializeExportDestinationConfigurationDocument(deserializer: CborDeserializer): ExportDestinationConfiguration {
    // Holds the variant chosen so far, and when several keys appear the last one processed wins:
    // for example, S3 followed by an unknown key ends as SdkUnknown.
    var value: ExportDestinationConfiguration? = null
    val s3Descriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("ExportDestinationConfiguration"))
        field(s3Descriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            when (findNextFieldIndex()) {
                s3Descriptor.index -> value = ExportDestinationConfiguration.S3(deserializeS3ExportDestinationConfigurationDocument(deserializer))
                null -> break
                else -> {
                    skipValue()
                    value = ExportDestinationConfiguration.SdkUnknown
                }
            }
        }
    }
    // An empty map leaves value null, which is reported as an error because the union must resolve
    // to one variant.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ExportDestinationConfiguration")
}
