/*
 * Encodes and decodes DriverCallsMetaDto, six nullable paging fields written under hyphenated keys
 * such as has-next-page and total-count. All six elements are optional, so decoding never reports
 * a missing field. Any key that does not arrive leaves its property null, and an empty structure
 * yields a DTO whose fields are all null. Decoding takes the in-order path when the format allows
 * it and otherwise loops over the keys it finds. Encoding skips a null field unless the format
 * asks for defaults, and indices 0 to 5 tie the init list, childSerializers and both directions
 * together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.driver.serializers

import com.bt.barex.data.remote.driver.calls.model.DriverCallsMetaDto
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.IntSerializer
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

@OptIn(InternalSerializationApi::class)
object DriverCallsMetaDtoSerializer : GeneratedSerializer<DriverCallsMetaDto> {
    override val descriptor: SerialDescriptor

    /**
     * Serializers in index order: Boolean for hasNextPage at 0 and hasPreviousPage at 5, and Int
     * for totalCount, page, pageSize and totalPages at 1 to 4. Each is wrapped as nullable, so an
     * explicit null in the input decodes to null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val booleanSerializer = Boolean.serializer()
        val intSerializer = Int.serializer()
        return arrayOf<KSerializer<*>>(booleanSerializer.nullable, intSerializer.nullable, intSerializer.nullable, intSerializer.nullable, intSerializer.nullable, booleanSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): DriverCallsMetaDto {
        val descriptor: SerialDescriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        // The sequential path reads all six elements in index order, passing null as the previous
        // value since nothing has been read yet.
        if (composite.decodeSequentially()) {
            val hasNextPage = composite.decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), null)
            val totalCount = composite.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), null)
            val page = composite.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), null)
            val pageSize = composite.decodeNullableSerializableElement(descriptor, 3, Int.serializer(), null)
            val totalPages = composite.decodeNullableSerializableElement(descriptor, 4, Int.serializer(), null)
            val hasPreviousPage = composite.decodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), null)
            composite.endStructure(descriptor)
            return DriverCallsMetaDto(hasNextPage = hasNextPage, totalCount = totalCount, page = page, pageSize = pageSize, totalPages = totalPages, hasPreviousPage = hasPreviousPage)
        }
        var decoding = true
        // Bit mask of the elements present in the input
        var seen = 0
        // Each local starts null and stays null when its key is missing. The DTO constructor then
        // receives null for it.
        var hasNextPage: Boolean? = null
        var totalCount: Int? = null
        var page: Int? = null
        var pageSize: Int? = null
        var totalPages: Int? = null
        var hasPreviousPage: Boolean? = null
        while (decoding) {
            // The returned index maps to the keys added in init: 0 is has-next-page, 1
            // total-count, 2 page, 3 page-size, 4 total-pages and 5 has-previous-page. -1 means
            // the structure is done.
            val decodeElementIndex: Int = composite.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                decoding = false
            } else if (decodeElementIndex == 0) {
                // Passing the current value means a repeated key gives the decoder what was read
                // before. The returned value is the one kept.
                hasNextPage = composite.decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), hasNextPage)
                seen = seen or 1
            } else if (decodeElementIndex == 1) {
                totalCount = composite.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), totalCount)
                seen = seen or 2
            } else if (decodeElementIndex == 2) {
                page = composite.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), page)
                seen = seen or 4
            } else if (decodeElementIndex == 3) {
                pageSize = composite.decodeNullableSerializableElement(descriptor, 3, Int.serializer(), pageSize)
                seen = seen or 8
            } else if (decodeElementIndex == 4) {
                totalPages = composite.decodeNullableSerializableElement(descriptor, 4, Int.serializer(), totalPages)
                seen = seen or 16
            } else if (decodeElementIndex == 5) {
                hasPreviousPage = composite.decodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), hasPreviousPage)
                seen = seen or 32
            } else {
                // An index outside 0 to 5 that is not -1 aborts decoding with
                // UnknownFieldException.
                throw UnknownFieldException(decodeElementIndex)
            }
        }
        composite.endStructure(descriptor)
        // No required-field check precedes construction, since every element was added as
        // optional.
        return DriverCallsMetaDto(hasNextPage = hasNextPage, totalCount = totalCount, page = page, pageSize = pageSize, totalPages = totalPages, hasPreviousPage = hasPreviousPage)
    }

    override fun serialize(encoder: Encoder, value: DriverCallsMetaDto) {
        val descriptor: SerialDescriptor = this.descriptor
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        // Example: with hasNextPage = true and totalCount = null, under a format that does not
        // encode defaults, has-next-page is written and total-count is left out entirely rather
        // than written as null.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.hasNextPage != null) composite.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer, value.hasNextPage)
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.totalCount != null) composite.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.totalCount)
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.page != null) composite.encodeNullableSerializableElement(descriptor, 2, IntSerializer, value.page)
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.pageSize != null) composite.encodeNullableSerializableElement(descriptor, 3, IntSerializer, value.pageSize)
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.totalPages != null) composite.encodeNullableSerializableElement(descriptor, 4, IntSerializer, value.totalPages)
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.hasPreviousPage != null) composite.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer, value.hasPreviousPage)
        composite.endStructure(descriptor)
    }

    init {
        // Six elements, matching the six entries of childSerializers and the indices 0 to 5 used
        // above.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.driver.calls.model.DriverCallsMetaDto", this, 6)
        // The keys are hyphenated, unlike the camelCase property names, so the encoded form
        // carries has-next-page while the DTO property is hasNextPage. true marks every element as
        // optional.
        pluginGeneratedSerialDescriptor.addElement("has-next-page", true)
        pluginGeneratedSerialDescriptor.addElement("total-count", true)
        pluginGeneratedSerialDescriptor.addElement("page", true)
        pluginGeneratedSerialDescriptor.addElement("page-size", true)
        pluginGeneratedSerialDescriptor.addElement("total-pages", true)
        pluginGeneratedSerialDescriptor.addElement("has-previous-page", true)
        descriptor = pluginGeneratedSerialDescriptor
    }
}
