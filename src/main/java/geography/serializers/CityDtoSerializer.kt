/*
 * Reads and writes a CityDto as a structure of four required strings: id, provinceId, name and
 * provinceName, at indices 0 to 3. The descriptor order, the childSerializers array, the when
 * branches in deserialize and the encode calls in serialize all use this same numbering. Decoding
 * stores each value in a nullable local and sets that element's bit in seenMask. The CityDto is
 * built only after all four bits are present. CitiesResponseDtoSerializer uses this object for
 * each item of its list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package geography.serializers

import com.bt.barex.data.remote.geography.model.CityDto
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
object CityDtoSerializer : GeneratedSerializer<CityDto> {
    /**
     * One String serializer per element, in descriptor order, because the descriptor reads element
     * types from this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer())
    }

    /**
     * The count 4 must equal the number of addElement calls; false makes each element required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.geography.model.CityDto", this, 4).also {
                it.addElement("id", false)
                it.addElement("provinceId", false)
                it.addElement("name", false)
                it.addElement("provinceName", false)
            }
    override fun deserialize(decoder: Decoder): CityDto {
        // Bit i is set once element i has been read
        var seenMask = 0
        var id: String? = null
        var provinceId: String? = null
        var name: String? = null
        var provinceName: String? = null

        val compositeDecoder = decoder.beginStructure(descriptor)
        // In sequential mode the format delivers every element in order, so all four bits are set
        // at once.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeStringElement(descriptor, 0)
            provinceId = compositeDecoder.decodeStringElement(descriptor, 1)
            name = compositeDecoder.decodeStringElement(descriptor, 2)
            provinceName = compositeDecoder.decodeStringElement(descriptor, 3)
            seenMask = 0b1111
        } else {
            loop@while (true) {
                // Indices arrive in the order the input holds them; any index that is neither 0 to
                // 3 nor DECODE_DONE throws UnknownFieldException.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        id = compositeDecoder.decodeStringElement(descriptor, 0)
                        seenMask = seenMask or (1 shl 0)
                    }
                    1 -> {
                        provinceId = compositeDecoder.decodeStringElement(descriptor, 1)
                        seenMask = seenMask or (1 shl 1)
                    }
                    2 -> {
                        name = compositeDecoder.decodeStringElement(descriptor, 2)
                        seenMask = seenMask or (1 shl 2)
                    }
                    3 -> {
                        provinceName = compositeDecoder.decodeStringElement(descriptor, 3)
                        seenMask = seenMask or (1 shl 3)
                    }

                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure so the enclosing decoder, such as the list of cities, continues
        // after this city.
        compositeDecoder.endStructure(descriptor)
        // Example: input without name gives seenMask 0b1011, and 0b1011 and 0b1111 is still
        // 0b1011, so the call throws and reports the cleared bit, name.
        if ((seenMask and 0b1111) != 0b1111) {
            throwMissingFieldException(seenMask, 0b1111, descriptor)
        }
        // Reaching this line means all four bits were set, and each bit is set only alongside an
        // assignment of a non-null string, so none of the !! operators throws.
        return CityDto(id!!, provinceId!!, name!!, provinceName!!)
    }

    override fun serialize(encoder: Encoder, value: CityDto) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Every field is written unconditionally and in index order, with no check for defaults.
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        compositeEncoder.encodeStringElement(descriptor, 1, value.provinceId)
        compositeEncoder.encodeStringElement(descriptor, 2, value.name)
        compositeEncoder.encodeStringElement(descriptor, 3, value.provinceName)

        return compositeEncoder.endStructure(descriptor)
    }
}
