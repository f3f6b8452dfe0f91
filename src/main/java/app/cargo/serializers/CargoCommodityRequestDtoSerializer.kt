/*
 * Converts CargoCommodityRequestDto to and from any kotlinx.serialization format as a structure
 * with one required, nullable string element, garroDorId. The descriptor fixes the element's name
 * and its index 0. serialize, deserialize and childSerializers all address the element by that
 * index, so a change to one must be made in all of them. Reading accepts the key with a null value
 * but throws when the key is absent altogether.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.CargoCommodityRequestDto
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CargoCommodityRequestDtoSerializer : GeneratedSerializer<CargoCommodityRequestDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.cargo.model.CargoCommodityRequestDto", this, 1).apply {
        // The false flag marks the element as not optional, which is why deserialize insists on
        // its bit being set in the mask.
        addElement("garroDorId", false)
    }

    override fun serialize(encoder: Encoder, value: CargoCommodityRequestDto) {
        val output = encoder.beginStructure(descriptor)
        // A null garroDorId is handed to the format as a null value rather than being skipped
        // here.
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.garroDorId)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CargoCommodityRequestDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val decodeSequentially = composite.decodeSequentially()
        val garroDorId: String?
        // Bit mask of the elements that were read
        val seen: Int
        if (decodeSequentially) {
            // In sequential mode the format promises every element in index order, so the single
            // element is read directly and counted as seen.
            garroDorId = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            seen = 1
        } else {
            var decoding = true
            var mask = 0
            var decodedGarroDorId: String? = null
            while (decoding) {
                val decodeElementIndex = composite.decodeElementIndex(descriptor)
                // An index of -1 means the decoder has no more elements in this structure.
                if (decodeElementIndex == -1) {
                    decoding = false
                } else {
                    if (decodeElementIndex != 0) {
                        // Only index 0 is declared, so any other index reported by the decoder
                        // aborts decoding.
                        throw UnknownFieldException(decodeElementIndex)
                    }
                    // The earlier value is passed back in, so a repeated key is decoded again
                    // while the mask bit simply stays set.
                    decodedGarroDorId = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, decodedGarroDorId)
                    mask = 1
                }
            }
            garroDorId = decodedGarroDorId
            seen = mask
        }
        composite.endStructure(descriptor)
        // Empty input ends with seen = 0 and a null garroDorId.
        if ((seen and 0x1) != 0x1) throwMissingFieldException(seen, 0x1, descriptor)
        return CargoCommodityRequestDto(garroDorId)
    }

    /**
     * Lists the element serializers in descriptor index order: one nullable string for index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
    )
}
