/*
 * Builds an IngressIpv4Expression from a CBOR struct by filling a builder field by field. Evaluate
 * is delegated to deserializeIngressIpToEvaluateDocument, Operator is mapped through
 * IngressIpOperator.fromValue, and Values is collected into a list of strings. Unknown fields are
 * skipped. After the struct ends, correctErrors is called on the builder before build.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.IngressIpOperator
import aws.sdk.kotlin.services.mailmanager.model.IngressIpv4Expression
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeIngressIpv4ExpressionDocument(deserializer: CborDeserializer): IngressIpv4Expression {
    val builder = IngressIpv4Expression.Builder()
    val EVALUATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Evaluate"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Operator"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("IngressIpv4Expression"))
        field(EVALUATE_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is passed on, so the nested union is read from the current
                // position in the stream.
                EVALUATE_DESCRIPTOR.index -> builder.evaluate = deserializeIngressIpToEvaluateDocument(deserializer)
                OPERATOR_DESCRIPTOR.index -> builder.operator = IngressIpOperator.fromValue(deserializeString())
                VALUES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(VALUES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is rejected rather than kept. For example, a
                            // two-element array whose second entry is null throws on that second
                            // element.
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'Values'.")
                            col0.add(el0)
                        }
                    }
                    // An empty Values array yields an empty list, not null.
                    builder.values = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
