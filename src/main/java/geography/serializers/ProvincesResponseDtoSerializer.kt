/*
 * Reads and writes a ProvincesResponseDto as a structure with one required element, "data", a list
 * whose items ProvinceDtoSerializer handles. It follows the same layout as
 * CitiesResponseDtoSerializer, with provinces in place of cities. Index 0 is shared by the
 * descriptor, childSerializers, the decode branch and the encode call. Decoding builds the object
 * only once bit 0 of seenMask is set. Any index other than 0 or DECODE_DONE ends decoding with
 * UnknownFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package geography.serializers

import com.bt.barex.data.remote.geography.model.ProvinceDto
import com.bt.barex.data.remote.geography.model.ProvincesResponseDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ProvincesResponseDtoSerializer : GeneratedSerializer<ProvincesResponseDto> {
    /**
     * The descriptor takes the element's list descriptor from this array, so it must stay aligned
     * with addElement("data").
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(ListSerializer(ProvinceDtoSerializer))
    }

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.geography.model.ProvincesResponseDto", this, 1).also {
                it.addElement("data", false)
            }
    override fun deserialize(decoder: Decoder): ProvincesResponseDto {
        // Bit i is set once element i has been read
        var seenMask = 0
        var data: List<ProvinceDto>? = null

        val compositeDecoder = decoder.beginStructure(descriptor)
        if (compositeDecoder.decodeSequentially()) {
            // Sequential formats hand over the single element directly, so bit 0 is set without
            // entering the loop.
            data = compositeDecoder.decodeSerializableElement(descriptor, 0, ListSerializer(ProvinceDtoSerializer))
            seenMask = 0b1
        } else {
            loop@while (true) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        // The list already read, if the element appeared before, is passed so the
                        // list deserializer can take it into account.
                        data = compositeDecoder.decodeSerializableElement(descriptor, 0, ListSerializer(ProvinceDtoSerializer), data)
                        seenMask = seenMask or (1 shl 0)
                    }

                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure so the caller's decoder resumes after it.
        compositeDecoder.endStructure(descriptor)
        // An input object with no "data" leaves seenMask at 0, so this throws and reports "data"
        // as missing; an empty list still counts as present.
        if ((seenMask and 0b1) != 0b1) {
            throwMissingFieldException(seenMask, 0b1, descriptor)
        }
        return ProvincesResponseDto(data!!)
    }

    override fun serialize(encoder: Encoder, value: ProvincesResponseDto) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The whole list is written through ListSerializer, and ProvinceDtoSerializer encodes each
        // province.
        compositeEncoder.encodeSerializableElement(descriptor, 0, ListSerializer(ProvinceDtoSerializer), value.data)

        return compositeEncoder.endStructure(descriptor)
    }
}
