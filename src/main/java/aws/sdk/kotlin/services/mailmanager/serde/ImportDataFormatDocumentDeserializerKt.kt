/*
 * Decodes the ImportDataFormat structure from CBOR by reading one map in place on a shared
 * deserializer and filling a builder with its single field.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ImportDataFormat
import aws.sdk.kotlin.services.mailmanager.model.ImportDataType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Reads one ImportDataFormat map from the caller's deserializer at its current position. Unknown
 * keys are skipped, and a missing ImportDataType becomes SdkUnknown through correctErrors.
 */
public fun deserializeImportDataFormatDocument(deserializer: CborDeserializer): ImportDataFormat {
    val builder = ImportDataFormat.Builder()
    val ImportDataTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ImportDataType"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("ImportDataFormat"))
        field(ImportDataTypeDescriptor)
    }

    // The deserializer is the caller's, so after this block it sits just past this map and the
    // caller can keep reading the surrounding data.
    deserializer.deserializeStruct(objDescriptor) {
        // The loop stops when no key is left; any key other than ImportDataType is passed over
        // with skipValue.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ImportDataTypeDescriptor.index -> builder.importDataType = deserializeString().let { ImportDataType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop so it sees every field the map supplied, and it runs before build()
    // so the built object has its corrected values.
    builder.correctErrors()
    return builder.build()
}
