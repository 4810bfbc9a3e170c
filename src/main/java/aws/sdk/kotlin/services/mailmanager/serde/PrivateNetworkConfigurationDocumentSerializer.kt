/*
 * Writes a PrivateNetworkConfiguration as a CBOR struct named PrivateNetworkConfiguration with one
 * field, VpcEndpointId, taken directly from the input's vpcEndpointId.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.PrivateNetworkConfiguration
import aws.smithy.kotlin.runtime.ExperimentalApi
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

@OptIn(ExperimentalApi::class)
internal fun serializePrivateNetworkConfigurationDocument(serializer: Serializer, input: PrivateNetworkConfiguration) {
    val objectSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    objectSerializer.field(VPCENDPOINTID_DESCRIPTOR, input.vpcEndpointId)
    objectSerializer.endStruct()
}

private val VPCENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VpcEndpointId"))
/**
 * The struct name and the VpcEndpointId field name match those the deserializer above looks for,
 * so data written here can be read back field for field.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PrivateNetworkConfiguration"))
    field(VPCENDPOINTID_DESCRIPTOR)
}
