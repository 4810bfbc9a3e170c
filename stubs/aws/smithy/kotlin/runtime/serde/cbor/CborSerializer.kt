// Replaces the smithy-kotlin runtime's CBOR module, which the registry does not serve.
package aws.smithy.kotlin.runtime.serde.cbor

import aws.smithy.kotlin.runtime.content.BigDecimal
import aws.smithy.kotlin.runtime.content.BigInteger
import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.toHttpBody
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.dataformat.cbor.CBORFactory
import java.io.ByteArrayOutputStream

// One object serves as the serializer of every nesting level: Jackson's generator tracks the nesting.
class CborSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val out = ByteArrayOutputStream()
    private val gen = CBORFactory().createGenerator(out)

    override fun toByteArray(): ByteArray {
        gen.flush()
        return out.toByteArray()
    }

    fun toHttpBody(): HttpBody = toByteArray().toHttpBody()

    override fun beginStruct(descriptor: SdkFieldDescriptor): StructSerializer = apply { gen.writeStartObject() }
    override fun beginList(descriptor: SdkFieldDescriptor): ListSerializer = apply { gen.writeStartArray() }
    override fun beginMap(descriptor: SdkFieldDescriptor): MapSerializer = apply { gen.writeStartObject() }
    override fun endStruct() = gen.writeEndObject()
    override fun endList() = gen.writeEndArray()
    override fun endMap() = gen.writeEndObject()

    override fun serializeBoolean(value: Boolean) = gen.writeBoolean(value)
    override fun serializeByte(value: Byte) = gen.writeNumber(value.toInt())
    override fun serializeShort(value: Short) = gen.writeNumber(value.toInt())
    override fun serializeChar(value: Char) = gen.writeString(value.toString())
    override fun serializeInt(value: Int) = gen.writeNumber(value)
    override fun serializeLong(value: Long) = gen.writeNumber(value)
    override fun serializeFloat(value: Float) = gen.writeNumber(value)
    override fun serializeDouble(value: Double) = gen.writeNumber(value)
    override fun serializeBigInteger(value: BigInteger) = gen.writeNumber(java.math.BigInteger(value.toString()))
    override fun serializeBigDecimal(value: BigDecimal) = gen.writeNumber(java.math.BigDecimal(value.toPlainString()))
    override fun serializeString(value: String) = gen.writeString(value)
    override fun serializeByteArray(value: ByteArray) = gen.writeBinary(value)
    override fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this)
    override fun serializeNull() = gen.writeNull()
    override fun serializeDocument(value: Document?) = throw SerializationException("CBOR documents are not supported")

    // Tag 1 (epoch time) around whole seconds as an integer, else fractional seconds as a double.
    override fun serializeInstant(value: Instant, format: TimestampFormat) {
        gen.writeTag(1)
        if (value.nanosecondsOfSecond == 0) gen.writeNumber(value.epochSeconds)
        else gen.writeNumber(value.epochSeconds + value.nanosecondsOfSecond / 1e9)
    }

    private inline fun writeField(descriptor: SdkFieldDescriptor, write: () -> Unit) {
        gen.writeFieldName(descriptor.cborName ?: throw SerializationException("no CborSerialName on $descriptor"))
        write()
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) = writeField(descriptor) { serializeBoolean(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Byte) = writeField(descriptor) { serializeByte(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Short) = writeField(descriptor) { serializeShort(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Char) = writeField(descriptor) { serializeChar(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Int) = writeField(descriptor) { serializeInt(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Long) = writeField(descriptor) { serializeLong(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Float) = writeField(descriptor) { serializeFloat(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Double) = writeField(descriptor) { serializeDouble(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: BigInteger) = writeField(descriptor) { serializeBigInteger(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: BigDecimal) = writeField(descriptor) { serializeBigDecimal(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: String) = writeField(descriptor) { serializeString(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat) = writeField(descriptor) { serializeInstant(value, format) }
    override fun field(descriptor: SdkFieldDescriptor, value: Document?) = writeField(descriptor) { serializeDocument(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) = writeField(descriptor) { serializeSdkSerializable(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: ByteArray) = writeField(descriptor) { serializeByteArray(value) }
    override fun nullField(descriptor: SdkFieldDescriptor) = writeField(descriptor) { serializeNull() }
    override fun structField(descriptor: SdkFieldDescriptor, block: StructSerializer.() -> Unit) =
        writeField(descriptor) { beginStruct(descriptor).apply(block).endStruct() }
    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) =
        writeField(descriptor) { beginList(descriptor).apply(block).endList() }
    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) =
        writeField(descriptor) { beginMap(descriptor).apply(block).endMap() }

    private fun <T : Any> writeEntry(key: String, value: T?, write: (T) -> Unit) {
        gen.writeFieldName(key)
        if (value == null) gen.writeNull() else write(value)
    }

    override fun entry(key: String, value: Boolean?) = writeEntry(key, value, ::serializeBoolean)
    override fun entry(key: String, value: Byte?) = writeEntry(key, value, ::serializeByte)
    override fun entry(key: String, value: Short?) = writeEntry(key, value, ::serializeShort)
    override fun entry(key: String, value: Char?) = writeEntry(key, value, ::serializeChar)
    override fun entry(key: String, value: Int?) = writeEntry(key, value, ::serializeInt)
    override fun entry(key: String, value: Long?) = writeEntry(key, value, ::serializeLong)
    override fun entry(key: String, value: Float?) = writeEntry(key, value, ::serializeFloat)
    override fun entry(key: String, value: Double?) = writeEntry(key, value, ::serializeDouble)
    override fun entry(key: String, value: String?) = writeEntry(key, value, ::serializeString)
    override fun entry(key: String, value: Instant?, format: TimestampFormat) = writeEntry(key, value) { serializeInstant(it, format) }
    override fun entry(key: String, value: SdkSerializable?) = writeEntry(key, value, ::serializeSdkSerializable)
    override fun entry(key: String, value: Document?) = writeEntry(key, value, ::serializeDocument)
    override fun entry(key: String, value: ByteArray?) = writeEntry(key, value, ::serializeByteArray)
    override fun listEntry(key: String, listDescriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        gen.writeFieldName(key)
        beginList(listDescriptor).apply(block).endList()
    }
    override fun mapEntry(key: String, mapDescriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        gen.writeFieldName(key)
        beginMap(mapDescriptor).apply(block).endMap()
    }
}
