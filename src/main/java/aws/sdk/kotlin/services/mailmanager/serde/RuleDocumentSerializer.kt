/*
 * Writes a Rule as a CBOR map, encoding each action and each condition through its own document
 * serializer. The Unless list reuses the same RuleCondition serializer as Conditions.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.Rule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRuleDocument(serializer: Serializer, input: Rule) {
    val ACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Actions"))
    val CONDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Conditions"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val UNLESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Unless"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("Rule"))
        field(ACTIONS_DESCRIPTOR)
        field(CONDITIONS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(UNLESS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Actions is written on every call, even when the list is empty, which produces an empty
        // CBOR array rather than leaving the key out.
        listField(ACTIONS_DESCRIPTOR) {
            for (el0 in input.actions) {
                // asSdkSerializable pairs each element with its serializer function so the list
                // writer can call it for every entry in order.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeRuleActionDocument))
            }
        }
        // Conditions, Name and Unless are optional: a null property leaves its key out entirely,
        // while an empty list is still written as an empty array.
        input.conditions?.let {
            listField(CONDITIONS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeRuleConditionDocument))
                }
            }
        }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.unless?.let {
            listField(UNLESS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeRuleConditionDocument))
                }
            }
        }
    }
}
