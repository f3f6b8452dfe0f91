/*
 * Converts PaginationMetaDto to and from kotlinx.serialization formats as six elements with
 * hyphenated names. The first four are nullable ints: total-count, page, page-size and
 * total-pages. The last two are nullable booleans: has-next-page and has-previous-page. Decoding
 * records each element seen as one bit of bitField0 and rejects input that lacks any of the six,
 * while null values pass through. Serialization writes all six in index order, so a null property
 * is still emitted as an element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.garrodor.serializers

import com.bt.barex.data.remote.garrodor.model.PaginationMetaDto
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PaginationMetaDtoSerializer : GeneratedSerializer<PaginationMetaDto> {
    /**
     * These wire names differ from the Kotlin property names read in serialize. Index i here must
     * match branch i of deserialize and the i-th write in serialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.garrodor.model.PaginationMetaDto", this, 6).apply {
        addElement("total-count", isOptional = false)
        addElement("page", isOptional = false)
        addElement("page-size", isOptional = false)
        addElement("total-pages", isOptional = false)
        addElement("has-next-page", isOptional = false)
        addElement("has-previous-page", isOptional = false)
    }

    /**
     * The order matches the descriptor: indices 0 to 3 are Int and indices 4 and 5 are Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): PaginationMetaDto {
        val input = decoder.beginStructure(descriptor)
        var local0: Int? = null
        var local1: Int? = null
        var local2: Int? = null
        var local3: Int? = null
        var local4: Boolean? = null
        var local5: Boolean? = null
        var bitField0 = 0
        // Sequential decoding reads indices 0 to 5 in order, so all six bits are set together (63
        // is binary 111111).
        if (input.decodeSequentially()) {
            local0 = input.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), null)
            local1 = input.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), null)
            local2 = input.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), null)
            local3 = input.decodeNullableSerializableElement(descriptor, 3, Int.serializer(), null)
            local4 = input.decodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), null)
            local5 = input.decodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), null)
            bitField0 = 63
        } else {
            // Each branch stores its value and sets bit 1 shl index. For example, page at index 1
            // sets 2, and has-previous-page at index 5 sets 32. Any index outside 0 to 5 throws
            // UnknownFieldException.
            loop@ while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        local0 = input.decodeNullableSerializableElement(descriptor, index, Int.serializer(), local0)
                        bitField0 = bitField0 or (1 shl index)
                    }
                    1 -> {
                        local1 = input.decodeNullableSerializableElement(descriptor, index, Int.serializer(), local1)
                        bitField0 = bitField0 or (1 shl index)
                    }
                    2 -> {
                        local2 = input.decodeNullableSerializableElement(descriptor, index, Int.serializer(), local2)
                        bitField0 = bitField0 or (1 shl index)
                    }
                    3 -> {
                        local3 = input.decodeNullableSerializableElement(descriptor, index, Int.serializer(), local3)
                        bitField0 = bitField0 or (1 shl index)
                    }
                    4 -> {
                        local4 = input.decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), local4)
                        bitField0 = bitField0 or (1 shl index)
                    }
                    5 -> {
                        local5 = input.decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), local5)
                        bitField0 = bitField0 or (1 shl index)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // 0x3f masks all six bits. Example: input missing only total-pages gives 63 minus 8, which
        // is 55, so the check fails and the exception reports the element at index 3.
        if ((bitField0 and 0x3f) != 0x3f) throwMissingFieldException(bitField0, 0x3f, descriptor)
        // The arguments are passed by position in descriptor order, so any change to the element
        // order must keep this list in step.
        return PaginationMetaDto(
            local0,
            local1,
            local2,
            local3,
            local4,
            local5,
        )
    }

    /**
     * The fields are written one by one, between beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder, value: PaginationMetaDto) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeNullableSerializableElement(descriptor, 0, IntSerializer, value.totalCount)
        output.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.page)
        output.encodeNullableSerializableElement(descriptor, 2, IntSerializer, value.pageSize)
        output.encodeNullableSerializableElement(descriptor, 3, IntSerializer, value.totalPages)
        output.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer, value.hasNextPage)
        output.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer, value.hasPreviousPage)
        output.endStructure(descriptor)
    }
}
