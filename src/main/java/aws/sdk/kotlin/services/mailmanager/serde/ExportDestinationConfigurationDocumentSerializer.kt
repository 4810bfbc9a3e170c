/*
 * Writes an ExportDestinationConfiguration union as a CBOR struct that holds a single key for its
 * active variant, using the same S3 descriptor name that the reader matches.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ExportDestinationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

internal fun serializeExportDestinationConfigurationDocument(serializer: Serializer, input: ExportDestinationConfiguration) {
    val s3Descriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("S3"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("ExportDestinationConfiguration"))
        field(s3Descriptor)
    }
    // Inside apply, the struct serializer is the receiver, so the field call writes into it, and
    // endStruct closes the map after the variant is written.
    serializer.beginStruct(objDescriptor).apply {
        // S3 writes its payload under the S3 key through the nested S3 destination writer, while
        // SdkUnknown has no data to encode and raises SerializationException.
        when (input) {
            is ExportDestinationConfiguration.S3 -> field(s3Descriptor, input.value, ::serializeS3ExportDestinationConfigurationDocument)
            is ExportDestinationConfiguration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }.endStruct()
}
