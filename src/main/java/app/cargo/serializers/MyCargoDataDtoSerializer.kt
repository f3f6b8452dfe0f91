/*
 * Converts MyCargoDataDto, a required string id plus a required nested MyCargoAttributesDto, to
 * and from kotlinx.serialization formats. deserialize accepts the two elements in either order and
 * tracks them in a two-bit mask. It throws a missing-field error unless both arrived. serialize
 * writes both every time, and the attributes object is delegated to
 * MyCargoAttributesDtoSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.MyCargoAttributesDto
import kotlinx.serialization.internal.throwMissingFieldException
import com.bt.barex.data.remote.cargo.model.MyCargoDataDto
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
object MyCargoDataDtoSerializer : GeneratedSerializer<MyCargoDataDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bt.barex.data.remote.cargo.model.MyCargoDataDto", this, 2
    ).apply {
        // Both elements are marked required with false, which the 0x3 check in deserialize
        // enforces.
        addElement("id", false)
        addElement("attributes", false)
    }

    /**
     * The order must match the descriptor: index 0 is the id string and index 1 is the attributes.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), MyCargoAttributesDtoSerializer)
    }

    override fun deserialize(decoder: Decoder): MyCargoDataDto {
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements present in the input
        var seen = 0
        var id: String? = null
        var attributes: MyCargoAttributesDto? = null

        // When the decoder supplies elements in index order, both are read directly and the mask
        // is set to 3, meaning bits 0 and 1.
        if (composite.decodeSequentially()) {
            id = composite.decodeStringElement(descriptor, 0)
            attributes = composite.decodeSerializableElement(descriptor, 1, MyCargoAttributesDtoSerializer, null)
            seen = 3
        } else {
            // Otherwise elements arrive in input order until DECODE_DONE, and any index other than
            // 0 or 1 throws UnknownFieldException.
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        id = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        attributes = composite.decodeSerializableElement(descriptor, 1, MyCargoAttributesDtoSerializer, attributes)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // This must close the structure before the presence check and construction.
        composite.endStructure(descriptor)

        // For example, input with attributes but no id gives seen = 2. Since 2 and 3 = 2, which is
        // not 3, a missing-field exception names id.
        if ((seen and 0x3) != 0x3) throwMissingFieldException(seen, 0x3, descriptor)
        // The check above guarantees that both elements were read, so the !! assertions hold.
        return MyCargoDataDto(
            id!!,
            attributes!!,
        )
    }

    override fun serialize(encoder: Encoder, value: MyCargoDataDto) {
        val composite = encoder.beginStructure(descriptor)
        // Both elements are always written, so the decode side finds both required keys.
        composite.encodeStringElement(descriptor, 0, value.id)
        composite.encodeSerializableElement(descriptor, 1, MyCargoAttributesDtoSerializer, value.attributes)
        composite.endStructure(descriptor)
    }
}
