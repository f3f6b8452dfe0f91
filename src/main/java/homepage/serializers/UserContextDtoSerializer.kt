/*
 * Converts UserContextDto, an optional userType string plus a hasTruckProfile flag, to and from
 * kotlinx.serialization formats. deserialize gathers both elements by descriptor index and builds
 * the model, using false for a flag that never arrived. serialize omits the string when it is null
 * and the flag when it is false, unless the format encodes defaults.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package homepage.serializers

import com.bt.barex.data.remote.apphomepages.model.UserContextDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object UserContextDtoSerializer : GeneratedSerializer<UserContextDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.apphomepages.model.UserContextDto", this, 2).apply {
            addElement("userType", isOptional = true)
            addElement("hasTruckProfile", isOptional = true)
        }

    /**
     * Only userType is nullable. hasTruckProfile uses the plain BooleanSerializer and is read and
     * written as a primitive boolean element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        BooleanSerializer
    )

    override fun deserialize(decoder: Decoder): UserContextDto {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)

        var userType: String? = null
        var hasTruckProfile = false
        // Only bit 1 (0x2), set when hasTruckProfile is read, decides the flag in the result.
        var seenFields = 0

        if (decoder.decodeSequentially()) {
            userType = decoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            hasTruckProfile = decoder.decodeBooleanElement(descriptor, 1)
            seenFields = 0b0011
        } else {
            var iter = true
            while (iter) {
                when (val index = decoder.decodeElementIndex(descriptor)) {
                    0 -> { userType = decoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, userType); seenFields = seenFields or 0b0001 }
                    // decodeBooleanElement reads a plain boolean, so a missing key, not an
                    // explicit null, is what yields false.
                    1 -> { hasTruckProfile = decoder.decodeBooleanElement(descriptor, 1); seenFields = seenFields or 0b0010 }
                    CompositeDecoder.DECODE_DONE -> iter = false
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        decoder.endStructure(descriptor)
        // With input holding only userType, seenFields is 0b0001, and 0b0001 and 0x2 is 0, so
        // false is passed.
        return com.bt.barex.data.remote.apphomepages.model.UserContextDto(userType, if ((seenFields and 0x2) == 0) false else hasTruckProfile)
    }

    override fun serialize(encoder: Encoder, value: UserContextDto) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)
        if (encoder.shouldEncodeElementDefault(descriptor, 0) || value.userType != null) encoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.userType)
        // false is the default here, so it is written only when the format encodes defaults, and
        // an omitted flag decodes back to false.
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || value.hasTruckProfile != false) encoder.encodeBooleanElement(descriptor, 1, value.hasTruckProfile)
        encoder.endStructure(descriptor)
    }
}
