/*
 * Writes the RelayAuthentication union as a CBOR struct with a single field for the variant held.
 * NoAuthentication is written as a nested struct through serializeNoAuthenticationDocument, and
 * SecretArn as a plain string.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.RelayAuthentication
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRelayAuthenticationDocument(serializer: Serializer, input: RelayAuthentication) {
    val NOAUTHENTICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("NoAuthentication"))
    val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RelayAuthentication"))
        field(NOAUTHENTICATION_DESCRIPTOR)
        field(SECRETARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SdkUnknown has no descriptor and throws a SerializationException. For example, a
        // NoAuthentication input produces a map whose only key holds an empty map.
        when (input) {
            is RelayAuthentication.NoAuthentication -> field(NOAUTHENTICATION_DESCRIPTOR, input.value, ::serializeNoAuthenticationDocument)
            is RelayAuthentication.SecretArn -> field(SECRETARN_DESCRIPTOR, input.value)
            is RelayAuthentication.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
