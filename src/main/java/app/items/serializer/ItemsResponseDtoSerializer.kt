/*
 * Converts ItemsResponseDto to and from a kotlinx.serialization format as a two-element structure:
 * a required list of ItemDto, with each item handled by ItemDtoSerializer, and a nullable Int
 * nextPage. The descriptor fixes the indices. Both deserialize and serialize reach the two fields
 * through those indices between beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.items.serializer

import com.bt.barex.data.remote.items.model.ItemDto
import com.bt.barex.data.remote.items.model.ItemsResponseDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ItemsResponseDtoSerializer : GeneratedSerializer<ItemsResponseDto> {
    /**
     * Built once and shared by childSerializers, deserialize and serialize, so all three use the
     * same list serializer.
     */
    private val itemsSerializer: KSerializer<List<ItemDto>> = ListSerializer(ItemDtoSerializer)
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.items.model.ItemsResponseDto", this, 2).apply {
            // Indices follow this order: 0 is items and 1 is nextPage.
            addElement("items", false)
            addElement("nextPage", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(itemsSerializer, IntSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): ItemsResponseDto {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var items: List<ItemDto>? = null
        var nextPage: Int? = null
        // Formats that supply elements in index order let both fields be read directly, once each.
        if (compositeDecoder.decodeSequentially()) {
            items = compositeDecoder.decodeSerializableElement(descriptor, 0, itemsSerializer, null)
            nextPage = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer, null)
        } else {
            var reading = true
            while (reading) {
                // In loop mode, -1 ends reading and any index other than 0 or 1 throws
                // UnknownFieldException. A repeated field is decoded again, with the value read so
                // far passed as previousValue.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                if (index == -1) {
                    reading = false
                } else if (index != 0) {
                    if (index != 1) {
                        throw UnknownFieldException(index)
                    }

                    nextPage = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer, nextPage)
                } else {
                    items = compositeDecoder.decodeSerializableElement(descriptor, 0, itemsSerializer, items)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // A response without items leaves the variable null, and this cast throws. An absent
        // nextPage stays null.
        return ItemsResponseDto(items as List<ItemDto>, nextPage)
    }

    override fun serialize(encoder: Encoder, value: ItemsResponseDto) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(descriptor, 0, itemsSerializer, value.items)
        // nextPage goes through the nullable path, so a null value is accepted.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.nextPage)
        compositeEncoder.endStructure(descriptor)
    }
}
