/*
 * Converts DriverCargoRouteDto to and from a kotlinx.serialization format as four nullable,
 * optional strings: origin city and province, then destination city and province. Index 0–3 means
 * the same field in the descriptor, childSerializers, deserialize and serialize. Decoding starts
 * every field at null, fills only the keys that arrive, and never rejects a partial route.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package driver.serializers

import com.bt.barex.data.remote.driver.model.DriverCargoRouteDto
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
public object DriverCargoRouteDtoSerializer : GeneratedSerializer<DriverCargoRouteDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.driver.model.DriverCargoRouteDto", this, 4).apply {
            // All four elements are optional: a key absent from the input leaves its field null
            // instead of failing.
            addElement("originCityName", true)
            addElement("originProvinceName", true)
            addElement("destinationCityName", true)
            addElement("destinationProvinceName", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One nullable String serializer fills all four slots, matching the four elements in
        // order.
        val stringSerial = String.serializer().nullable
        return arrayOf(stringSerial, stringSerial, stringSerial, stringSerial)
    }

    override fun deserialize(decoder: Decoder): DriverCargoRouteDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var originCityName: String? = null
        var originProvinceName: String? = null
        var destinationCityName: String? = null
        var destinationProvinceName: String? = null
        if (composite.decodeSequentially()) {
            // The non-null String serializer is enough here, because
            // decodeNullableSerializableElement itself handles a null value before using it.
            val stringSerial = String.serializer()
            originCityName =
                composite.decodeNullableSerializableElement(descriptor, 0, stringSerial, originCityName)
            originProvinceName =
                composite.decodeNullableSerializableElement(descriptor, 1, stringSerial, originProvinceName)
            destinationCityName =
                composite.decodeNullableSerializableElement(descriptor, 2, stringSerial, destinationCityName)
            destinationProvinceName =
                composite.decodeNullableSerializableElement(descriptor, 3, stringSerial, destinationProvinceName)
        } else {
            var loop = true
            while (loop) {
                // Keys may arrive in any order; -1 ends the loop, and an index above 3 throws
                // UnknownFieldException. For example, destinationCityName arriving first gives
                // index 2 and fills only that field.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> originCityName = composite.decodeNullableSerializableElement(descriptor, 0,
                        String.serializer(), originCityName)
                    1 -> originProvinceName = composite.decodeNullableSerializableElement(descriptor, 1,
                        String.serializer(), originProvinceName)
                    2 -> destinationCityName = composite.decodeNullableSerializableElement(descriptor, 2,
                        String.serializer(), destinationCityName)
                    3 -> destinationProvinceName = composite.decodeNullableSerializableElement(descriptor, 3,
                        String.serializer(), destinationProvinceName)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure must run after the loop finishes and before the DTO is built.
        composite.endStructure(descriptor)
        return DriverCargoRouteDto(originCityName, originProvinceName, destinationCityName, destinationProvinceName)
    }

    override fun serialize(encoder: Encoder, value: DriverCargoRouteDto) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Elements are written in index order 0 to 3, each possibly null.
        composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.originCityName)
        composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(),
            value.originProvinceName)
        composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(),
            value.destinationCityName)
        composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(),
            value.destinationProvinceName)
        composite.endStructure(descriptor)
    }

}
