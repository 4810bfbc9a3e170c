/*
 * Reads a PublicNetworkConfiguration from CBOR. It scans the struct's fields, turns IpType from
 * its string form into the IpType enum, skips any field it does not know and builds the result
 * after the struct ends.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.IpType
import aws.sdk.kotlin.services.mailmanager.model.PublicNetworkConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializePublicNetworkConfigurationDocument(deserializer: CborDeserializer): PublicNetworkConfiguration {
    val builder = PublicNetworkConfiguration.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("PublicNetworkConfiguration"))
        field(IPTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The enum arrives as a plain string on the wire, and IpType.fromValue maps it
                // back to the model type.
                IPTYPE_DESCRIPTOR.index -> builder.ipType = IpType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the loop has finished, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}

private val IPTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("IpType"))
