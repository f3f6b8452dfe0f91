/*
 * Reads and writes a WaybillsListResponseDto: a page of results made of an optional list of
 * WaybillResponseDto items plus four optional integer counters, page, page-size, total-count and
 * total-pages. The list slot goes through ListSerializer wrapping WaybillResponseDtoSerializer, so
 * each item is decoded and encoded by that serializer in turn, while the counters use
 * IntSerializer. Every field is nullable and optional. The descriptor's index order, items at 0
 * and the counters at 1 to 4, ties deserialize, serialize and childSerializers together.
 * Unchecked-cast warnings are suppressed because the list serializer is taken out of an
 * Array<KSerializer<Any>>.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package waybill.serializers

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.IntSerializer

object WaybillsListResponseDtoSerializer : kotlinx.serialization.internal.GeneratedSerializer<com.bt.barex.data.remote.waybill.model.WaybillsListResponseDto> {
    /**
     * The hyphenated serial names page-size, total-count and total-pages map to pageSize,
     * totalCount and totalPages, so input must use the hyphenated form.
     */
    private val cachedDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
        "com.bt.barex.data.remote.waybill.model.WaybillsListResponseDto",
        WaybillsListResponseDtoSerializer, 5).apply { 
        addElement("items", true)
        addElement("page", true)
        addElement("page-size", true)
        addElement("total-count", true)
        addElement("total-pages", true)
    }
    
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
        get(): kotlinx.serialization.descriptors.SerialDescriptor = cachedDescriptor
    
    /**
     * Slot 0 comes from an array cast to Array<KSerializer<Any>> so that it can be wrapped with
     * nullable. The other four slots are nullable Ints, and the order must match the descriptor.
     */
    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = kotlin.arrayOf(((arrayOf<KSerializer<*>>(ListSerializer(WaybillResponseDtoSerializer), IntSerializer, IntSerializer, IntSerializer, IntSerializer) as Array<KSerializer<Any>>))[0].nullable,
            kotlinx.serialization.internal.IntSerializer.nullable,
            kotlinx.serialization.internal.IntSerializer.nullable,
            kotlinx.serialization.internal.IntSerializer.nullable,
            kotlinx.serialization.internal.IntSerializer.nullable)
    
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): com.bt.barex.data.remote.waybill.model.WaybillsListResponseDto {
        var compositeDecoder: kotlinx.serialization.encoding.CompositeDecoder = decoder.beginStructure(this.descriptor)
        // A fresh array, including a fresh ListSerializer, is built on every deserialize call.
        // Only slot 0 is read from it, while the Int fields name IntSerializer directly.
        val serializers = (arrayOf<KSerializer<*>>(ListSerializer(WaybillResponseDtoSerializer), IntSerializer, IntSerializer, IntSerializer, IntSerializer) as Array<KSerializer<Any>>)
        var index: Int = 1
        var bitMask: Int = 0
        var items: kotlin.collections.List<com.bt.barex.data.remote.waybill.model.WaybillResponseDto>? = null
        var page: kotlin.Int? = null
        var pageSize: kotlin.Int? = null
        var totalCount: kotlin.Int? = null
        var totalPages: kotlin.Int? = null
        // Sequential mode reads all five elements in descriptor order, with no key lookup.
        if (compositeDecoder.decodeSequentially()) {
            // This cast is unchecked. It holds only while slot 0 of $childSerializers decodes a
            // list of WaybillResponseDto.
            items = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 0, serializers[0] as kotlinx.serialization.DeserializationStrategy<kotlin.collections.List<com.bt.barex.data.remote.waybill.model.WaybillResponseDto>?>, items)
            bitMask = bitMask or 1
            page = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 1, kotlinx.serialization.internal.IntSerializer, page)
            bitMask = bitMask or 2
            pageSize = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 2, kotlinx.serialization.internal.IntSerializer, pageSize)
            bitMask = bitMask or 4
            totalCount = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 3, kotlinx.serialization.internal.IntSerializer, totalCount)
            bitMask = bitMask or 8
            totalPages = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 4, kotlinx.serialization.internal.IntSerializer, totalPages)
            bitMask = bitMask or 16
        } else {
            do {
                // Keyed mode takes fields in any order. For {"page": 2, "total-count": 41} the
                // loop sees 1, then 3, then -1, giving page = 2 and totalCount = 41 while items,
                // pageSize and totalPages stay null. The counters are stored as given, and nothing
                // here compares them with each other or with the number of items.
                val elementIndex = compositeDecoder.decodeElementIndex(this.descriptor)
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            if (elementIndex != 2) {
                                if (elementIndex != 3) {
                                    if (elementIndex != 4) {
                                        // Any index above 4 throws UnknownFieldException.
                                        throw kotlinx.serialization.UnknownFieldException(elementIndex)
                                    } else {
                                        totalPages = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 4, kotlinx.serialization.internal.IntSerializer, totalPages)
                                        bitMask = bitMask or 16
                                    }
                                } else {
                                    totalCount = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 3, kotlinx.serialization.internal.IntSerializer, totalCount)
                                    bitMask = bitMask or 8
                                }
                            } else {
                                pageSize = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 2, kotlinx.serialization.internal.IntSerializer, pageSize)
                                bitMask = bitMask or 4
                            }
                        } else {
                            page = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 1, kotlinx.serialization.internal.IntSerializer, page)
                            bitMask = bitMask or 2
                        }
                    } else {
                        // This is the same unchecked cast as in the sequential path. A second
                        // items key is decoded again, and its result replaces the first.
                        items = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 0, serializers[0] as kotlinx.serialization.DeserializationStrategy<kotlin.collections.List<com.bt.barex.data.remote.waybill.model.WaybillResponseDto>?>, items)
                        bitMask = bitMask or 1
                    }
                } else {
                    index = 0
                }
            } while (index != 0)
        }
        compositeDecoder.endStructure(this.descriptor)
        // Absent fields reach the constructor as null, while an empty list in the input arrives as
        // an empty list, not null.
        return com.bt.barex.data.remote.waybill.model.WaybillsListResponseDto(items, page, pageSize, totalCount, totalPages)
    }
    
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: com.bt.barex.data.remote.waybill.model.WaybillsListResponseDto) {
        var compositeEncoder: kotlinx.serialization.encoding.CompositeEncoder = encoder.beginStructure(this.descriptor)
        // A null list is skipped unless shouldEncodeElementDefault is true, but an empty list is
        // non-null and is written as an empty collection. A new ListSerializer is built on each
        // encode.
        if (compositeEncoder.shouldEncodeElementDefault(this.descriptor, 0) || value.items != null) compositeEncoder.encodeNullableSerializableElement(this.descriptor, 0, ListSerializer(WaybillResponseDtoSerializer), value.items)
        // The counters follow the same rule: each is written whenever it is non-null, including 0,
        // and written as null only when the encoder asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(this.descriptor, 1) || value.page != null) compositeEncoder.encodeNullableSerializableElement(this.descriptor, 1, IntSerializer, value.page)
        if (compositeEncoder.shouldEncodeElementDefault(this.descriptor, 2) || value.pageSize != null) compositeEncoder.encodeNullableSerializableElement(this.descriptor, 2, IntSerializer, value.pageSize)
        if (compositeEncoder.shouldEncodeElementDefault(this.descriptor, 3) || value.totalCount != null) compositeEncoder.encodeNullableSerializableElement(this.descriptor, 3, IntSerializer, value.totalCount)
        if (compositeEncoder.shouldEncodeElementDefault(this.descriptor, 4) || value.totalPages != null) compositeEncoder.encodeNullableSerializableElement(this.descriptor, 4, IntSerializer, value.totalPages)
        compositeEncoder.endStructure(this.descriptor)
    }
}
