/*
 * Writes a PolicyStatement as a CBOR struct named PolicyStatement. It opens the struct, writes the
 * Conditions list by handing each element to serializePolicyConditionDocument, then writes Action
 * as the enum's string value and closes the struct.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.PolicyStatement
import aws.smithy.kotlin.runtime.ExperimentalApi
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

@OptIn(ExperimentalApi::class)
internal fun serializePolicyStatementDocument(serializer: Serializer, input: PolicyStatement) {
    val objectSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    objectSerializer.listField(CONDITIONS_DESCRIPTOR) {
        for (element0 in input.conditions) {
            // Each condition is wrapped with asSdkSerializable, so the list serializer passes its
            // encoding to serializePolicyConditionDocument, keeping list order.
            serializeSdkSerializable(asSdkSerializable(element0, ::serializePolicyConditionDocument))
        }
    }
    objectSerializer.field(ACTION_DESCRIPTOR, input.action.value)
    // endStruct must come after the last field so that the struct is closed in the output.
    objectSerializer.endStruct()
}

private val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Action"))
private val CONDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Conditions"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PolicyStatement"))
    field(ACTION_DESCRIPTOR)
    field(CONDITIONS_DESCRIPTOR)
}
