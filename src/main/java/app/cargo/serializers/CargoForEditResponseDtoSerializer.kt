/*
 * Converts CargoForEditResponseDto to and from a structure with one required element, "data",
 * whose contents are handled by CargoForEditDataDtoSerializer. The descriptor fixes that element's
 * name at index 0, and childSerializers supplies the serializer for the same index. Deserialize
 * and serialize both open and close the structure through that descriptor, so all three must
 * change together if an element is added.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.CargoForEditDataDto
import com.bt.barex.data.remote.cargo.model.CargoForEditResponseDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CargoForEditResponseDtoSerializer : GeneratedSerializer<CargoForEditResponseDto> {
    /**
     * The descriptor receives this object so it can reach childSerializers for element
     * descriptors, and the count 1 must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bt.barex.data.remote.cargo.model.CargoForEditResponseDto",
        this,
        1,
    ).apply {
        addElement("data", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(CargoForEditDataDtoSerializer)
    }

    override fun deserialize(decoder: Decoder): CargoForEditResponseDto {
        val d = decoder.beginStructure(descriptor)
        var data: CargoForEditDataDto? = null
        var i = 0
        // When the decoder reports sequential input, elements arrive in index order, so element 0
        // is read directly and the mask is set to 1 without asking for indices.
        if (d.decodeSequentially()) {
            data = d.decodeSerializableElement(descriptor, 0, CargoForEditDataDtoSerializer, null)
            i = 1
        } else {
            var done = false
            while (!done) {
                when (val j = d.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        // The data read so far is passed as the previous value, so a repeated
                        // "data" key is decoded with the earlier result on hand, and bit 1 records
                        // that the key appeared at least once.
                        data = d.decodeSerializableElement(descriptor, 0, CargoForEditDataDtoSerializer, data)
                        i = 1
                    }
                    else -> throw UnknownFieldException(j)
                }
            }
        }
        d.endStructure(descriptor)
        // The single field is required.
        if (i and 1 != 1) throwMissingFieldException(i, 1, descriptor)
        // The !! is reached only when bit 1 is set, so a missing key ends in
        // throwMissingFieldException rather than a NullPointerException.
        return CargoForEditResponseDto(data = data!!, )
    }

    override fun serialize(encoder: Encoder, value: CargoForEditResponseDto) {
        val e = encoder.beginStructure(descriptor)
        e.encodeSerializableElement(descriptor, 0, CargoForEditDataDtoSerializer, value.data)
        e.endStructure(descriptor)
    }
}
