/*
 * Converts BannerTargetDto to and from a structured format as two optional, nullable string
 * elements, type at index 0 and value at index 1. deserialize reads them either in fixed order,
 * when the decoder supports sequential decoding, or by looping over the indices the input reports
 * until it signals the end. Elements that never appear stay null. serialize writes each element
 * only when it is non-null or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package homepage.serializers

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

object BannerTargetDtoSerializer : GeneratedSerializer<BannerTargetDto> {
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor(
                "com.bt.barex.data.remote.apphomepages.model.BannerTargetDto",
                this, 2
            ) {
                init {
                    // Optional elements let input omit either key without failing.
                    addElement("type", true)
                    addElement("value", true)
                }
            }

    /**
     * Entries follow descriptor index order, both plain strings wrapped as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
        )

    override fun deserialize(decoder: Decoder): BannerTargetDto {
                var type: String? = null
                var value: String? = null
                // bit mask of the elements present in the input
                var seen = 0

        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Sequential decoding reads both elements in order without asking for indices.
        if (composite.decodeSequentially()) {
            type = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, type)
            value = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, value)
            seen = 3
        } else {
                var inputComplete = false
                while(!inputComplete) {
                    // An index of -1 ends the loop; reading index 1 twice keeps the second value.
                    val index = composite.decodeElementIndex(descriptor)
                // Indices other than 0 and 1 throw UnknownFieldException.
                when(index) {

                    -1 -> inputComplete = true

                    0 -> {
                        type = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, type)
                        seen = seen or 1
                    }
                    1 -> {
                        value = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, value)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
                }
            }
        // Called only after the last element is read, closing the structure.
        composite.endStructure(descriptor)
        return BannerTargetDto(
            type,
            value,
        )
    }

    override fun serialize(encoder: Encoder, value: BannerTargetDto) {
                val output = encoder.beginStructure(descriptor)

        // The fields are written between the begin and end structure calls.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.type != null) output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.type)
        // With defaults off, value null and type set, only the type element is written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.value != null) output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.value)
        output.endStructure(descriptor)
    }
}
