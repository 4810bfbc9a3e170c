/*
 * Reads a PrivateNetworkConfiguration from CBOR. It walks the struct's fields, stores
 * VpcEndpointId as a string on a builder, skips any other field and builds the result once the
 * struct ends.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.PrivateNetworkConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializePrivateNetworkConfigurationDocument(deserializer: CborDeserializer): PrivateNetworkConfiguration {
    val builder = PrivateNetworkConfiguration.Builder()
    // This descriptor is rebuilt on each call and lists only VpcEndpointId, so findNextFieldIndex
    // can match only that field.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("PrivateNetworkConfiguration"))
        field(VPCENDPOINTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                VPCENDPOINTID_DESCRIPTOR.index -> builder.vpcEndpointId = deserializeString()
                // A null index marks the end of the struct. Any unrecognized field goes to
                // skipValue, which consumes its value so that reading stays aligned with the next
                // field.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

private val VPCENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VpcEndpointId"))
