/*
 * Converts MyCargoListMetaDto, a block of paging figures, to and from a structure of four integers
 * and two booleans. The fixed order is page, pageSize, totalCount, totalPages, hasNextPage,
 * hasPreviousPage. Decoding fills local variables either in declared order or by key, and tracks
 * each element in a six-bit mask. The object is built only when all six were read, and serialize
 * writes them back in the same index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.MyCargoListMetaDto
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** [GeneratedSerializer] for [MyCargoListMetaDto]. */
@OptIn(InternalSerializationApi::class)
object MyCargoListMetaDtoSerializer : GeneratedSerializer<MyCargoListMetaDto> {

    /**
     * All six elements are required, with no default even for the booleans, so a missing key fails
     * decoding.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bt.barex.data.remote.cargo.model.MyCargoListMetaDto",
        this,
        6
    ).apply {
        addElement("page", isOptional = false)
        addElement("pageSize", isOptional = false)
        addElement("totalCount", isOptional = false)
        addElement("totalPages", isOptional = false)
        addElement("hasNextPage", isOptional = false)
        addElement("hasPreviousPage", isOptional = false)
    }

    /**
     * Primitive serializers in index order: four for Int and two for Boolean, none of them
     * nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            Boolean.serializer(),
            Boolean.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): MyCargoListMetaDto {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        var ok = true
        // bit mask of the elements read
        var seen = 0
        // These zeros and falses only give the primitive locals an initial value. The mask, not
        // these values, decides whether an element was read, so a real 0 or false from the input
        // is kept as is.
        var page = 0
        var pageSize = 0
        var totalCount = 0
        var totalPages = 0
        var hasNextPage = false
        var hasPreviousPage = false
        if (dec.decodeSequentially()) {
            page = dec.decodeIntElement(desc, 0)
            pageSize = dec.decodeIntElement(desc, 1)
            totalCount = dec.decodeIntElement(desc, 2)
            totalPages = dec.decodeIntElement(desc, 3)
            hasNextPage = dec.decodeBooleanElement(desc, 4)
            hasPreviousPage = dec.decodeBooleanElement(desc, 5)
            // 63 is 0x3f, with the six low bits set, so the fixed-order path always passes the
            // check below.
            seen = 63
        } else {
            while (ok) {
                // Keys may come in any order. Each branch reads one primitive and sets bit 1 shl
                // index, and an unexpected index throws UnknownFieldException.
                val i = dec.decodeElementIndex(desc)
                when (i) {
                    CompositeDecoder.DECODE_DONE -> ok = false
                    0 -> {
                        page = dec.decodeIntElement(desc, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        pageSize = dec.decodeIntElement(desc, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        totalCount = dec.decodeIntElement(desc, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        totalPages = dec.decodeIntElement(desc, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        hasNextPage = dec.decodeBooleanElement(desc, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        hasPreviousPage = dec.decodeBooleanElement(desc, 5)
                        seen = seen or 0x20
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(desc)
        // Example: input lacking only "hasPreviousPage" ends with seen at 0x1f, which is 31. Since
        // 31 and 0x3f is 31, not 63, decoding throws instead of returning false for that field.
        if ((seen and 0x3f) != 0x3f) throwMissingFieldException(seen, 0x3f, desc)
        return MyCargoListMetaDto(
            page,
            pageSize,
            totalCount,
            totalPages,
            hasNextPage,
            hasPreviousPage,
        )
    }

    /**
     * Values are written with the primitive encode calls in index order 0 to 5.
     */
    override fun serialize(encoder: Encoder, value: MyCargoListMetaDto) {
        val desc = descriptor
        val enc = encoder.beginStructure(desc)
        enc.encodeIntElement(desc, 0, value.page)
        enc.encodeIntElement(desc, 1, value.pageSize)
        enc.encodeIntElement(desc, 2, value.totalCount)
        enc.encodeIntElement(desc, 3, value.totalPages)
        enc.encodeBooleanElement(desc, 4, value.hasNextPage)
        enc.encodeBooleanElement(desc, 5, value.hasPreviousPage)
        enc.endStructure(desc)
    }

}
