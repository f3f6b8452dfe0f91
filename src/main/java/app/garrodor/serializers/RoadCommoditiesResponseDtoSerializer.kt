/*
 * Converts RoadCommoditiesResponseDto to and from kotlinx.serialization formats as two required
 * elements. The first, data, is a nullable list whose items go through GarroDorDtoSerializer. The
 * second, meta, is a nullable PaginationMetaDto handled by PaginationMetaDtoSerializer. Decoding
 * collects both values with one bit per index and then demands both bits. Encoding writes data and
 * then meta, handing nested values to those two serializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.garrodor.serializers

import com.bt.barex.data.remote.garrodor.model.PaginationMetaDto
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import com.bt.barex.data.remote.garrodor.model.RoadCommoditiesResponseDto
import com.bt.barex.data.remote.garrodor.model.GarroDorDto
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object RoadCommoditiesResponseDtoSerializer :
    GeneratedSerializer<RoadCommoditiesResponseDto> {
    /**
     * data and meta are the element names on the wire. An explicit null for either is accepted,
     * but leaving one out is not.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.garrodor.model.RoadCommoditiesResponseDto", this, 2).apply {
        addElement("data", isOptional = false)
        addElement("meta", isOptional = false)
    }

    /**
     * Entry 0 is the list serializer taken from a two-entry table, and entry 1 is the pagination
     * serializer. Both are made nullable to match the nullable fields.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        (arrayOf<KSerializer<*>>(ListSerializer(GarroDorDtoSerializer), PaginationMetaDtoSerializer) as Array<KSerializer<Any>>)[0].nullable,
        PaginationMetaDtoSerializer.nullable
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): RoadCommoditiesResponseDto {
        val input = decoder.beginStructure(descriptor)
        // The unchecked casts below rely on entry 0 of this table handling List<GarroDorDto>.
        val serializers: Array<KSerializer<*>> = (arrayOf<KSerializer<*>>(ListSerializer(GarroDorDtoSerializer), PaginationMetaDtoSerializer))
        var local0: List<GarroDorDto>? = null
        var local1: PaginationMetaDto? = null
        var bitField0 = 0
        // In sequential mode both elements are read in index order, and bitField0 is set to 3 at
        // once.
        if (input.decodeSequentially()) {
            local0 = input.decodeNullableSerializableElement(
                descriptor,
                0,
                serializers[0] as DeserializationStrategy<List<GarroDorDto>?>,
                null
            )
            local1 = input.decodeNullableSerializableElement(descriptor, 1, PaginationMetaDtoSerializer, null)
            bitField0 = 3
        } else {
            loop@ while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // local0 is passed back as the previous value, so a repeated data element
                        // is decoded with the earlier value available.
                        local0 = input.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            serializers[0] as DeserializationStrategy<List<GarroDorDto>?>,
                            local0
                        )
                        bitField0 = bitField0 or (1 shl index)
                    }
                    1 -> {
                        local1 = input.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            PaginationMetaDtoSerializer,
                            local1
                        )
                        bitField0 = bitField0 or (1 shl index)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // Both bits must be set. For example, a body with only data gives bitField0 = 1 and throws
        // a missing-field error for meta.
        if ((bitField0 and 0x3) != 0x3) throwMissingFieldException(bitField0, 0x3, descriptor)
        return RoadCommoditiesResponseDto(
            local0,
            local1,
        )
    }

    /**
     * The elements are written one by one, between beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder, value: RoadCommoditiesResponseDto) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // A new ListSerializer over GarroDorDtoSerializer writes each item through the item
        // serializer. A null list, or a null meta, is written as a null element.
        output.encodeNullableSerializableElement(descriptor, 0, ListSerializer(GarroDorDtoSerializer), value.data)
        output.encodeNullableSerializableElement(descriptor, 1, PaginationMetaDtoSerializer, value.meta)
        output.endStructure(descriptor)
    }
}
