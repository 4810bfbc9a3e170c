/*
 * Reads a CBOR map into a RuleDmarcExpression by walking its keys one at a time and storing each
 * recognised one on a builder. A key is matched only if its descriptor was registered with field
 * below. Keys that are not recognised are skipped, and a null field index ends the loop. Values
 * becomes a list of RuleDmarcPolicy entries, and a single null entry stops the whole read with a
 * DeserializationException.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.RuleDmarcExpression
import aws.sdk.kotlin.services.mailmanager.model.RuleDmarcOperator
import aws.sdk.kotlin.services.mailmanager.model.RuleDmarcPolicy
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeRuleDmarcExpressionDocument(deserializer: CborDeserializer): RuleDmarcExpression {
    val builder = RuleDmarcExpression.Builder()
    val operatorDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Operator"))
    val valuesDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("Values"))
    val descriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("RuleDmarcExpression"))
        field(operatorDescriptor)
        field(valuesDescriptor)
    }
    deserializer.deserializeStruct(descriptor) {
        while (true) {
            when (findNextFieldIndex()) {
                // The wire string is mapped through RuleDmarcOperator.fromValue. If the key
                // appears twice, the later value overwrites the earlier one on the builder.
                operatorDescriptor.index -> builder.operator = RuleDmarcOperator.fromValue(deserializeString())
                valuesDescriptor.index -> builder.values = deserializer.deserializeList(valuesDescriptor) {
                    val col0 = mutableListOf<RuleDmarcPolicy>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'Values'.")
                        }
                        val el0 = RuleDmarcPolicy.fromValue(deserializeString())
                        col0.add(el0)
                    }
                    col0
                }
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
