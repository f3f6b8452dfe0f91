/*
 * Converts DriverCargoDataDto to and from a structure of two required elements: the string "id" at
 * index 0 and "attributes" at index 1, which DriverCargoAttributesSerializer handles. The
 * descriptor fixes the element names, indices and required flags. serialize writes both elements
 * by index inside one structure. deserialize reads them either in fixed order or in whatever order
 * the decoder reports, setting one bit per element read. The bits are checked before construction,
 * so a missing element raises a missing-field error rather than a failed non-null assertion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package driver.serializers

import com.bt.barex.data.remote.driver.model.DriverCargoAttributesDto
import kotlinx.serialization.internal.throwMissingFieldException
import com.bt.barex.data.remote.driver.model.DriverCargoDataDto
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
object DriverCargoDataDtoSerializer : GeneratedSerializer<DriverCargoDataDto> {

    /**
     * Element indices follow the order of the addElement calls, and the false flag marks an
     * element as required. childSerializers, serialize and deserialize all rely on "id" being 0
     * and "attributes" being 1.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.driver.model.DriverCargoDataDto", this, 2).apply {
            addElement("id", false)
            addElement("attributes", false)
        }

    /**
     * This order must match the descriptor's indices, because the descriptor is built with this
     * object and takes its child element descriptors from this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        DriverCargoAttributesSerializer
    )

    /**
     * The elements are written in index order against this descriptor. Element names and order
     * here must agree with what is written.
     */
    override fun serialize(encoder: Encoder, value: DriverCargoDataDto) {
        encoder.encodeStructure(descriptor) {
            this.encodeStringElement(descriptor, 0, value.id)
            this.encodeSerializableElement(descriptor, 1, DriverCargoAttributesSerializer, value.attributes)
        }
    }

    override fun deserialize(decoder: Decoder): DriverCargoDataDto {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var id: String? = null
        var attributes: DriverCargoAttributesDto? = null
        // Bit mask of the elements that were read, passed to the DTO's serialization constructor
        var seen = 0

        // A decoder that answers true promises every element in index order, so both are read
        // directly and the mask is set to 3, meaning bits 0 and 1 are both present.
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
                // Keys may arrive in any order, and each known index sets its own bit. DECODE_DONE
                // ends the loop. For a repeated key, the attributes already read are handed to the
                // nested decode as its previous value.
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

        // Bit 0 stands for id and bit 1 for attributes. For example, input holding only "id"
        // leaves seen at 1, and 1 and 3 gives 1, so the call throws and names the absent element.
        // Because that call always throws, the non-null assertions on the next line are reached
        // only after both elements were read.
        if ((seen and 0x3) != 0x3) throwMissingFieldException(seen, 0x3, descriptor)
        return DriverCargoDataDto(id!!, attributes!!)
    }
}
