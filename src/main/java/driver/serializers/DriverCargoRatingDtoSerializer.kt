/*
 * Converts DriverCargoRatingDto to and from a kotlinx.serialization format as a structure of two
 * optional, nullable elements: isAvailable (Boolean) and rate (Double). The descriptor,
 * childSerializers, deserialize and serialize all address these elements by indexes 0 and 1 in the
 * same order, so renaming or reordering one means changing all four. Decoding starts both values
 * at null and builds the DTO even when a key never arrives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package driver.serializers

import com.bt.barex.data.remote.driver.model.DriverCargoRatingDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object DriverCargoRatingDtoSerializer : GeneratedSerializer<DriverCargoRatingDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.driver.model.DriverCargoRatingDto", this, 2).apply {
            // Passing true marks the element optional, so a missing key is accepted and the value
            // stays null.
            addElement("isAvailable", true)
            addElement("rate", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer().nullable,
        Double.serializer().nullable)

    override fun deserialize(decoder: Decoder): DriverCargoRatingDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var isAvailable: Boolean? = null
        var rate: Double? = null
        // The sequential path reads each index once, in declared order, without asking the decoder
        // which key comes next.
        if (composite.decodeSequentially()) {
            isAvailable = composite.decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(),
                isAvailable)
            rate = composite.decodeNullableSerializableElement(descriptor, 1, Double.serializer(), rate)
        } else {
            var loop = true
            while (loop) {
                // decodeElementIndex yields 0 or 1 for a known key and -1 at the end; any other
                // index throws. A repeated key overwrites the earlier value.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> isAvailable = composite.decodeNullableSerializableElement(descriptor, 0,
                        Boolean.serializer(), isAvailable)
                    1 -> rate = composite.decodeNullableSerializableElement(descriptor, 1, Double.serializer(),
                        rate)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure comes only after every element read, closing the structure opened above.
        composite.endStructure(descriptor)
        return DriverCargoRatingDto(isAvailable, rate)
    }

    override fun serialize(encoder: Encoder, value: DriverCargoRatingDto) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Null properties are handed to the encoder as nulls; whether they are written is up to
        // the format.
        composite.encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), value.isAvailable)
        composite.encodeNullableSerializableElement(descriptor, 1, Double.serializer(), value.rate)
        composite.endStructure(descriptor)
    }

}
