/*
 * Reads and writes CargoFormSchemaAmountRulesDto as a structure with two required Double bounds
 * and three optional nullable strings, using hyphenated keys for the two error messages. Decoding
 * fills locals either in one sequential pass or in an index loop, and records each key seen as a
 * bit in i. It then checks that bits 1 and 2 are set before building the object. Encoding always
 * writes both bounds and writes each string only when it is non-null or the format asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.CargoFormSchemaAmountRulesDto
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CargoFormSchemaAmountRulesDtoSerializer : GeneratedSerializer<CargoFormSchemaAmountRulesDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bt.barex.data.remote.cargo.model.CargoFormSchemaAmountRulesDto",
        this,
        5,
    ).apply {
        // The second argument marks optionality: min and max must appear in the input, while the
        // three string elements marked true may be absent and then stay null.
        addElement("min", false)
        addElement("max", false)
        addElement("hint", true)
        addElement("min-error-message", true)
        addElement("max-error-message", true)
    }

    /**
     * The order must match the descriptor indices: two Double serializers, then three nullable
     * String serializers for hint and the two messages.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val s = String.serializer()
        return arrayOf(Double.serializer(), Double.serializer(), s.nullable, s.nullable, s.nullable)
    }

    override fun deserialize(decoder: Decoder): CargoFormSchemaAmountRulesDto {
        val d = decoder.beginStructure(descriptor)
        // 0.0 only seeds the locals; if either bound is absent, the check after endStructure
        // throws before these values are used.
        var min = 0.0
        var max = 0.0
        var hint: String? = null
        var minErrorMessage: String? = null
        var maxErrorMessage: String? = null
        var i = 0
        if (d.decodeSequentially()) {
            min = d.decodeDoubleElement(descriptor, 0)
            max = d.decodeDoubleElement(descriptor, 1)
            val s = String.serializer()
            hint = d.decodeNullableSerializableElement(descriptor, 2, s, null)
            minErrorMessage = d.decodeNullableSerializableElement(descriptor, 3, s, null)
            maxErrorMessage = d.decodeNullableSerializableElement(descriptor, 4, s, null)
            // 31 is binary 11111, one bit per element, because sequential decoding supplies all
            // five.
            i = 31
        } else {
            var done = false
            while (!done) {
                when (val j = d.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        min = d.decodeDoubleElement(descriptor, 0)
                        i = i or 1
                    }
                    1 -> {
                        max = d.decodeDoubleElement(descriptor, 1)
                        i = i or 2
                    }
                    2 -> {
                        hint = d.decodeNullableSerializableElement(descriptor, 2, String.serializer(), hint)
                        i = i or 4
                    }
                    3 -> {
                        minErrorMessage = d.decodeNullableSerializableElement(descriptor, 3, String.serializer(), minErrorMessage)
                        i = i or 8
                    }
                    4 -> {
                        maxErrorMessage = d.decodeNullableSerializableElement(descriptor, 4, String.serializer(), maxErrorMessage)
                        // Bits go 1, 2, 4, 8 and 0x10 by index, so input holding only min and hint
                        // ends with the mask at 1 or 4 = 5.
                        i = i or 0x10
                    }
                    else -> throw UnknownFieldException(j)
                }
            }
        }
        // The structure is closed before the presence check, so the decoder finishes reading the
        // whole object even when a bound is then reported missing.
        d.endStructure(descriptor)
        // Only "min" and "max" are required.
        if (i and 3 != 3) throwMissingFieldException(i, 3, descriptor)
        // In that example, 5 and 3 = 1, not 3, so the check above throws for max; input with both
        // bounds reaches this constructor, and any unseen strings are null.
        return CargoFormSchemaAmountRulesDto(min = min, max = max, hint = hint, minErrorMessage = minErrorMessage, maxErrorMessage = maxErrorMessage, )
    }

    override fun serialize(encoder: Encoder, value: CargoFormSchemaAmountRulesDto) {
        val e = encoder.beginStructure(descriptor)
        e.encodeDoubleElement(descriptor, 0, value.min)
        e.encodeDoubleElement(descriptor, 1, value.max)
        // An absent optional key decodes to null, so leaving out a null string here still decodes
        // to an equal object, while shouldEncodeElementDefault lets the format force the null out
        // anyway.
        if (e.shouldEncodeElementDefault(descriptor, 2) || value.hint != null) e.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.hint)
        if (e.shouldEncodeElementDefault(descriptor, 3) || value.minErrorMessage != null) e.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.minErrorMessage)
        if (e.shouldEncodeElementDefault(descriptor, 4) || value.maxErrorMessage != null) e.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.maxErrorMessage)
        e.endStructure(descriptor)
    }
}
