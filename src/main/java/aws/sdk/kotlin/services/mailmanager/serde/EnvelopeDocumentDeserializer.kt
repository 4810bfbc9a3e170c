/*
 * Reads a CBOR Envelope struct by matching each map key against the From, Helo and To field
 * descriptors and copying the values into a builder. From and Helo are read as strings, and To is
 * read as a list of strings. Keys that match no descriptor are skipped, and the loop stops once no
 * field remains, after which the builder is corrected and built.
 */
package aws.sdk.kotlin.services.mailmanager.serde

import aws.sdk.kotlin.services.mailmanager.model.Envelope
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeEnvelopeDocument(deserializer: CborDeserializer): Envelope {
    val builder = Envelope.Builder()
    val fromDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("From"))
    val heloDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Helo"))
    val toDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("To"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(CborSerialName("Envelope"))
        field(fromDescriptor)
        field(heloDescriptor)
        field(toDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            when (findNextFieldIndex()) {
                fromDescriptor.index -> builder.from = deserializeString()
                heloDescriptor.index -> builder.helo = deserializeString()
                toDescriptor.index -> builder.to = deserializer.deserializeList(toDescriptor) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Each list element must carry a value, so an entry such as ["a", null]
                        // aborts the whole read with an exception instead of being dropped.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'To'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
