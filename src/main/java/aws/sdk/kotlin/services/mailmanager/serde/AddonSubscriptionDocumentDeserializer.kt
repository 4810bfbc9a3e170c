/*
 * Reads one AddonSubscription map from a CBOR stream and returns the built model. Four field
 * descriptors are registered on an object descriptor, and deserializeStruct then walks the map's
 * keys. Each matched key's value is decoded into the builder property with the same role, and the
 * builder is finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.AddonSubscription
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeAddonSubscriptionDocument(deserializer: CborDeserializer): AddonSubscription {
    val builder = AddonSubscription.Builder()
    val addonNameDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("AddonName"))
    val addonSubscriptionArnDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("AddonSubscriptionArn"))
    val addonSubscriptionIdDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("AddonSubscriptionId"))
    val createdTimestampDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Timestamp, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("CreatedTimestamp"))

    val objDescriptor = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
            trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("AddonSubscription"))
            field(addonNameDescriptor)
            field(addonSubscriptionArnDescriptor)
            field(addonSubscriptionIdDescriptor)
            field(createdTimestampDescriptor)
        }

    // Loops until findNextFieldIndex yields null, which ends the map. A key that appears twice
    // leaves its last value in the builder, and an empty map leaves every property unset.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                addonNameDescriptor.index -> builder.addonName = deserializeString()
                addonSubscriptionArnDescriptor.index -> builder.addonSubscriptionArn = deserializeString()
                addonSubscriptionIdDescriptor.index -> builder.addonSubscriptionId = deserializeString()
                // The timestamp is read as epoch seconds, so an encoded 90 gives an Instant 90
                // seconds after the Unix epoch.
                createdTimestampDescriptor.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after the loop has exited, so it sees every field that was read from the map.
    builder.correctErrors()
    return builder.build()
}
