/*
 * Converts DriverCargoSummaryDto to and from a kotlinx.serialization format as two nullable,
 * optional strings: originCityName at index 0 and destinationCityName at index 1. Deserialize
 * reads either in declared order or key by key, then builds the DTO from whatever arrived.
 * Serialize writes both, nulls included, in the same order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package driver.serializers

import com.bt.barex.data.remote.driver.model.DriverCargoSummaryDto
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
public object DriverCargoSummaryDtoSerializer : GeneratedSerializer<DriverCargoSummaryDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.driver.model.DriverCargoSummaryDto", this, 2).apply {
            // Both are optional, so input with neither key still yields a DTO holding two nulls.
            addElement("originCityName", true)
            addElement("destinationCityName", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerial = String.serializer().nullable
        return arrayOf(stringSerial, stringSerial)
    }

    override fun deserialize(decoder: Decoder): DriverCargoSummaryDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var originCityName: String? = null
        var destinationCityName: String? = null
        // Sequential decoding needs no index lookups: the format promises both elements in order.
        if (composite.decodeSequentially()) {
            val stringSerial = String.serializer()
            originCityName =
                composite.decodeNullableSerializableElement(descriptor, 0, stringSerial, originCityName)
            destinationCityName =
                composite.decodeNullableSerializableElement(descriptor, 1, stringSerial, destinationCityName)
        } else {
            var loop = true
            while (loop) {
                // Index 0 or 1 fills the matching field, -1 stops the loop, and anything else
                // throws UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> originCityName = composite.decodeNullableSerializableElement(descriptor, 0,
                        String.serializer(), originCityName)
                    1 -> destinationCityName = composite.decodeNullableSerializableElement(descriptor, 1,
                        String.serializer(), destinationCityName)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed only after all keys are consumed.
        composite.endStructure(descriptor)
        return DriverCargoSummaryDto(originCityName, destinationCityName)
    }

    override fun serialize(encoder: Encoder, value: DriverCargoSummaryDto) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // The encoder receives null directly when a city name is absent.
        composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.originCityName)
        composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(),
            value.destinationCityName)
        composite.endStructure(descriptor)
    }

}
