/*
 * Writes an ArchiveBooleanExpression as a struct with a nested Evaluate struct and an Operator
 * enum string. The nested part is delegated to serializeArchiveBooleanToEvaluateDocument, so an
 * unknown Evaluate member makes the whole write throw.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ArchiveBooleanExpression
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeArchiveBooleanExpressionDocument(serializer: Serializer, input: ArchiveBooleanExpression) {
    val EVALUATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Evaluate"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Operator"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ArchiveBooleanExpression"))
        field(EVALUATE_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Evaluate is a struct, so this field takes a serializer function, which writes the nested
        // map inside this one.
        field(EVALUATE_DESCRIPTOR, input.evaluate, ::serializeArchiveBooleanToEvaluateDocument)
        // Operator has no null guard and is written as the enum's string value.
        field(OPERATOR_DESCRIPTOR, input.operator.value)
    }
}
