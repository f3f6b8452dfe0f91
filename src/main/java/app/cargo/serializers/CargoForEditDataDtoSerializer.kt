/*
 * Converts a cargo edit record made of a string id and a nested attributes object, delegating the
 * attributes to CargoForEditAttributesSerializer. Both elements are required on input. Deserialize
 * tracks them in a two-bit mask and throws a missing-field error unless both were seen. Serialize
 * always writes both in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.CargoForEditAttributesDto
import kotlinx.serialization.internal.throwMissingFieldException
import com.bt.barex.data.remote.cargo.model.CargoForEditDataDto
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

/** Serializer for [CargoForEditDataDto]: a required id and its attributes. */
@OptIn(InternalSerializationApi::class)
internal object CargoForEditDataDtoSerializer : GeneratedSerializer<CargoForEditDataDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bt.barex.data.remote.cargo.model.CargoForEditDataDto", this, 2
    ).apply {
        // Both elements are marked not optional, which matches the presence check after decoding.
        addElement("id", isOptional = false)
        addElement("attributes", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), CargoForEditAttributesSerializer)

    override fun serialize(encoder: Encoder, value: CargoForEditDataDto) {
        val composite = encoder.beginStructure(descriptor)
        // The id is written as a plain string and the attributes as a nested structure, always
        // both, with no default skipping.
        composite.encodeStringElement(descriptor, 0, value.id)
        composite.encodeSerializableElement(descriptor, 1, CargoForEditAttributesSerializer, value.attributes)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CargoForEditDataDto {
        val composite = decoder.beginStructure(descriptor)
        var id: String? = null
        var attributes: CargoForEditAttributesDto? = null
        var bitMask = 0

        if (composite.decodeSequentially()) {
            id = composite.decodeStringElement(descriptor, 0)
            attributes = composite.decodeSerializableElement(descriptor, 1, CargoForEditAttributesSerializer, null)
            // 0b11 marks both elements present, since sequential decoding reads each one.
            bitMask = 0b11
        } else {
            while (true) {
                when (val i = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // Bit 0b01 records the id and 0b10 the attributes, whatever order they arrive
                    // in.
                    0 -> { id = composite.decodeStringElement(descriptor, 0); bitMask = bitMask or 0b01 }
                    1 -> { attributes = composite.decodeSerializableElement(descriptor, 1, CargoForEditAttributesSerializer, attributes); bitMask = bitMask or 0b10 }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        composite.endStructure(descriptor)
        // The check runs after the structure is closed. For example, a payload with only an id
        // leaves bitMask at 0b01; 0b01 and 0x3 is 1, not 3, so decoding fails naming the
        // attributes element. When both bits are set, the non-null assertions below hold.
        if ((bitMask and 0x3) != 0x3) throwMissingFieldException(bitMask, 0x3, descriptor)
        return CargoForEditDataDto(
            id = id!!,
            attributes = attributes!!,
        )
    }
}
