/*
 * Encodes a StartArchiveExportRequest as a CBOR map for the request body. Each model field gets a
 * descriptor naming its CBOR key and kind, and the descriptors are gathered into one object
 * descriptor. serializeStruct then writes only the fields the input has set. Nested structures are
 * delegated to their own document serializers.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStartArchiveExportOperationBody(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, input: aws.sdk.kotlin.services.mailmanager.model.StartArchiveExportRequest): aws.smithy.kotlin.runtime.http.HttpBody {
    val serializer = aws.smithy.kotlin.runtime.serde.cbor.CborSerializer()
    // Descriptors are rebuilt on every call. The CborSerialName value is the key written into the
    // map, so renaming it changes the wire format.
    val ARCHIVEID_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("ArchiveId"))
    val EXPORTDESTINATIONCONFIGURATION_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("ExportDestinationConfiguration"))
    val FILTERS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("Filters"))
    val FROMTIMESTAMP_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Timestamp, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("FromTimestamp"))
    val INCLUDEMETADATA_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Boolean, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("IncludeMetadata"))
    val MAXRESULTS_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Integer, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("MaxResults"))
    val TOTIMESTAMP_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Timestamp, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("ToTimestamp"))
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("StartArchiveExportRequest"))
        field(ARCHIVEID_DESCRIPTOR)
        field(EXPORTDESTINATIONCONFIGURATION_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(FROMTIMESTAMP_DESCRIPTOR)
        field(INCLUDEMETADATA_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(TOTIMESTAMP_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each let skips a null property, so an unset field is left out of the map rather than
        // encoded as null. For example, a request with only archiveId set produces a one-entry
        // map.
        input.archiveId?.let { field(ARCHIVEID_DESCRIPTOR, it) }
        // Struct-valued fields pass a function reference that writes the nested value's own
        // members.
        input.exportDestinationConfiguration?.let { field(EXPORTDESTINATIONCONFIGURATION_DESCRIPTOR, it, ::serializeExportDestinationConfigurationDocument) }
        input.filters?.let { field(FILTERS_DESCRIPTOR, it, ::serializeArchiveFiltersDocument) }
        // Both timestamps are written in the epoch-seconds format rather than as text dates.
        input.fromTimestamp?.let { field(FROMTIMESTAMP_DESCRIPTOR, it, aws.smithy.kotlin.runtime.time.TimestampFormat.EPOCH_SECONDS) }
        input.includeMetadata?.let { field(INCLUDEMETADATA_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.toTimestamp?.let { field(TOTIMESTAMP_DESCRIPTOR, it, aws.smithy.kotlin.runtime.time.TimestampFormat.EPOCH_SECONDS) }
    }
    // toHttpBody returns what the serializer has written, so it must come after serializeStruct.
    return serializer.toHttpBody()
}
