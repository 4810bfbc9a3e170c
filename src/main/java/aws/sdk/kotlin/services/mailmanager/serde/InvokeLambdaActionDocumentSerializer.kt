/*
 * Writes an InvokeLambdaAction as a CBOR struct using the same five field names the deserializer
 * reads. ActionFailurePolicy and RetryTimeMinutes are written only when non-null. FunctionArn,
 * InvocationType and RoleArn are written on every call, straight from input.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.InvokeLambdaAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeInvokeLambdaActionDocument(serializer: Serializer, input: InvokeLambdaAction) {
    val ACTIONFAILUREPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ActionFailurePolicy"))
    val FUNCTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FunctionArn"))
    val INVOCATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("InvocationType"))
    val RETRYTIMEMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("RetryTimeMinutes"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("InvokeLambdaAction"))
        field(ACTIONFAILUREPOLICY_DESCRIPTOR)
        field(FUNCTIONARN_DESCRIPTOR)
        field(INVOCATIONTYPE_DESCRIPTOR)
        field(RETRYTIMEMINUTES_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null policy leaves the key out of the map instead of writing a null value.
        input.actionFailurePolicy?.let { field(ACTIONFAILUREPOLICY_DESCRIPTOR, it.value) }
        field(FUNCTIONARN_DESCRIPTOR, input.functionArn)
        // The enum is written as the string held in its value, which is the form the deserializer
        // passes to fromValue.
        field(INVOCATIONTYPE_DESCRIPTOR, input.invocationType.value)
        input.retryTimeMinutes?.let { field(RETRYTIMEMINUTES_DESCRIPTOR, it) }
        field(ROLEARN_DESCRIPTOR, input.roleArn)
    }
}
