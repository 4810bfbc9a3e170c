/*
 * Turns a ListRuleSets response into a ListRuleSetsResponse. On a non-success status,
 * throwListRuleSetsError delegates to throwMailManagerError with a pair mapping
 * "ValidationException" to its deserializer. On success, deserializeListRuleSetsOperationBody
 * reads NextToken and a list of RuleSet documents from the CBOR body into the builder.
 * correctErrors runs last, before build, even when the payload is null.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ListRuleSetsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.mailmanager.model.RuleSet
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class ListRuleSetsOperationDeserializer : HttpDeserializer.NonStreaming<ListRuleSetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRuleSetsResponse {
        // The error function returns Nothing, so a failure status never reaches the builder.
        if (!call.response.status.isSuccess()) throwListRuleSetsError(context, call, payload)

        val builder = ListRuleSetsResponse.Builder()
        if (payload != null) deserializeListRuleSetsOperationBody(builder, payload)
        builder.correctErrors()

        return builder.build()
    }
    
}

/**
 * Each pair ties an error code to the deserializer used when the response carries that code.
 */
internal fun throwListRuleSetsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwMailManagerError(
        context, call, payload,
        "ValidationException" to ValidationExceptionDeserializer(),
    )

internal fun deserializeListRuleSetsOperationBody(builder: ListRuleSetsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
    val RULESETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("RuleSets"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ListRuleSetsResponse"))
        field(NEXTTOKEN_DESCRIPTOR)
        field(RULESETS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order, and unrecognised ones are skipped with skipValue.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The lambda's last expression, col0, is what deserializeList returns, so that
                // list becomes ruleSets. A later RuleSets key in the same map would replace it.
                RULESETS_DESCRIPTOR.index -> builder.ruleSets = deserializer.deserializeList(RULESETS_DESCRIPTOR) {
                    val col0 = mutableListOf<RuleSet>()
                    while (hasNextElement()) {
                        // A null element, as in [ruleSet, null], fails the whole response rather
                        // than being skipped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'RuleSets'.")
                        col0.add(deserializeRuleSetDocument(deserializer))
                    }
                    col0
                }
                // The label makes break leave the while loop; null from findNextFieldIndex marks
                // the end of the map.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
