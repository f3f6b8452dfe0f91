/*
 * Encodes and decodes DriverCallReportResponseDto, whose only element is a required string keyed
 * id. In-order formats read it straight away. Other formats go through a key loop that rejects
 * unknown indices and reports id as missing if it never appeared. Serialization writes id
 * unconditionally.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.driver.serializers

import com.bt.barex.data.remote.driver.calls.model.DriverCallReportResponseDto
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DriverCallReportResponseDtoSerializer : GeneratedSerializer<DriverCallReportResponseDto> {
    override val descriptor: SerialDescriptor

    override fun childSerializers(): Array<KSerializer<*>> {
        // Element 0 only: a non-null String for id.
        return arrayOf<KSerializer<*>>(String.serializer())
    }

    override fun deserialize(decoder: Decoder): DriverCallReportResponseDto {
        val descriptor: SerialDescriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        if (composite.decodeSequentially()) {
            val id: String = composite.decodeStringElement(descriptor, 0)
            composite.endStructure(descriptor)
            return DriverCallReportResponseDto(id = id)
        }
        var decoding = true
        // Bit mask of the elements present in the input
        var seen = 0
        var id: String? = null
        while (decoding) {
            val decodeElementIndex: Int = composite.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                decoding = false
            } else if (decodeElementIndex == 0) {
                id = composite.decodeStringElement(descriptor, 0)
                // Bit 0 is the only bit this structure uses. A second id key replaces the first
                // value and leaves the mask unchanged.
                seen = 1
            } else {
                // An index other than 0 or -1 means a key outside the descriptor, which ends
                // decoding with UnknownFieldException.
                throw UnknownFieldException(decodeElementIndex)
            }
        }
        composite.endStructure(descriptor)
        // For input lacking id, seen stays 0, and 0 and 0x1 is 0, so MissingFieldException is
        // thrown before the DTO is built.
        if ((seen and 0x1) != 0x1) throwMissingFieldException(seen, 0x1, descriptor)
        // Bit 0 being set guarantees id was assigned in the loop.
        return DriverCallReportResponseDto(id = id!!)
    }

    override fun serialize(encoder: Encoder, value: DriverCallReportResponseDto) {
        val descriptor: SerialDescriptor = this.descriptor
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.id)
        composite.endStructure(descriptor)
    }

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.driver.calls.model.DriverCallReportResponseDto", this, 1)
        // Not optional, so id must appear in every decoded input.
        pluginGeneratedSerialDescriptor.addElement("id", false)
        descriptor = pluginGeneratedSerialDescriptor
    }
}
