/*
 * Reads a PolicyStatement from a CBOR struct, filling a builder as each known key arrives and
 * building it once the struct ends. "Action" text becomes an AcceptAction. "Conditions" is read as
 * a list whose elements are each decoded by deserializePolicyConditionDocument on the same
 * deserializer. Keys not in the object descriptor are skipped.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.AcceptAction
import aws.sdk.kotlin.services.mailmanager.model.PolicyCondition
import aws.sdk.kotlin.services.mailmanager.model.PolicyStatement
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun deserializePolicyStatementDocument(deserializer: CborDeserializer): PolicyStatement {
    val builder = PolicyStatement.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Action"))
    val CONDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Conditions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("PolicyStatement"))
        field(ACTION_DESCRIPTOR)
        field(CONDITIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the struct, and the label ties that
        // branch's break to this while loop.
        loop@while (true) {
            when(findNextFieldIndex()) {
                ACTION_DESCRIPTOR.index -> builder.action = AcceptAction.fromValue(deserializeString())
                CONDITIONS_DESCRIPTOR.index -> builder.conditions = deserializer.deserializeList(CONDITIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<PolicyCondition>()
                    while (hasNextElement()) {
                        // A null element fails the whole statement instead of being dropped, so
                        // the resulting list never holds null.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Conditions'.")
                        col0.add(deserializePolicyConditionDocument(deserializer))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys that never appeared leave the builder's values untouched. correctErrors runs on the
    // builder before build.
    return builder.also { it.correctErrors() }.build()
}
