/*
 * Reads and writes a CargoDetailResponseDto as a structure with one element, "data", whose content
 * is handled by CargoDetailDataDtoSerializer. Both deserialize and serialize address that element
 * by its descriptor index 0. Decoding takes either a fixed-order path or a keyed loop, and records
 * in a one-bit mask whether "data" arrived. It refuses to build the object when that bit is unset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.CargoDetailDataDto
import kotlinx.serialization.internal.throwMissingFieldException
import com.bt.barex.data.remote.cargo.model.CargoDetailResponseDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** [GeneratedSerializer] for [CargoDetailResponseDto]. */
@OptIn(InternalSerializationApi::class)
object CargoDetailResponseDtoSerializer : GeneratedSerializer<CargoDetailResponseDto> {

    /**
     * The serial name is the fully qualified model class name, and the count 1 sizes the element
     * table. "data" is non-optional, so input without that key is rejected instead of being
     * defaulted.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bt.barex.data.remote.cargo.model.CargoDetailResponseDto",
        this,
        1
    ).apply {
        addElement("data", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(CargoDetailDataDtoSerializer)
    }

    override fun deserialize(decoder: Decoder): CargoDetailResponseDto {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        var ok = true
        // bit mask of the elements read
        var seen = 0
        var data: CargoDetailDataDto? = null
        // When the decoder reports that elements come in declared order, element 0 is read
        // directly and the mask is set without any key lookup.
        if (dec.decodeSequentially()) {
            data = dec.decodeSerializableElement(
                desc,
                0,
                CargoDetailDataDtoSerializer,
            )
            seen = 1
        } else {
            while (ok) {
                // Otherwise keys are read one at a time until DECODE_DONE, and any index other
                // than 0 throws UnknownFieldException.
                val i = dec.decodeElementIndex(desc)
                when (i) {
                    CompositeDecoder.DECODE_DONE -> ok = false
                    0 -> {
                        data = dec.decodeSerializableElement(
                            desc,
                            0,
                            CargoDetailDataDtoSerializer,
                            data,
                        )
                        seen = 1
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(desc)
        // seen is 1 only if "data" was read and 0 if the key never appeared. 
        if ((seen and 0x1) != 0x1) throwMissingFieldException(seen, 0x1, desc)
        // The non-null assertion cannot fail here, because the mask check above throws unless
        // element 0 was decoded.
        return CargoDetailResponseDto(data!!)
    }

    override fun serialize(encoder: Encoder, value: CargoDetailResponseDto) {
        val desc = descriptor
        val enc = encoder.beginStructure(desc)
        // Writes the single element at index 0, always non-null, between beginStructure and
        // endStructure.
        enc.encodeSerializableElement(desc, 0, CargoDetailDataDtoSerializer, value.data)
        enc.endStructure(desc)
    }

}
