/*
 * Writes a PublicNetworkConfiguration as a CBOR struct named PublicNetworkConfiguration with a
 * single IpType field.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.PublicNetworkConfiguration
import aws.smithy.kotlin.runtime.ExperimentalApi
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

@OptIn(ExperimentalApi::class)
internal fun serializePublicNetworkConfigurationDocument(serializer: Serializer, input: PublicNetworkConfiguration) {
    val objectSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // The enum is written as its value string, the same form that the deserializer passes to
    // IpType.fromValue. The descriptor declares the field as SerialKind.Enum.
    objectSerializer.field(IPTYPE_DESCRIPTOR, input.ipType.value)
    objectSerializer.endStruct()
}

private val IPTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("IpType"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PublicNetworkConfiguration"))
    field(IPTYPE_DESCRIPTOR)
}
