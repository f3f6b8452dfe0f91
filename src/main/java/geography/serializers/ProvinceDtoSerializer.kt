/*
 * Reads and writes a ProvinceDto as a structure of two required strings, id at index 0 and name at
 * index 1. The descriptor, childSerializers, deserialize and serialize all share this numbering,
 * so adding or reordering a field means changing all four together. Decoding records each element
 * it reads as a bit in seenMask and builds the object only when both bits, 0b11, are set.
 * ProvincesResponseDtoSerializer applies this object to each item of its list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package geography.serializers

import com.bt.barex.data.remote.geography.model.ProvinceDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ProvinceDtoSerializer : GeneratedSerializer<ProvinceDto> {
    /**
     * The order matches the descriptor, which takes its element types from this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer())
    }

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.geography.model.ProvinceDto", this, 2).also {
                it.addElement("id", false)
                it.addElement("name", false)
            }
    override fun deserialize(decoder: Decoder): ProvinceDto {
        // Bit i is set once element i has been read
        var seenMask = 0
        var id: String? = null
        var name: String? = null

        val compositeDecoder = decoder.beginStructure(descriptor)
        // Sequential formats supply both elements in order, so the mask is set to 0b11 directly.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeStringElement(descriptor, 0)
            name = compositeDecoder.decodeStringElement(descriptor, 1)
            seenMask = 0b11
        } else {
            loop@while (true) {
                // A repeated key overwrites the earlier value and sets the same bit again.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        id = compositeDecoder.decodeStringElement(descriptor, 0)
                        seenMask = seenMask or (1 shl 0)
                    }
                    1 -> {
                        name = compositeDecoder.decodeStringElement(descriptor, 1)
                        seenMask = seenMask or (1 shl 1)
                    }

                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Example: input with only id gives seenMask 0b01, and 0b01 and 0b11 is 0b01, not 0b11, so
        // this throws and reports name as missing.
        if ((seenMask and 0b11) != 0b11) {
            throwMissingFieldException(seenMask, 0b11, descriptor)
        }
        // Both bits being set means both locals hold non-null strings, so the !! operators hold.
        return ProvinceDto(id!!, name!!)
    }

    override fun serialize(encoder: Encoder, value: ProvinceDto) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        compositeEncoder.encodeStringElement(descriptor, 1, value.name)

        return compositeEncoder.endStructure(descriptor)
    }
}
