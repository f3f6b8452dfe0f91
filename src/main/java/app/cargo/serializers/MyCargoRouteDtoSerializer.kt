/*
 * Converts a cargo route of origin and destination cities and provinces, each given as an id plus
 * a name. Ids are non-null strings and names are nullable strings. All eight elements are declared
 * required, so a name key must appear even when its value is null. Serialize writes every element
 * unconditionally. Deserialize records each arrival in an eight-bit mask and rejects the input
 * unless all bits are set, then asserts the ids non-null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.MyCargoRouteDto
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** Serializer for [MyCargoRouteDto]: ids are required strings, names are nullable. */
@OptIn(InternalSerializationApi::class)
internal object MyCargoRouteDtoSerializer : GeneratedSerializer<MyCargoRouteDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bt.barex.data.remote.cargo.model.MyCargoRouteDto", this, 8
    ).apply {
        // isOptional is false for all eight elements, including the nullable names. A name may be
        // null but its key cannot be omitted.
        addElement("originCityId", isOptional = false)
        addElement("originCityName", isOptional = false)
        addElement("originProvinceId", isOptional = false)
        addElement("originProvinceName", isOptional = false)
        addElement("destinationCityId", isOptional = false)
        addElement("destinationCityName", isOptional = false)
        addElement("destinationProvinceId", isOptional = false)
        addElement("destinationProvinceName", isOptional = false)
    }

    /**
     * The even indices hold ids and use the plain string serializer; the odd indices hold names
     * and use its nullable form. The order must follow the addElement calls above.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializer = String.serializer()
        return arrayOf(
            serializer, serializer.nullable, serializer, serializer.nullable,
            serializer, serializer.nullable, serializer, serializer.nullable
        )
    }

    /**
     * All eight elements are always written, nulls included, so output from here always passes the
     * presence check in deserialize.
     */
    override fun serialize(encoder: Encoder, value: MyCargoRouteDto) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.originCityId)
        composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.originCityName)
        composite.encodeStringElement(descriptor, 2, value.originProvinceId)
        composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.originProvinceName)
        composite.encodeStringElement(descriptor, 4, value.destinationCityId)
        composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.destinationCityName)
        composite.encodeStringElement(descriptor, 6, value.destinationProvinceId)
        composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.destinationProvinceName)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): MyCargoRouteDto {
        val composite = decoder.beginStructure(descriptor)
        // Bit n is set when element n is read; eight elements fill 0xFF.
        var bitMask = 0
        var originCityIdInternal: String? = null
        var originCityNameInternal: String? = null
        var originProvinceIdInternal: String? = null
        var originProvinceNameInternal: String? = null
        var destinationCityIdInternal: String? = null
        var destinationCityNameInternal: String? = null
        var destinationProvinceIdInternal: String? = null
        var destinationProvinceNameInternal: String? = null

        // In sequential mode all eight are read in index order: ids through decodeStringElement
        // and names through the nullable serializer, each starting from null.
        if (composite.decodeSequentially()) {
            originCityIdInternal = composite.decodeStringElement(descriptor, 0)
            // One nullable-capable string serializer is shared by the four name reads below.
            val serializer = String.serializer()
            originCityNameInternal = composite.decodeNullableSerializableElement(descriptor, 1, serializer, null)
            originProvinceIdInternal = composite.decodeStringElement(descriptor, 2)
            originProvinceNameInternal = composite.decodeNullableSerializableElement(descriptor, 3, serializer, null)
            destinationCityIdInternal = composite.decodeStringElement(descriptor, 4)
            destinationCityNameInternal = composite.decodeNullableSerializableElement(descriptor, 5, serializer, null)
            destinationProvinceIdInternal = composite.decodeStringElement(descriptor, 6)
            destinationProvinceNameInternal = composite.decodeNullableSerializableElement(descriptor, 7, serializer, null)
            bitMask = 0xFF
        } else {
            // In indexed mode elements may come in any order, and each sets its own bit. An index
            // outside 0 to 7 throws UnknownFieldException.
            while (true) {
                when (val i = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break

                    // Ids are decoded as plain strings, so a null value at an id key does not go
                    // through the nullable path used for names.
                    0 -> { originCityIdInternal = composite.decodeStringElement(descriptor, 0); bitMask = bitMask or 0x01 }
                    1 -> { originCityNameInternal = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), originCityNameInternal); bitMask = bitMask or 0x02 }
                    2 -> { originProvinceIdInternal = composite.decodeStringElement(descriptor, 2); bitMask = bitMask or 0x04 }
                    3 -> { originProvinceNameInternal = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), originProvinceNameInternal); bitMask = bitMask or 0x08 }
                    4 -> { destinationCityIdInternal = composite.decodeStringElement(descriptor, 4); bitMask = bitMask or 0x10 }
                    5 -> { destinationCityNameInternal = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinationCityNameInternal); bitMask = bitMask or 0x20 }
                    6 -> { destinationProvinceIdInternal = composite.decodeStringElement(descriptor, 6); bitMask = bitMask or 0x40 }
                    7 -> { destinationProvinceNameInternal = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), destinationProvinceNameInternal); bitMask = bitMask or 0x80 }

                    else -> throw UnknownFieldException(i)
                }
            }
        }
        composite.endStructure(descriptor)
        // For example, input lacking only destinationProvinceName gives bitMask 0x7F; 0x7F and
        // 0xff is 0x7F, not 0xff, so decoding throws a missing-field error for that element. With
        // all bits set, the id locals have been assigned and the assertions below hold.
        if ((bitMask and 0xff) != 0xff) throwMissingFieldException(bitMask, 0xff, descriptor)
        return MyCargoRouteDto(
            originCityId = originCityIdInternal!!,
            originCityName = originCityNameInternal,
            originProvinceId = originProvinceIdInternal!!,
            originProvinceName = originProvinceNameInternal,
            destinationCityId = destinationCityIdInternal!!,
            destinationCityName = destinationCityNameInternal,
            destinationProvinceId = destinationProvinceIdInternal!!,
            destinationProvinceName = destinationProvinceNameInternal,
        )
    }
}
