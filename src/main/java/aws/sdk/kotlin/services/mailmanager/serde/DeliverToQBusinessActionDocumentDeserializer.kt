/*
 * Reads a DeliverToQBusinessAction from the CBOR map at the deserializer's current position. It
 * fills the failure policy, application id, index id and role ARN by serial name, skips other
 * keys, then runs correctErrors and build. Callers embed it wherever this action appears inside a
 * larger document.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ActionFailurePolicy
import aws.sdk.kotlin.services.mailmanager.model.DeliverToQBusinessAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeDeliverToQBusinessActionDocument(deserializer: CborDeserializer): DeliverToQBusinessAction {
    val builder = DeliverToQBusinessAction.Builder()
    val ACTIONFAILUREPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ActionFailurePolicy"))
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ApplicationId"))
    val INDEXID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("IndexId"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("DeliverToQBusinessAction"))
        field(ACTIONFAILUREPOLICY_DESCRIPTOR)
        field(APPLICATIONID_DESCRIPTOR)
        field(INDEXID_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    // The loop reads keys in whatever order they arrive until findNextFieldIndex returns null at
    // the end of the map. A key that appears twice keeps its last value, and any key without a
    // descriptor is passed to skipValue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The enum arrives as a string and fromValue maps it to ActionFailurePolicy. The
                // field stays null when the key is missing.
                ACTIONFAILUREPOLICY_DESCRIPTOR.index -> builder.actionFailurePolicy = ActionFailurePolicy.fromValue(deserializeString())
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                INDEXID_DESCRIPTOR.index -> builder.indexId = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every key has been consumed, so it sees the complete set of fields read from
    // the payload.
    builder.correctErrors()
    return builder.build()
}
