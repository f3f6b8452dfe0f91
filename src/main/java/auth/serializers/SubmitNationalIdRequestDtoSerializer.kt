/*
 * Converts SubmitNationalIdRequestDto to and from a structure with one required string element
 * named national-id. Decoding reads that element either directly in sequential mode or through an
 * index loop, and it records presence in bit 0 of seen. After endStructure it raises a
 * missing-field error if the element never arrived. Encoding writes the string in every case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package auth.serializers

import com.bt.barex.data.remote.auth.model.SubmitNationalIdRequestDto
import kotlinx.serialization.internal.throwMissingFieldException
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

/**
 * Serializer for [SubmitNationalIdRequestDto].
 */
@OptIn(InternalSerializationApi::class)
object SubmitNationalIdRequestDtoSerializer : GeneratedSerializer<SubmitNationalIdRequestDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.auth.model.SubmitNationalIdRequestDto", this, 1).apply {
            // false marks the element as required, which is why deserialize checks bit 0x1 before
            // it builds the DTO.
            addElement("national-id", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): SubmitNationalIdRequestDto {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // Bit mask of the elements that were present in the input
        var seen = 0
        var nationalId: String? = null
        if (composite.decodeSequentially()) {
            nationalId = composite.decodeStringElement(desc, 0)
            seen = 1
        } else {
            while (true) {
                when (val index = composite.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        nationalId = composite.decodeStringElement(desc, 0)
                        // Assigning 1 instead of or-ing is enough because 1 is the only bit. A
                        // repeated national-id element overwrites the earlier value.
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(desc)
        // If the input had no national-id, seen stays 0 and throwMissingFieldException reports the
        // element from the mask 0x1. The !! below is therefore reached only with a decoded value.
        if ((seen and 0x1) != 0x1) throwMissingFieldException(seen, 0x1, desc)
        return SubmitNationalIdRequestDto(nationalId!!)
    }

    override fun serialize(encoder: Encoder, value: SubmitNationalIdRequestDto) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeStringElement(desc, 0, value.nationalId)
        composite.endStructure(desc)
    }
}
