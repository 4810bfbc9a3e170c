/*
 * Writes an S3Action as a CBOR structure whose keys match those read by
 * deserializeS3ActionDocument. Descriptors are built on each call and registered on one object
 * descriptor. serializeStruct then emits one field for each property that is written.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.S3Action
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeS3ActionDocument(serializer: Serializer, input: S3Action) {
    val ACTIONFAILUREPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ActionFailurePolicy"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleArn"))
    val S3BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3Bucket"))
    val S3PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3Prefix"))
    val S3SSEKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("S3SseKmsKeyId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("S3Action"))
        field(ACTIONFAILUREPOLICY_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(S3BUCKET_DESCRIPTOR)
        field(S3PREFIX_DESCRIPTOR)
        field(S3SSEKMSKEYID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Optional members are written only when non-null, so an absent value leaves no key. The
        // enum is written as its value string.
        input.actionFailurePolicy?.let { field(ACTIONFAILUREPOLICY_DESCRIPTOR, it.value) }
        // RoleArn and S3Bucket are handed to field without a null check, unlike the optional
        // members around them.
        field(ROLEARN_DESCRIPTOR, input.roleArn)
        field(S3BUCKET_DESCRIPTOR, input.s3Bucket)
        input.s3Prefix?.let { field(S3PREFIX_DESCRIPTOR, it) }
        input.s3SseKmsKeyId?.let { field(S3SSEKMSKEYID_DESCRIPTOR, it) }
    }
}
