/*
 * Reads an SnsAction structure from a CBOR stream. Five field descriptors name the wire keys, and
 * the object descriptor registers them so each key gets an index. The struct loop matches each key
 * it finds to one of those indexes and stores the decoded value on a builder. Once the struct
 * ends, the builder is finished and built.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ActionFailurePolicy
import aws.sdk.kotlin.services.mailmanager.model.SnsAction
import aws.sdk.kotlin.services.mailmanager.model.SnsNotificationEncoding
import aws.sdk.kotlin.services.mailmanager.model.SnsNotificationPayloadType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeSnsActionDocument(deserializer: CborDeserializer): SnsAction {
    val builder = SnsAction.Builder()
    // The three enum fields arrive as strings and are converted with fromValue. The two ARN fields
    // stay plain strings.
    val ACTIONFAILUREPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ActionFailurePolicy"))
    val ENCODING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Encoding"))
    val PAYLOADTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("PayloadType"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleArn"))
    val TOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TopicArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("SnsAction"))
        field(ACTIONFAILUREPOLICY_DESCRIPTOR)
        field(ENCODING_DESCRIPTOR)
        field(PAYLOADTYPE_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TOPICARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys can come in any order. Each pass handles one key, and the loop runs until
        // findNextFieldIndex returns null at the end of the struct.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTIONFAILUREPOLICY_DESCRIPTOR.index -> builder.actionFailurePolicy = ActionFailurePolicy.fromValue(deserializeString())
                ENCODING_DESCRIPTOR.index -> builder.encoding = SnsNotificationEncoding.fromValue(deserializeString())
                PAYLOADTYPE_DESCRIPTOR.index -> builder.payloadType = SnsNotificationPayloadType.fromValue(deserializeString())
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                TOPICARN_DESCRIPTOR.index -> builder.topicArn = deserializeString()
                // A key not registered in OBJ_DESCRIPTOR falls to else, and skipValue discards its
                // value, so an unknown key does not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop, so fields the stream never supplied are still unset on the builder
    // at this point.
    builder.correctErrors()
    return builder.build()
}
