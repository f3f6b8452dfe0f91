/*
 * Converts PendingAgreementItemDto, a record of six optional nullable strings, to and from
 * kotlinx.serialization formats. It is also the per-item serializer inside the list handled by
 * PendingAgreementsDtoSerializer. Its descriptor fixes element indices 0 to 5, which
 * childSerializers, deserialize and serialize all follow. deserialize collects each string into a
 * local that starts at null and builds the model after endStructure. serialize writes each
 * non-null string and skips nulls unless the format encodes defaults.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package homepage.serializers

import com.bt.barex.data.remote.apphomepages.model.PendingAgreementItemDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object PendingAgreementItemDtoSerializer : GeneratedSerializer<PendingAgreementItemDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.apphomepages.model.PendingAgreementItemDto", this, 6).apply {
            addElement("cargoId", isOptional = true)
            addElement("originProvinceName", isOptional = true)
            addElement("destinationProvinceName", isOptional = true)
            addElement("garroDorName", isOptional = true)
            addElement("priceDisplay", isOptional = true)
            addElement("occurredAt", isOptional = true)
        }

    /**
     * There is one nullable String serializer per element, in the same order as the descriptor,
     * which takes its element descriptors from this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): PendingAgreementItemDto {
        val descriptor = descriptor
        // The shadowing local is the CompositeDecoder for this structure. Every element read below
        // goes through it, and endStructure must close it.
        val decoder = decoder.beginStructure(descriptor)

        var cargoId: String? = null
        var originProvinceName: String? = null
        var destinationProvinceName: String? = null
        var garroDorName: String? = null
        var priceDisplay: String? = null
        var occurredAt: String? = null
        // Bit i is set when element i is read. For a record carrying only cargoId and occurredAt,
        // the mask ends at 0b100001.
        var seenFields = 0

        // In sequential mode the format supplies all six elements in index order, so each is read
        // positionally with no prior value.
        if (decoder.decodeSequentially()) {
            cargoId = decoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            originProvinceName = decoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            destinationProvinceName = decoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
            garroDorName = decoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
            priceDisplay = decoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, null)
            occurredAt = decoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, null)
            seenFields = 0b111111
        } else {
            var iter = true
            while (iter) {
                // Keys may arrive in any order. A repeated key is decoded with the earlier value
                // as previousValue, and any unexpected index throws UnknownFieldException.
                when (val index = decoder.decodeElementIndex(descriptor)) {
                    0 -> { cargoId = decoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, cargoId); seenFields = seenFields or 0b000001 }
                    1 -> { originProvinceName = decoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, originProvinceName); seenFields = seenFields or 0b000010 }
                    2 -> { destinationProvinceName = decoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, destinationProvinceName); seenFields = seenFields or 0b000100 }
                    3 -> { garroDorName = decoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, garroDorName); seenFields = seenFields or 0b001000 }
                    4 -> { priceDisplay = decoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, priceDisplay); seenFields = seenFields or 0b010000 }
                    5 -> { occurredAt = decoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, occurredAt); seenFields = seenFields or 0b100000 }
                    // DECODE_DONE ends the loop, and any string that never arrived stays null.
                    CompositeDecoder.DECODE_DONE -> iter = false
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        decoder.endStructure(descriptor)
        // Values go to the constructor positionally in index order, so this list must follow its
        // parameter order.
        return com.bt.barex.data.remote.apphomepages.model.PendingAgreementItemDto(
            cargoId,
            originProvinceName,
            destinationProvinceName,
            garroDorName,
            priceDisplay,
            occurredAt,
        )
    }

    override fun serialize(encoder: Encoder, value: PendingAgreementItemDto) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)
        // Each element is written only when it is non-null or when the format encodes defaults.
        // With defaults off, a record whose strings are all null encodes as an empty structure.
        if (encoder.shouldEncodeElementDefault(descriptor, 0) || value.cargoId != null) encoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.cargoId)
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || value.originProvinceName != null) encoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.originProvinceName)
        if (encoder.shouldEncodeElementDefault(descriptor, 2) || value.destinationProvinceName != null) encoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.destinationProvinceName)
        if (encoder.shouldEncodeElementDefault(descriptor, 3) || value.garroDorName != null) encoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.garroDorName)
        if (encoder.shouldEncodeElementDefault(descriptor, 4) || value.priceDisplay != null) encoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.priceDisplay)
        if (encoder.shouldEncodeElementDefault(descriptor, 5) || value.occurredAt != null) encoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.occurredAt)
        encoder.endStructure(descriptor)
    }
}
