/*
 * Reads an IngressIpv6Expression from CBOR by walking the struct's fields in whatever order they
 * arrive and setting the matching builder property. Descriptors are rebuilt on every call, and
 * fields are matched by descriptor index. Evaluate is handed to
 * deserializeIngressIpv6ToEvaluateDocument. Operator is mapped from its string through
 * IngressIpOperator.fromValue. Values is collected into a list of strings.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.IngressIpOperator
import aws.sdk.kotlin.services.mailmanager.model.IngressIpv6Expression
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeIngressIpv6ExpressionDocument(deserializer: CborDeserializer): IngressIpv6Expression {
    val builder = IngressIpv6Expression.Builder()
    val EVALUATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Evaluate"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Operator"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("IngressIpv6Expression"))
        field(EVALUATE_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the struct. An index
        // that matches no descriptor is passed over with skipValue, so an unknown key does not
        // stop the read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                EVALUATE_DESCRIPTOR.index -> builder.evaluate = deserializeIngressIpv6ToEvaluateDocument(deserializer)
                OPERATOR_DESCRIPTOR.index -> builder.operator = IngressIpOperator.fromValue(deserializeString())
                VALUES_DESCRIPTOR.index -> builder.values = deserializer.deserializeList(VALUES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element inside Values aborts the whole read with a
                        // DeserializationException; it is neither dropped nor stored.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Values'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is applied to the builder only after every field present in the input has been
    // read, and before build creates the result.
    builder.correctErrors()
    return builder.build()
}
