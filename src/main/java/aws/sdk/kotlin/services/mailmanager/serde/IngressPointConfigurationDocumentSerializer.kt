/*
 * Writes the IngressPointConfiguration union as a CBOR struct that holds only the key of its
 * current variant, SecretArn or SmtpPassword, with that variant's string value.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.IngressPointConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeIngressPointConfigurationDocument(serializer: Serializer, input: IngressPointConfiguration) {
    val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretArn"))
    val SMTPPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SmtpPassword"))
    // Both descriptors are registered on OBJ_DESCRIPTOR even though each call writes only one of
    // them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("IngressPointConfiguration"))
        field(SECRETARN_DESCRIPTOR)
        field(SMTPPASSWORD_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Exactly one branch runs, so the two keys are never written together. SdkUnknown has no
        // payload to send and throws SerializationException from inside serializeStruct.
        when (input) {
            is IngressPointConfiguration.SecretArn -> field(SECRETARN_DESCRIPTOR, input.value)
            is IngressPointConfiguration.SmtpPassword -> field(SMTPPASSWORD_DESCRIPTOR, input.value)
            is IngressPointConfiguration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
