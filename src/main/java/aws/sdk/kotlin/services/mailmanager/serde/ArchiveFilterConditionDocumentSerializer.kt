/*
 * Writes the ArchiveFilterCondition union as a struct with one key for its active member. A
 * boolean expression goes under BooleanExpression and a string expression under StringExpression,
 * each through its own struct serializer. An unknown member cannot be written.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ArchiveFilterCondition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeArchiveFilterConditionDocument(serializer: Serializer, input: ArchiveFilterCondition) {
    val BOOLEANEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BooleanExpression"))
    val STRINGEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("StringExpression"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ArchiveFilterCondition"))
        field(BOOLEANEXPRESSION_DESCRIPTOR)
        field(STRINGEXPRESSION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only the matching branch writes a field, so the output map holds exactly one key.
        // SdkUnknown throws SerializationException because it has no serial name to write under.
        when (input) {
            is ArchiveFilterCondition.BooleanExpression -> field(BOOLEANEXPRESSION_DESCRIPTOR, input.value, ::serializeArchiveBooleanExpressionDocument)
            is ArchiveFilterCondition.StringExpression -> field(STRINGEXPRESSION_DESCRIPTOR, input.value, ::serializeArchiveStringExpressionDocument)
            is ArchiveFilterCondition.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
