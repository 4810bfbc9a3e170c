/*
 * Encodes a CreateArchiveRequest as a CBOR map for the request body. Field descriptors name each
 * key, the object descriptor groups them, and serializeStruct writes only the fields that are set,
 * except the client token, which is always written.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.CreateArchiveRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateArchiveOperationBody(context: ExecutionContext, input: CreateArchiveRequest): HttpBody {
    val serializer = CborSerializer()
    // These descriptors are rebuilt on every call, and the CBOR key of each field comes from its
    // CborSerialName, so changing one changes the wire key.
    val ARCHIVENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ArchiveName"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClientToken"))
    val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyArn"))
    val RETENTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Retention"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(CborSerialName("CreateArchiveRequest"))
            field(ARCHIVENAME_DESCRIPTOR)
            field(CLIENTTOKEN_DESCRIPTOR)
            field(KMSKEYARN_DESCRIPTOR)
            field(RETENTION_DESCRIPTOR)
            field(TAGS_DESCRIPTOR)
        }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.archiveName?.let { field(ARCHIVENAME_DESCRIPTOR, it) }
        // ClientToken is never omitted: when the caller leaves it null, a token is drawn from the
        // idempotency token provider held in the execution context.
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        input.kmsKeyArn?.let { field(KMSKEYARN_DESCRIPTOR, it) }
        input.retention?.let { field(RETENTION_DESCRIPTOR, it, ::serializeArchiveRetentionDocument) }
        // Tags are written as a CBOR list, each element encoded by serializeTagDocument; a null
        // list leaves out the key, while an empty list still writes an empty array.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toHttpBody()
}
