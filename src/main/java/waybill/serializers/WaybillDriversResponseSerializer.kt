/*
 * A kotlinx.serialization serializer for WaybillDriversResponseDto, made of two optional, nullable
 * strings, "first" and "second". The descriptor places them at indices 0 and 1, and every decode
 * and encode call refers to them by those indices. Keys may arrive in any order, and an absent key
 * leaves its field null. On output, each field is written independently whenever it is non-null or
 * the format requests default values.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package waybill.serializers

import com.bt.barex.data.remote.waybill.model.WaybillDriversResponseDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object WaybillDriversResponseSerializer : GeneratedSerializer<WaybillDriversResponseDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.waybill.model.WaybillDriversResponseDto", this, 2).apply {
            addElement("first", isOptional = true)
            // The order of addElement calls fixes the indices: first is 0 and second is 1.
            // childSerializers and both branches of deserialize rely on that order.
            addElement("second", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer.nullable, StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): WaybillDriversResponseDto {
        // Bit mask of the elements present in the input
        var seen = 0
        var first: String? = null
        var second: String? = null
        val input = decoder.beginStructure(descriptor)
        if (input.decodeSequentially()) {
            first = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            second = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            // 3 is bit 1 plus bit 2, meaning both elements were read in sequential mode.
            seen = 3
        } else {
            var done = false
            while (!done) {
                // Traced example: the input {"second":"B"} yields index 1 and then DECODE_DONE.
                // first stays null, second is "B", and seen ends at 2.
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        first = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, first)
                        seen = seen or 1
                    }
                    1 -> {
                        second = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, second)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // The constructor arguments are positional, so they must follow the DTO constructor's
        // parameter order, first and then second.
        @Suppress("DEPRECATION")
        return WaybillDriversResponseDto(first, second)
    }

    override fun serialize(encoder: Encoder, value: WaybillDriversResponseDto) {
        val output = encoder.beginStructure(descriptor)
        // Example: with first = "A", second = null and defaults off, only "first" is emitted.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.first != null) output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.first)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.second != null) output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.second)
        output.endStructure(descriptor)
    }
}
