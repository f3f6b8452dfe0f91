/*
 * Converts MyCargoCommodityDto to and from a kotlinx.serialization format as a structure of two
 * required, nullable string elements, garroDorId at index 0 and garroDorName at index 1. serialize
 * writes both in index order. deserialize either reads both sequentially or loops over the
 * reported keys, OR-ing bit 1 or bit 2 into a mask. The decoded values go to the constructor only
 * after the mask equals 3, so a key may carry null but may not be left out.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.MyCargoCommodityDto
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

object MyCargoCommodityDtoSerializer : GeneratedSerializer<MyCargoCommodityDto> {
    /**
     * The 2 passed here is the element count and must match the addElement calls that follow.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.cargo.model.MyCargoCommodityDto", this, 2).apply {
        addElement("garroDorId", false)
        addElement("garroDorName", false)
    }

    override fun serialize(encoder: Encoder, value: MyCargoCommodityDto) {
        val output = encoder.beginStructure(descriptor)
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.garroDorId)
        // Written after garroDorId, because the sequential read path expects elements in index
        // order.
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.garroDorName)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): MyCargoCommodityDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val decodeSequentially = composite.decodeSequentially()
        val garroDorId: String?
        var garroDorName: String?
        // Bit mask of the elements that were read
        val seen: Int
        if (decodeSequentially) {
            val sequentialGarroDorId = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            garroDorId = sequentialGarroDorId
            garroDorName = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            // 3 is binary 11, covering both elements, which the sequential path always reads.
            seen = 3
        } else {
            var decoding = true
            var mask = 0
            garroDorName = null
            var decodedGarroDorId: String? = null
            while (decoding) {
                val decodeElementIndex = composite.decodeElementIndex(descriptor)
                if (decodeElementIndex == -1) {
                    decoding = false
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw UnknownFieldException(decodeElementIndex)
                    }
                    garroDorName = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, garroDorName)
                    // OR keeps an earlier bit: garroDorId then garroDorName gives 1 and then 3.
                    mask = mask or 2
                } else {
                    decodedGarroDorId = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, decodedGarroDorId)
                    mask = mask or 1
                }
            }
            garroDorId = decodedGarroDorId
            seen = mask
        }
        composite.endStructure(descriptor)
        // Example: input holding only garroDorName gives seen = 2 and a null garroDorId.
        if ((seen and 0x3) != 0x3) throwMissingFieldException(seen, 0x3, descriptor)
        return MyCargoCommodityDto(garroDorId, garroDorName)
    }

    /**
     * Serializers for indices 0 and 1 in order, both nullable strings as the fields allow.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
    )
}
