/*
 * Reads a CBOR map into a Rule, filling a builder field by field in whatever order the keys arrive
 * in the stream. Actions entries are read through deserializeRuleActionDocument, while Conditions
 * and Unless entries both use deserializeRuleConditionDocument. Each of these nested calls reads
 * one element from the same deserializer. Name is a plain string, and keys not registered in the
 * descriptor are skipped. A null index from findNextFieldIndex ends the struct. Any null list
 * entry raises a DeserializationException that names its list, and a repeated key overwrites the
 * earlier value.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.Rule
import aws.sdk.kotlin.services.mailmanager.model.RuleAction
import aws.sdk.kotlin.services.mailmanager.model.RuleCondition
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeRuleDocument(deserializer: CborDeserializer): Rule {
    val builder = Rule.Builder()
    val actionsDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("Actions"))
    val conditionsDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("Conditions"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
    val unlessDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("Unless"))
    val descriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("Rule"))
        field(actionsDescriptor)
        field(conditionsDescriptor)
        field(nameDescriptor)
        field(unlessDescriptor)
    }
    // The only normal exit is the null branch. Every other branch reads or skips one value before
    // the next findNextFieldIndex call.
    deserializer.deserializeStruct(descriptor) {
        while (true) {
            when (findNextFieldIndex()) {
                actionsDescriptor.index -> builder.actions = deserializer.deserializeList(actionsDescriptor) {
                    val col0 = mutableListOf<RuleAction>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'Actions'.")
                        }
                        // Each action is a nested struct decoded in place. With two actions, for
                        // example, the loop calls this twice and yields a two-element list.
                        val el0 = deserializeRuleActionDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                conditionsDescriptor.index -> builder.conditions = deserializer.deserializeList(conditionsDescriptor) {
                    val col0 = mutableListOf<RuleCondition>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'Conditions'.")
                        }
                        val el0 = deserializeRuleConditionDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                nameDescriptor.index -> builder.name = deserializeString()
                // Unless holds the same RuleCondition shape as Conditions and is decoded the same
                // way, but it fills its own builder field, and a null entry here reports 'Unless'
                // in the message.
                unlessDescriptor.index -> builder.unless = deserializer.deserializeList(unlessDescriptor) {
                    val col0 = mutableListOf<RuleCondition>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'Unless'.")
                        }
                        val el0 = deserializeRuleConditionDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                null -> break
                else -> skipValue()
            }
        }
    }
    // Required members still missing are given placeholder values here, so build does not throw
    // for a response that leaves out Actions.
    builder.correctErrors()
    return builder.build()
}
