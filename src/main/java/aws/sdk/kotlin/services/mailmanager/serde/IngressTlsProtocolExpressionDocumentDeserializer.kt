/*
 * Reads an IngressTlsProtocolExpression from CBOR. Evaluate is a nested union read by
 * deserializeIngressTlsProtocolToEvaluateDocument, while Operator and Value are enums parsed from
 * strings. Keys are dispatched by descriptor index and unknown ones are skipped; once
 * findNextFieldIndex returns null, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.IngressTlsProtocolAttribute
import aws.sdk.kotlin.services.mailmanager.model.IngressTlsProtocolExpression
import aws.sdk.kotlin.services.mailmanager.model.IngressTlsProtocolOperator
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeIngressTlsProtocolExpressionDocument(deserializer: CborDeserializer): IngressTlsProtocolExpression {
    val builder = IngressTlsProtocolExpression.Builder()
    val EVALUATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Evaluate"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Operator"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("IngressTlsProtocolExpression"))
        field(EVALUATE_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested union reader consumes the full Evaluate map from the same stream
                // before the loop looks for the next key here.
                EVALUATE_DESCRIPTOR.index -> builder.evaluate = deserializeIngressTlsProtocolToEvaluateDocument(deserializer)
                OPERATOR_DESCRIPTOR.index -> builder.operator = IngressTlsProtocolOperator.fromValue(deserializeString())
                // Value is typed as IngressTlsProtocolAttribute, not as the operator enum, so each
                // of the two enums is parsed from its own string.
                VALUE_DESCRIPTOR.index -> builder.value = IngressTlsProtocolAttribute.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
