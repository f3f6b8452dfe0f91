/*
 * Converts CargoDetailDataDto, a string id paired with a nested attributes object, to and from
 * kotlinx.serialization formats. Unlike the attributes' own elements, both elements here are
 * required. deserialize records which indices appeared in a bit mask and throws if either is
 * absent, while serialize always writes both. The attributes element is delegated to
 * CargoDetailAttributesDtoSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.CargoDetailAttributesDto
import kotlinx.serialization.internal.throwMissingFieldException
import com.bt.barex.data.remote.cargo.model.CargoDetailDataDto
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

@OptIn(InternalSerializationApi::class)
object CargoDetailDataDtoSerializer : GeneratedSerializer<CargoDetailDataDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bt.barex.data.remote.cargo.model.CargoDetailDataDto", this, 2
    ).apply {
        // The argument false marks id and attributes as required, matching the mask check in
        // deserialize.
        addElement("id", false)
        addElement("attributes", false)
    }

    /**
     * These serializers are non-null and in index order, because neither element may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), CargoDetailAttributesDtoSerializer)
    }

    override fun deserialize(decoder: Decoder): CargoDetailDataDto {
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements present in the input
        var seen = 0
        var id: String? = null
        var attributes: CargoDetailAttributesDto? = null

        // In sequential mode both elements are read in order and the mask is set to 3 (bits 0 and
        // 1) directly.
        if (composite.decodeSequentially()) {
            id = composite.decodeStringElement(descriptor, 0)
            attributes = composite.decodeSerializableElement(descriptor, 1, CargoDetailAttributesDtoSerializer, null)
            seen = 3
        } else {
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        id = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        attributes = composite.decodeSerializableElement(descriptor, 1, CargoDetailAttributesDtoSerializer, attributes)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // This closes the structure before the required-element check runs.
        composite.endStructure(descriptor)

        // Both bits must be set. For example, input with only id gives seen = 1, and 1 and 3 = 1,
        // which is not 3, so throwMissingFieldException reports the attributes element as missing.
        if ((seen and 0x3) != 0x3) throwMissingFieldException(seen, 0x3, descriptor)
        // After the check, both elements have been decoded by non-null reads, so the !! assertions
        // cannot fail here.
        return CargoDetailDataDto(
            id!!,
            attributes!!,
        )
    }

    override fun serialize(encoder: Encoder, value: CargoDetailDataDto) {
        val composite = encoder.beginStructure(descriptor)
        // Both elements are written unconditionally, so the decode side always finds both required
        // keys in this output.
        composite.encodeStringElement(descriptor, 0, value.id)
        composite.encodeSerializableElement(descriptor, 1, CargoDetailAttributesDtoSerializer, value.attributes)
        composite.endStructure(descriptor)
    }
}
