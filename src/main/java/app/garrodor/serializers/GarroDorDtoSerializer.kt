/*
 * Converts GarroDorDto to and from kotlinx.serialization formats as a two-element structure: id,
 * then name, each a nullable string. Decoding collects both values and keeps one bit per element
 * seen. It then demands both bits before building the DTO, so an absent field fails while an
 * explicit null is accepted. Encoding writes the same two indices in the same order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.garrodor.serializers

import com.bt.barex.data.remote.garrodor.model.GarroDorDto
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object GarroDorDtoSerializer : GeneratedSerializer<GarroDorDto> {
    /**
     * This element order fixes indices 0 and 1, which deserialize and serialize rely on. Both
     * elements are required even though their values may be null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.garrodor.model.GarroDorDto", this, 2).apply {
        addElement("id", isOptional = false)
        addElement("name", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): GarroDorDto {
        val input = decoder.beginStructure(descriptor)
        var local0: String? = null
        var local1: String? = null
        var bitField0 = 0
        // Formats that guarantee declaration order are read straight through, so both bits are set
        // at once (3 is binary 11).
        if (input.decodeSequentially()) {
            local0 = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            local1 = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            bitField0 = 3
        } else {
            // Otherwise indices arrive in whatever order the input holds until DECODE_DONE. A
            // repeated index gets its previous value passed in and just sets its bit again.
            loop@ while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        local0 = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), local0)
                        bitField0 = bitField0 or (1 shl index)
                    }
                    1 -> {
                        local1 = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), local1)
                        bitField0 = bitField0 or (1 shl index)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // Example: input holding only id leaves bitField0 at 1, and 1 and 3 is 1, not 3, so the
        // missing-field exception reports name.
        if ((bitField0 and 0x3) != 0x3) throwMissingFieldException(bitField0, 0x3, descriptor)
        return GarroDorDto(
            local0,
            local1,
        )
    }

    /**
     * The fields are written between beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder, value: GarroDorDto) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.id)
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.name)
        output.endStructure(descriptor)
    }
}
