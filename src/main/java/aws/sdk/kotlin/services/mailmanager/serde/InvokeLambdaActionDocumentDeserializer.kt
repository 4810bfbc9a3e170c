/*
 * Builds an InvokeLambdaAction from a CBOR map by matching each key against five field descriptors
 * and storing the decoded value on a builder. Enum fields arrive as strings and go through
 * fromValue, and RetryTimeMinutes is read as an Int. Keys not among the descriptors are skipped
 * without error. Once the map ends, correctErrors runs on the builder and build produces the
 * result.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ActionFailurePolicy
import aws.sdk.kotlin.services.mailmanager.model.InvokeLambdaAction
import aws.sdk.kotlin.services.mailmanager.model.LambdaInvocationType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeInvokeLambdaActionDocument(deserializer: CborDeserializer): InvokeLambdaAction {
    // Fields are stored in whatever order the map lists them, and a key that appears twice keeps
    // its last value.
    val builder = InvokeLambdaAction.Builder()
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
    // findNextFieldIndex returns the matched descriptor's index, or null at the end of the map;
    // any other result falls to skipValue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTIONFAILUREPOLICY_DESCRIPTOR.index -> builder.actionFailurePolicy = ActionFailurePolicy.fromValue(deserializeString())
                FUNCTIONARN_DESCRIPTOR.index -> builder.functionArn = deserializeString()
                INVOCATIONTYPE_DESCRIPTOR.index -> builder.invocationType = LambdaInvocationType.fromValue(deserializeString())
                // Read as an Int, so the value is a plain whole number of minutes with no unit
                // conversion.
                RETRYTIMEMINUTES_DESCRIPTOR.index -> builder.retryTimeMinutes = deserializeInt()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole map is consumed, so it sees every field that was present before
    // build is called.
    builder.correctErrors()
    return builder.build()
}
