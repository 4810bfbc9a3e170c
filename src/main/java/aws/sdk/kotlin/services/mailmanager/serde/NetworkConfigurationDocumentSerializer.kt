/*
 * Writes the NetworkConfiguration union as a CBOR struct with one field, named after the variant
 * held by input. Each struct variant passes its nested value to the matching document serializer,
 * through the field overload that takes a serializer function.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.NetworkConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeNetworkConfigurationDocument(serializer: Serializer, input: NetworkConfiguration) {
    val PRIVATENETWORKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("PrivateNetworkConfiguration"))
    val PUBLICNETWORKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("PublicNetworkConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("NetworkConfiguration"))
        field(PRIVATENETWORKCONFIGURATION_DESCRIPTOR)
        field(PUBLICNETWORKCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SdkUnknown has no descriptor to write under, so it throws a SerializationException. The
        // other two variants each write exactly one key.
        when (input) {
            is NetworkConfiguration.PrivateNetworkConfiguration -> field(PRIVATENETWORKCONFIGURATION_DESCRIPTOR, input.value, ::serializePrivateNetworkConfigurationDocument)
            is NetworkConfiguration.PublicNetworkConfiguration -> field(PUBLICNETWORKCONFIGURATION_DESCRIPTOR, input.value, ::serializePublicNetworkConfigurationDocument)
            is NetworkConfiguration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
