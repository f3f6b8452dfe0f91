/*
 * Converts BannerDto to and from a structured format as three optional, nullable elements: id,
 * imageUrl and target, the last handled by BannerTargetDtoSerializer. The descriptor fixes each
 * element's name and index, and childSerializers, deserialize and serialize all rely on those
 * indices. Decoding reads the elements in fixed order when the format allows it; otherwise it
 * loops over whatever indices the input reports, and absent elements stay null. Encoding writes
 * only non-null elements unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package homepage.serializers

import com.bt.barex.data.remote.apphomepages.model.BannerDto
import com.bt.barex.data.remote.apphomepages.model.BannerTargetDto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object BannerDtoSerializer : GeneratedSerializer<BannerDto> {
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor(
                "com.bt.barex.data.remote.apphomepages.model.BannerDto",
                this, 3
            ) {
                init {
                    // The true flag marks each element optional, so input without that key still
                    // decodes, leaving the field null.
                    addElement("id", true)
                    addElement("imageUrl", true)
                    addElement("target", true)
                }
            }

    /**
     * Order must match the descriptor indices: 0 id, 1 imageUrl, 2 target.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            BannerTargetDtoSerializer.nullable,
        )

    override fun deserialize(decoder: Decoder): BannerDto {
                var id: String? = null
                var imageUrl: String? = null
                var target: BannerTargetDto? = null
                // bit mask of the elements present in the input
                var seen = 0

        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // A sequential decoder promises every element in descriptor order, so no index lookup is
        // needed.
        if (composite.decodeSequentially()) {
            id = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, id)
            imageUrl = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, imageUrl)
            target = composite.decodeNullableSerializableElement(descriptor, 2, BannerTargetDtoSerializer, target)
            seen = 7
        } else {
                var inputComplete = false
                while(!inputComplete) {
                    // The decoder returns -1 once the structure has no more elements; a key seen
                    // twice is read again and the later value replaces the earlier one.
                    val index = composite.decodeElementIndex(descriptor)
                // Any index outside 0 to 2 throws UnknownFieldException.
                when(index) {

                    -1 -> inputComplete = true

                    0 -> {
                        id = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, id)
                        seen = seen or 1
                    }
                    1 -> {
                        imageUrl = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, imageUrl)
                        seen = seen or 2
                    }
                    2 -> {
                        target = composite.decodeNullableSerializableElement(descriptor, 2, BannerTargetDtoSerializer, target)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
                }
            }
        // endStructure closes the structure and must follow all element reads.
        composite.endStructure(descriptor)
        return BannerDto(
            id,
            imageUrl,
            target,
        )
    }

    override fun serialize(encoder: Encoder, value: BannerDto) {
                val output = encoder.beginStructure(descriptor)

        // A null element is skipped unless the format encodes defaults; e.g. a null id with
        // defaults off writes no id key, and with them on writes an explicit null.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != null) output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.id)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.imageUrl != null) output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.imageUrl)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.target != null) output.encodeNullableSerializableElement(descriptor, 2, BannerTargetDtoSerializer, value.target)
        output.endStructure(descriptor)
    }
}
