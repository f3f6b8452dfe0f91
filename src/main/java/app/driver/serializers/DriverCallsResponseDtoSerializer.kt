/*
 * Reads and writes DriverCallsResponseDto as a three-element structure: a call list, an optional
 * meta block and an optional latest agreed call, each handed to DriverCallDtoSerializer or
 * DriverCallsMetaDtoSerializer. The descriptor fixes element names and order, and both deserialize
 * and serialize address elements by the same indices 0 to 2, so all three must change together.
 * Decoding records which elements appeared in a bit mask and fills absent ones with defaults
 * instead of failing, because every element is marked optional. Encoding leaves out an element
 * equal to its default unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.driver.serializers

import com.bt.barex.data.remote.driver.calls.model.DriverCallDto
import kotlinx.serialization.builtins.ListSerializer
import com.bt.barex.data.remote.driver.calls.model.DriverCallsMetaDto
import com.bt.barex.data.remote.driver.calls.model.DriverCallsResponseDto
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object DriverCallsResponseDtoSerializer : GeneratedSerializer<DriverCallsResponseDto> {

    /**
     * The true flags make all three elements optional, which is why deserialize never raises a
     * missing-field error.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.bt.barex.data.remote.driver.calls.model.DriverCallsResponseDto",
            this,
            3
        ).apply {
            addElement("data", true)
            addElement("meta", true)
            addElement("latestAgreed", true)
        }

    /**
     * Element 0 is taken by building a three-serializer array and indexing its list serializer at
     * 0. The other two are wrapped with nullable because meta and latestAgreed may hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        (arrayOf<KSerializer<*>>(ListSerializer(DriverCallDtoSerializer), DriverCallsMetaDtoSerializer, DriverCallDtoSerializer) as Array<KSerializer<Any>>)[0],
        DriverCallsMetaDtoSerializer.nullable,
        DriverCallDtoSerializer.nullable
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): DriverCallsResponseDto {
        val cd = decoder.beginStructure(descriptor)
        // The array is rebuilt on every call and only its list serializer is used. It is cast to
        // the concrete list type so that decodeSerializableElement returns List<DriverCallDto>.
        val serializers = (arrayOf<KSerializer<*>>(ListSerializer(DriverCallDtoSerializer), DriverCallsMetaDtoSerializer, DriverCallDtoSerializer) as Array<KSerializer<Any>>)
        val dataSerializer = serializers[0] as DeserializationStrategy<List<DriverCallDto>>

        var data: List<DriverCallDto>? = null
        var meta: DriverCallsMetaDto? = null
        var latestAgreed: DriverCallDto? = null
        // Bit mask of the elements that were present in the input
        var seen = 0

        // A format that decodes sequentially supplies all three elements in descriptor order, so
        // each is read once and the mask is set to 7, which is bits 1, 2 and 4 together.
        if (cd.decodeSequentially()) {
            data = cd.decodeSerializableElement(descriptor, 0, dataSerializer, null)
            meta = cd.decodeNullableSerializableElement(descriptor, 1, DriverCallsMetaDtoSerializer, null)
            latestAgreed = cd.decodeNullableSerializableElement(descriptor, 2, DriverCallDtoSerializer, null)
            seen = 7
        } else {
            while (true) {
                // Otherwise the format reports indices in the order the input has them: -1 ends
                // the structure, and any index outside 0 to 2 raises UnknownFieldException. A
                // repeated element is decoded again with its earlier value passed as the previous
                // value.
                when (val i = cd.decodeElementIndex(descriptor)) {
                    0 -> {
                        data = cd.decodeSerializableElement(
                            descriptor, 0, dataSerializer, data
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        meta = cd.decodeNullableSerializableElement(
                            descriptor, 1, DriverCallsMetaDtoSerializer, meta
                        )
                        seen = seen or 2
                    }
                    2 -> {
                        latestAgreed = cd.decodeNullableSerializableElement(
                            descriptor, 2, DriverCallDtoSerializer, latestAgreed
                        )
                        seen = seen or 4
                    }
                    -1 -> break
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        cd.endStructure(descriptor)
        // Only data gets a default here. For example, input with just meta gives seen = 2, so bit
        // 1 is clear and data becomes an empty list. meta and latestAgreed simply stay null when
        // absent.
        return DriverCallsResponseDto(if ((seen and 0x1) == 0) emptyList() else data!!, meta, latestAgreed)
    }

    override fun serialize(encoder: Encoder, value: DriverCallsResponseDto) {
        val out = encoder.beginStructure(descriptor)
        // A field equal to its default is written only when the format asks for defaults.
        if (out.shouldEncodeElementDefault(descriptor, 0) || value.data != emptyList<DriverCallDto>()) out.encodeSerializableElement(descriptor, 0, ListSerializer(DriverCallDtoSerializer), value.data)
        // Null is the default for meta and latestAgreed, so a null value is skipped unless
        // defaults are requested.
        if (out.shouldEncodeElementDefault(descriptor, 1) || value.meta != null) out.encodeNullableSerializableElement(descriptor, 1, DriverCallsMetaDtoSerializer, value.meta)
        if (out.shouldEncodeElementDefault(descriptor, 2) || value.latestAgreed != null) out.encodeNullableSerializableElement(descriptor, 2, DriverCallDtoSerializer, value.latestAgreed)
        out.endStructure(descriptor)
    }
}
