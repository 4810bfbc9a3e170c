/*
 * Reads a RuleSet from a CBOR map into a builder, filling one timestamp and two string fields. Any
 * other keys are skipped.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.RuleSet
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeRuleSetDocument(deserializer: CborDeserializer): RuleSet {
    val builder = RuleSet.Builder()
    val LASTMODIFICATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastModificationDate"))
    val RULESETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RuleSetId"))
    val RULESETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RuleSetName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RuleSet"))
        field(LASTMODIFICATIONDATE_DESCRIPTOR)
        field(RULESETID_DESCRIPTOR)
        field(RULESETNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // EPOCH_SECONDS tells deserializeInstant to treat the CBOR value as seconds since
                // the Unix epoch, so a value of 90 decodes to the instant ninety seconds after it.
                LASTMODIFICATIONDATE_DESCRIPTOR.index -> builder.lastModificationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RULESETID_DESCRIPTOR.index -> builder.ruleSetId = deserializeString()
                // A repeated key overwrites the earlier builder value, so only its last occurrence
                // survives.
                RULESETNAME_DESCRIPTOR.index -> builder.ruleSetName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called only after the whole map has been consumed, just before build.
    builder.correctErrors()
    return builder.build()
}
