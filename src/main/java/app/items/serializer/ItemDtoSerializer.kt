/*
 * Converts ItemDto to and from a kotlinx.serialization format as a three-element structure: id and
 * title are non-null strings and thumbUrl is a nullable string. The descriptor fixes each field's
 * index, and childSerializers lists the element serializers in that same order. Both deserialize
 * and serialize address the fields by those indices between beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.items.serializer

import com.bt.barex.data.remote.items.model.ItemDto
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
import kotlinx.serialization.internal.StringSerializer

object ItemDtoSerializer : GeneratedSerializer<ItemDto> {
    /**
     * Element order here defines indices 0, 1 and 2, which every decode and encode call below
     * uses. The false flag marks each element as not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.items.model.ItemDto", this, 3).apply {
            addElement("id", false)
            addElement("title", false)
            addElement("thumbUrl", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, StringSerializer, StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): ItemDto {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var id: String? = null
        var title: String? = null
        var thumbUrl: String? = null
        // Sequential mode is offered by formats that promise every element in index order, so each
        // field is read exactly once without asking for indices.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeStringElement(descriptor, 0)
            title = compositeDecoder.decodeStringElement(descriptor, 1)
            thumbUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
        } else {
            var reading = true
            while (reading) {
                // Otherwise fields arrive in input order and -1 ends the loop. A field repeated in
                // the input overwrites the earlier value, and any index outside 0 to 2 throws
                // UnknownFieldException.
                val index: Int = compositeDecoder.decodeElementIndex(descriptor)
                if (index == -1) {
                    reading = false
                } else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw UnknownFieldException(index)
                        }

                        thumbUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, thumbUrl)
                    } else {
                        title = compositeDecoder.decodeStringElement(descriptor, 1)
                    }
                } else {
                    id = compositeDecoder.decodeStringElement(descriptor, 0)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // If id or title never appeared, its variable is still null and the cast throws. A missing
        // thumbUrl simply stays null.
        return ItemDto(id as String, title as String, thumbUrl)
    }

    override fun serialize(encoder: Encoder, value: ItemDto) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        compositeEncoder.encodeStringElement(descriptor, 1, value.title)
        // thumbUrl is written through the nullable element path, which accepts a null value.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.thumbUrl)
        compositeEncoder.endStructure(descriptor)
    }
}
