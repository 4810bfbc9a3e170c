// Replaces the smithy-kotlin runtime's CBOR module, which the registry does not serve.
package aws.smithy.kotlin.runtime.serde.cbor

import aws.smithy.kotlin.runtime.content.BigDecimal
import aws.smithy.kotlin.runtime.content.BigInteger
import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonToken.*
import com.fasterxml.jackson.dataformat.cbor.CBORFactory
import java.io.IOException

class CborDeserializer(payload: ByteArray) : Deserializer {
    private val parser = CBORFactory().createParser(payload)
    private var peeked: JsonToken? = null
    private var hasPeek = false

    private fun <T> io(f: () -> T): T = try { f() } catch (e: IOException) { throw DeserializationException(e.message, e) }

    // The parser never runs more than one token ahead, so a peeked token's value is still readable.
    private fun peek(): JsonToken? {
        if (!hasPeek) peeked = io { parser.nextToken() }.also { hasPeek = true }
        return peeked
    }

    private fun take(): JsonToken? = peek().also { hasPeek = false }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator = open(START_OBJECT, descriptor)
    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator = open(START_ARRAY, null)
    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator = open(START_OBJECT, null)

    // An empty payload reads as an empty struct, list or map.
    private fun open(start: JsonToken, descriptor: SdkObjectDescriptor?): Level {
        val t = take()
        if (t != start && t != null) throw DeserializationException("expected $start, found $t")
        return Level(descriptor, t == null)
    }

    private inner class Level(private val descriptor: SdkObjectDescriptor?, private var done: Boolean) :
        Deserializer.FieldIterator, Deserializer.ElementIterator, Deserializer.EntryIterator {

        // A key whose value is null reads as an absent member.
        override fun findNextFieldIndex(): Int? {
            while (!done) {
                when (val t = take()) {
                    END_OBJECT -> done = true
                    FIELD_NAME -> {
                        val name = io { parser.currentName() }
                        if (peek() == VALUE_NULL) { take(); continue }
                        return descriptor?.fields?.firstOrNull { it.cborName == name }?.index
                            ?: Deserializer.FieldIterator.UNKNOWN_FIELD
                    }
                    else -> throw DeserializationException("expected a map key, found $t")
                }
            }
            return null
        }

        override fun skipValue() {
            val t = take()
            if (t == START_OBJECT || t == START_ARRAY) io { parser.skipChildren() }
            else if (t == null || t == FIELD_NAME || t.isStructEnd) throw DeserializationException("no value to skip at $t")
        }

        private fun more(end: JsonToken): Boolean {
            if (done) return false
            when (peek()) {
                end -> { take(); done = true }
                null -> throw DeserializationException("unexpected end of CBOR input")
                else -> {}
            }
            return !done
        }

        override fun hasNextElement() = more(END_ARRAY)
        override fun hasNextEntry() = more(END_OBJECT)
        override fun key(): String = read(FIELD_NAME) { parser.currentName() }
        override fun nextHasValue() = peek() != VALUE_NULL

        private fun <T> read(vararg ok: JsonToken, f: () -> T): T {
            val t = take()
            if (t !in ok) throw DeserializationException("expected ${ok.joinToString(" or ")}, found $t")
            return io(f)
        }

        override fun deserializeByte(): Byte = read(VALUE_NUMBER_INT) { parser.byteValue }
        override fun deserializeInt(): Int = read(VALUE_NUMBER_INT) { parser.intValue }
        override fun deserializeShort(): Short = read(VALUE_NUMBER_INT) { parser.shortValue }
        override fun deserializeLong(): Long = read(VALUE_NUMBER_INT) { parser.longValue }
        override fun deserializeFloat(): Float = read(VALUE_NUMBER_FLOAT, VALUE_NUMBER_INT) { parser.floatValue }
        override fun deserializeDouble(): Double = read(VALUE_NUMBER_FLOAT, VALUE_NUMBER_INT) { parser.doubleValue }
        override fun deserializeBigInteger() = read(VALUE_NUMBER_INT) { BigInteger(parser.bigIntegerValue.toString()) }
        override fun deserializeBigDecimal() = read(VALUE_NUMBER_FLOAT, VALUE_NUMBER_INT) { BigDecimal(parser.decimalValue.toString()) }
        override fun deserializeString(): String = read(VALUE_STRING) { parser.text }
        override fun deserializeBoolean(): Boolean = read(VALUE_TRUE, VALUE_FALSE) { parser.booleanValue }
        override fun deserializeByteArray(): ByteArray = read(VALUE_EMBEDDED_OBJECT) { parser.binaryValue }
        override fun deserializeNull(): Nothing? = read(VALUE_NULL) { null }
        override fun deserializeDocument(): Document = throw DeserializationException("CBOR documents are not supported")

        // Epoch seconds, with or without tag 1; a fraction is kept to the microsecond, the most a double holds here.
        override fun deserializeInstant(format: TimestampFormat): Instant = read(VALUE_NUMBER_INT, VALUE_NUMBER_FLOAT) {
            if (parser.currentToken() == VALUE_NUMBER_INT) Instant.fromEpochSeconds(parser.longValue)
            else Math.round(parser.doubleValue * 1e6).let {
                Instant.fromEpochSeconds(Math.floorDiv(it, 1_000_000L), Math.floorMod(it, 1_000_000L).toInt() * 1000)
            }
        }
    }
}
