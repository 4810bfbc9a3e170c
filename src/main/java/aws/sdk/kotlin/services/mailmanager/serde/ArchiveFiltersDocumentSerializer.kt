/*
 * Writes ArchiveFilters as a struct with two optional lists of filter conditions, Include and
 * Unless. Each list element is encoded through serializeArchiveFilterConditionDocument, in list
 * order.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.ArchiveFilters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeArchiveFiltersDocument(serializer: Serializer, input: ArchiveFilters) {
    val INCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Include"))
    val UNLESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Unless"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ArchiveFilters"))
        field(INCLUDE_DESCRIPTOR)
        field(UNLESS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null include list writes no Include key, while an empty list writes Include with an
        // empty array. Unless below follows the same rule.
        input.include?.let {
            listField(INCLUDE_DESCRIPTOR) {
                for (el0 in it) {
                    // asSdkSerializable pairs each condition with its serializer function, so the
                    // list writer emits one nested struct per element. For example, two conditions
                    // become a two-element array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeArchiveFilterConditionDocument))
                }
            }
        }
        input.unless?.let {
            listField(UNLESS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeArchiveFilterConditionDocument))
                }
            }
        }
    }
}
