/*
 * Converts PendingAgreementsDto, a nullable hasData flag plus a nullable list of items, to and
 * from kotlinx.serialization formats. The list goes through a ListSerializer wrapping
 * PendingAgreementItemDtoSerializer, so each entry is handled by that serializer. This object is
 * in turn used for the pendingAgreements element of MyStatusDtoSerializer. Decoding and encoding
 * follow the two descriptor indices, hasData 0 and data 1.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package homepage.serializers

import com.bt.barex.data.remote.apphomepages.model.PendingAgreementItemDto
import com.bt.barex.data.remote.apphomepages.model.PendingAgreementsDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PendingAgreementsDtoSerializer : GeneratedSerializer<PendingAgreementsDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.apphomepages.model.PendingAgreementsDto", this, 2).apply {
            addElement("hasData", isOptional = true)
            addElement("data", isOptional = true)
        }

    /**
     * The list entry is nullable. An absent data key and an explicit null both decode to null,
     * while an empty list decodes to an empty list.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BooleanSerializer.nullable,
        ListSerializer(PendingAgreementItemDtoSerializer).nullable
    )

    override fun deserialize(decoder: Decoder): PendingAgreementsDto {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)

        var hasData: Boolean? = null
        var data: List<PendingAgreementItemDto>? = null
        var seenFields = 0

        if (decoder.decodeSequentially()) {
            hasData = decoder.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer, null)
            // A new ListSerializer is built at each use. It reads the whole list, passing each
            // entry through PendingAgreementItemDtoSerializer.
            data = decoder.decodeNullableSerializableElement(descriptor, 1, ListSerializer(PendingAgreementItemDtoSerializer), null)
            seenFields = 0b0011
        } else {
            var iter = true
            while (iter) {
                when (val index = decoder.decodeElementIndex(descriptor)) {
                    0 -> { hasData = decoder.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer, hasData); seenFields = seenFields or 0b0001 }
                    // data is passed as previousValue, so a repeated data key is read on top of
                    // the list already decoded rather than from scratch.
                    1 -> { data = decoder.decodeNullableSerializableElement(descriptor, 1, ListSerializer(PendingAgreementItemDtoSerializer), data); seenFields = seenFields or 0b0010 }
                    CompositeDecoder.DECODE_DONE -> iter = false
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        decoder.endStructure(descriptor)
        return com.bt.barex.data.remote.apphomepages.model.PendingAgreementsDto(hasData, data)
    }

    override fun serialize(encoder: Encoder, value: PendingAgreementsDto) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)
        if (encoder.shouldEncodeElementDefault(descriptor, 0) || value.hasData != null) encoder.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer, value.hasData)
        // A null list is skipped unless defaults are encoded. An empty list is non-null, so it is
        // always written.
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || value.data != null) encoder.encodeNullableSerializableElement(descriptor, 1, ListSerializer(PendingAgreementItemDtoSerializer), value.data)
        encoder.endStructure(descriptor)
    }
}
