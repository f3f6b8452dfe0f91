/*
 * Reads and writes a CitiesResponseDto as a structure with one required element, "data", which
 * holds a list of cities that CityDtoSerializer reads and writes one by one. The descriptor names
 * the element and childSerializers supplies its list serializer. Both deserialize and serialize
 * refer to it by index 0, so these parts must stay in step. Decoding records what it has read in a
 * bit mask and builds the object only once the "data" bit is set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package geography.serializers

import com.bt.barex.data.remote.geography.model.CitiesResponseDto
import com.bt.barex.data.remote.geography.model.CityDto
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
object CitiesResponseDtoSerializer : GeneratedSerializer<CitiesResponseDto> {
    /**
     * The descriptor takes its element descriptors from this array, so the order here must match
     * the addElement calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(ListSerializer(CityDtoSerializer))
    }

    /**
     * The third argument, 1, is the element count and must equal the number of addElement calls;
     * false marks "data" as required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.geography.model.CitiesResponseDto", this, 1).also {
                it.addElement("data", false)
            }
    override fun deserialize(decoder: Decoder): CitiesResponseDto {
        // Bit i is set once element i has been read
        var seenMask = 0
        var data: List<CityDto>? = null

        val compositeDecoder = decoder.beginStructure(descriptor)
        // Formats that promise every element in declared order skip the index loop and set the
        // mask directly.
        if (compositeDecoder.decodeSequentially()) {
            data = compositeDecoder.decodeSerializableElement(descriptor, 0, ListSerializer(CityDtoSerializer))
            seenMask = 0b1
        } else {
            loop@while (true) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        // Passing the current data lets the list deserializer see the earlier
                        // value when the input repeats the element.
                        data = compositeDecoder.decodeSerializableElement(descriptor, 0, ListSerializer(CityDtoSerializer), data)
                        seenMask = seenMask or (1 shl 0)
                    }

                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure so the caller's decoder continues from the input that follows it.
        compositeDecoder.endStructure(descriptor)
        // With no "data" in the input the mask stays 0, and 0 and 0b1 is 0, so this throws and
        // names "data" as missing.
        if ((seenMask and 0b1) != 0b1) {
            throwMissingFieldException(seenMask, 0b1, descriptor)
        }
        // An empty list still sets the bit, so an empty data array gives a response with no cities
        // rather than an error.
        return CitiesResponseDto(data!!)
    }

    override fun serialize(encoder: Encoder, value: CitiesResponseDto) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(descriptor, 0, ListSerializer(CityDtoSerializer), value.data)

        return compositeEncoder.endStructure(descriptor)
    }
}
