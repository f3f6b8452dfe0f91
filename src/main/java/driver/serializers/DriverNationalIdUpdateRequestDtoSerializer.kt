/*
 * Converts DriverNationalIdUpdateRequestDto to and from a kotlinx.serialization format as a
 * structure with one element, nationalId, at index 0. The descriptor marks it non-optional, while
 * the child serializer and element calls treat it as nullable. Deserialize can therefore return a
 * DTO whose nationalId is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package driver.serializers

import com.bt.barex.data.remote.driver.model.DriverNationalIdUpdateRequestDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object DriverNationalIdUpdateRequestDtoSerializer : GeneratedSerializer<DriverNationalIdUpdateRequestDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.driver.model.DriverNationalIdUpdateRequestDto",
            this, 1).apply {
            // False registers nationalId as non-optional in the descriptor.
            addElement("nationalId", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)

    override fun deserialize(decoder: Decoder): DriverNationalIdUpdateRequestDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var nationalId: String? = null
        // With sequential decoding, the single element is read directly at index 0.
        if (composite.decodeSequentially()) {
            nationalId = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(),
                nationalId)
        } else {
            var loop = true
            while (loop) {
                // Only index 0 is known: -1 finishes the loop and any other index throws
                // UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> nationalId = composite.decodeNullableSerializableElement(descriptor, 0,
                        String.serializer(), nationalId)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // No presence check follows the loop, so if the key never arrives the DTO is built with
        // nationalId null.
        return DriverNationalIdUpdateRequestDto(nationalId)
    }

    override fun serialize(encoder: Encoder, value: DriverNationalIdUpdateRequestDto) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // A null nationalId is passed to the encoder as null.
        composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.nationalId)
        composite.endStructure(descriptor)
    }

}
