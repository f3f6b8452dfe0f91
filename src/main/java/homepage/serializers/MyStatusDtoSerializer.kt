/*
 * Converts MyStatusDto to and from any kotlinx.serialization format by hand, in the same shape the
 * serialization plugin generates. The descriptor fixes three optional element indices, and
 * childSerializers, deserialize and serialize all follow them. Nested pendingAgreements content is
 * handed to PendingAgreementsDtoSerializer. deserialize reads elements into locals and then builds
 * the model. serialize writes only the elements that differ from their defaults, unless the format
 * asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package homepage.serializers

import com.bt.barex.data.remote.apphomepages.model.MyStatusDto
import com.bt.barex.data.remote.apphomepages.model.PendingAgreementsDto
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object MyStatusDtoSerializer : GeneratedSerializer<MyStatusDto> {
    /**
     * The order of these addElement calls fixes the indices 0, 1 and 2 that every decode and
     * encode call below uses. isOptional lets a key be absent without a missing-field error.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.apphomepages.model.MyStatusDto", this, 3).apply {
            addElement("hasSuggestedCargo", isOptional = true)
            addElement("activeSuggestedCargoCount", isOptional = true)
            addElement("pendingAgreements", isOptional = true)
        }

    /**
     * The descriptor builds its element descriptors from these entries, so they must stay in index
     * order. Only the count is non-nullable and travels as a plain Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BooleanSerializer.nullable,
        IntSerializer,
        PendingAgreementsDtoSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): MyStatusDto {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)

        var hasSuggestedCargo: Boolean? = null
        var activeSuggestedCargoCount: Int = 0
        var pendingAgreements: PendingAgreementsDto? = null
        // Bit i is set once element i has been read. Only bit 1 (0x2), for the count, is checked
        // when the result is built.
        var seenFields = 0

        // A format that returns true here supplies every element in index order, so all three are
        // read positionally and every bit is set.
        if (decoder.decodeSequentially()) {
            hasSuggestedCargo = decoder.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer, null)
            activeSuggestedCargoCount = decoder.decodeIntElement(descriptor, 1)
            pendingAgreements = decoder.decodeNullableSerializableElement(descriptor, 2, PendingAgreementsDtoSerializer, null)
            seenFields = 0b0111
        } else {
            var iter = true
            while (iter) {
                // A repeated key is decoded with the earlier value passed as previousValue. Any
                // index other than 0 to 2 or DECODE_DONE throws UnknownFieldException.
                when (val index = decoder.decodeElementIndex(descriptor)) {
                    0 -> { hasSuggestedCargo = decoder.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer, hasSuggestedCargo); seenFields = seenFields or 0b0001 }
                    1 -> { activeSuggestedCargoCount = decoder.decodeIntElement(descriptor, 1); seenFields = seenFields or 0b0010 }
                    2 -> { pendingAgreements = decoder.decodeNullableSerializableElement(descriptor, 2, PendingAgreementsDtoSerializer, pendingAgreements); seenFields = seenFields or 0b0100 }
                    CompositeDecoder.DECODE_DONE -> iter = false
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        decoder.endStructure(descriptor)
        // An absent count gives 0. For input holding only hasSuggestedCargo, seenFields is 0b0001,
        // and 0b0001 and 0x2 is 0, so 0 is passed. Arguments go positionally in index order.
        return com.bt.barex.data.remote.apphomepages.model.MyStatusDto(hasSuggestedCargo, if ((seenFields and 0x2) == 0) 0 else activeSuggestedCargoCount, pendingAgreements)
    }

    override fun serialize(encoder: Encoder, value: MyStatusDto) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)
        if (encoder.shouldEncodeElementDefault(descriptor, 0) || value.hasSuggestedCargo != null) encoder.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer, value.hasSuggestedCargo)
        // A count of 0 is skipped unless defaults are encoded, and on decode the missing count
        // comes back as 0.
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || value.activeSuggestedCargoCount != 0) encoder.encodeIntElement(descriptor, 1, value.activeSuggestedCargoCount)
        if (encoder.shouldEncodeElementDefault(descriptor, 2) || value.pendingAgreements != null) encoder.encodeNullableSerializableElement(descriptor, 2, PendingAgreementsDtoSerializer, value.pendingAgreements)
        encoder.endStructure(descriptor)
    }
}
