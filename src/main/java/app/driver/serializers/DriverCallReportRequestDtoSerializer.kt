/*
 * Encodes and decodes DriverCallReportRequestDto as a structure with one required string element
 * keyed result. Decoding reads it directly when the format delivers elements in order. Otherwise
 * it loops over the incoming keys and throws if result never arrived. Encoding always writes
 * result, with no null or default check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.driver.serializers

import com.bt.barex.data.remote.driver.calls.model.DriverCallReportRequestDto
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
object DriverCallReportRequestDtoSerializer : GeneratedSerializer<DriverCallReportRequestDto> {
    override val descriptor: SerialDescriptor

    /**
     * A single entry for element 0, the non-null String held in result.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(String.serializer())
    }

    override fun deserialize(decoder: Decoder): DriverCallReportRequestDto {
        val descriptor: SerialDescriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        if (composite.decodeSequentially()) {
            val result: String = composite.decodeStringElement(descriptor, 0)
            composite.endStructure(descriptor)
            // The mask would be 1 (bit 0, the only element), which is always present in sequential mode.
            return DriverCallReportRequestDto(result = result)
        }
        var decoding = true
        // Bit mask of the elements present in the input
        var seen = 0
        var result: String? = null
        while (decoding) {
            val decodeElementIndex: Int = composite.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                decoding = false
            } else if (decodeElementIndex == 0) {
                result = composite.decodeStringElement(descriptor, 0)
                // Set to 1 rather than or-ed, because the structure has only bit 0. A repeated
                // result key simply overwrites the earlier string.
                seen = 1
            } else {
                // Any other index, including an unknown-key code, aborts with
                // UnknownFieldException.
                throw UnknownFieldException(decodeElementIndex)
            }
        }
        composite.endStructure(descriptor)
        // With 0x1 as the required mask, input with no result key, such as an empty object, leaves
        // seen at 0, and this throws MissingFieldException naming result.
        if ((seen and 0x1) != 0x1) throwMissingFieldException(seen, 0x1, descriptor)
        // result!! is reached only when bit 0 is set, which happens only after result was
        // assigned.
        return DriverCallReportRequestDto(result = result!!)
    }

    override fun serialize(encoder: Encoder, value: DriverCallReportRequestDto) {
        val descriptor: SerialDescriptor = this.descriptor
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.result)
        composite.endStructure(descriptor)
    }

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.driver.calls.model.DriverCallReportRequestDto", this, 1)
        // false makes result required, in line with the mask check in deserialize.
        pluginGeneratedSerialDescriptor.addElement("result", false)
        descriptor = pluginGeneratedSerialDescriptor
    }
}
