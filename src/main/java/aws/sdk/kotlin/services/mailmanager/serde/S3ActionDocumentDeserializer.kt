/*
 * Reads a CBOR-encoded S3Action structure into an S3Action by filling an S3Action.Builder one
 * field at a time. Local field descriptors are registered on one object descriptor, and
 * deserializeStruct walks the map so that each recognised key sets one builder property. The
 * builder is then corrected and built. The serial names match those written by
 * serializeS3ActionDocument.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ActionFailurePolicy
import aws.sdk.kotlin.services.mailmanager.model.S3Action
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeS3ActionDocument(deserializer: CborDeserializer): S3Action {
    val builder = S3Action.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // The loop ends only when findNextFieldIndex returns null at the end of the structure.
            // Keys that match no registered descriptor go to skipValue, so unknown fields do not
            // stop decoding.
            when (findNextFieldIndex()) {
                // The enum arrives in its string form and is mapped with
                // ActionFailurePolicy.fromValue.
                ACTIONFAILUREPOLICY_DESCRIPTOR.index -> builder.actionFailurePolicy = ActionFailurePolicy.fromValue(deserializeString())
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                S3BUCKET_DESCRIPTOR.index -> builder.s3Bucket = deserializeString()
                S3PREFIX_DESCRIPTOR.index -> builder.s3Prefix = deserializeString()
                S3SSEKMSKEYID_DESCRIPTOR.index -> builder.s3SseKmsKeyId = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after every field has been read and before build, so it sees the final
    // builder state.
    builder.correctErrors()
    return builder.build()
}
