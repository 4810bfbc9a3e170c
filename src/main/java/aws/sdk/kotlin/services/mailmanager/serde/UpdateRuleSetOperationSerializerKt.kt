/*
 * Writes an UpdateRuleSetRequest as a CBOR map of up to three entries: RuleSetId, RuleSetName and
 * the Rules list. Scalar fields are written directly. Each rule is wrapped with asSdkSerializable
 * so serializeRuleDocument writes it as a nested element.
 */
@file:JvmName("UpdateRuleSetOperationSerializerKt")

package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.UpdateRuleSetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

internal fun serializeUpdateRuleSetOperationBody(context: ExecutionContext, input: UpdateRuleSetRequest): HttpBody {
    val serializer = CborSerializer()
    val RULESETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RuleSetId"))
    val RULESETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RuleSetName"))
    val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Rules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("UpdateRuleSetRequest"))
        field(RULESETID_DESCRIPTOR)
        field(RULESETNAME_DESCRIPTOR)
        field(RULES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.ruleSetId?.let { field(RULESETID_DESCRIPTOR, it) }
        input.ruleSetName?.let { field(RULESETNAME_DESCRIPTOR, it) }
        // A null rules property omits the Rules key, whereas an empty list still writes the key
        // with zero elements.
        input.rules?.let {
            listField(RULES_DESCRIPTOR) {
                // Elements are written in list order, so rules [a, b] come out as two nested
                // items, a then b.
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeRuleDocument))
                }
            }
        }
    }

    return serializer.toHttpBody()
}
