/*
 * Converts DriverCargoDetailsResponseDto using the same two-element layout as the data DTO: a
 * required string "id" at index 0 and a required "attributes" element at index 1, which
 * DriverCargoAttributesSerializer handles. Encoding writes both elements in index order. Decoding
 * fills two nullable locals and records each element found in a two-bit mask. If either bit is
 * unset, a missing-field error is raised before the object is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package driver.serializers

import com.bt.barex.data.remote.driver.model.DriverCargoAttributesDto
import kotlinx.serialization.internal.throwMissingFieldException
import com.bt.barex.data.remote.driver.model.DriverCargoDetailsResponseDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DriverCargoDetailsResponseDtoSerializer : GeneratedSerializer<DriverCargoDetailsResponseDto> {

    /**
     * The descriptor has two elements, neither optional. The indices 0 and 1 that the addElement
     * calls assign are the ones the encode and decode paths below hard-code.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.bt.barex.data.remote.driver.model.DriverCargoDetailsResponseDto",
            this,
            2
        ).apply {
            addElement("id", false)
            addElement("attributes", false)
        }

    /**
     * These are listed in the same index order as the descriptor, which draws its child
     * descriptors from this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        DriverCargoAttributesSerializer
    )

    override fun serialize(encoder: Encoder, value: DriverCargoDetailsResponseDto) {
        encoder.encodeStructure(descriptor) {
            this.encodeStringElement(descriptor, 0, value.id)
            this.encodeSerializableElement(descriptor, 1, DriverCargoAttributesSerializer, value.attributes)
        }
    }

    override fun deserialize(decoder: Decoder): DriverCargoDetailsResponseDto {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var id: String? = null
        var attributes: DriverCargoAttributesDto? = null
        // Bit mask of the elements that were read, passed to the DTO's serialization constructor
        var seen = 0

        // With sequential decoding the format supplies both elements in index order, so no index
        // lookup is made and the mask is set straight to 3.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeStringElement(descriptor, 0)
            attributes = compositeDecoder.decodeSerializableElement(
                descriptor,
                1,
                DriverCargoAttributesSerializer,
                null
            )
            seen = 3
        } else {
            loop@ while (true) {
                // Each element sets its bit as it is read: 1 for id, 2 for attributes. A repeated
                // key overwrites the local, and the nested decode receives the earlier attributes
                // as its previous value. Any index other than 0 or 1 is rejected.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    1 -> {
                        attributes = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            index,
                            DriverCargoAttributesSerializer,
                            attributes
                        )
                        seen = seen or 2
                    }

                    0 -> {
                        id = compositeDecoder.decodeStringElement(descriptor, index)
                        seen = seen or 1
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)

        // A full mask of 3 is required. Input without "attributes" leaves seen at 1, so the call
        // throws for that element. Only when both bits are set does control reach the !!
        // assertions, so they do not fail.
        if ((seen and 0x3) != 0x3) throwMissingFieldException(seen, 0x3, descriptor)
        return DriverCargoDetailsResponseDto(id!!, attributes!!)
    }
}
