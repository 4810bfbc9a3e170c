/*
 * Writes an ImportDataFormat as a CBOR map named ImportDataFormat that holds one enum field,
 * ImportDataType, using descriptors built fresh on each call.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ImportDataFormat
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeImportDataFormatDocument(serializer: Serializer, input: ImportDataFormat) {
    val IMPORTDATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ImportDataType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ImportDataFormat"))
        field(IMPORTDATATYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its string value. importDataType is read without a null check, so
        // this field is written on every call.
        field(IMPORTDATATYPE_DESCRIPTOR, input.importDataType.value)
    }
}
