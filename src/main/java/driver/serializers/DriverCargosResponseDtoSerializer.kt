/*
 * Converts DriverCargosResponseDto to and from a kotlinx.serialization format as two required
 * elements: a list of DriverCargoDataDto under "data" and a DriverCargoMetaDto under "meta".
 * Unlike the other cargo serializers, it uses non-nullable element calls and fails when either key
 * is missing. This yields either a complete response or an exception. The list serializer is built
 * once and shared by childSerializers, deserialize and serialize.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package driver.serializers

import com.bt.barex.data.remote.driver.model.DriverCargoMetaDto
import com.bt.barex.data.remote.driver.model.DriverCargoDataDto
import com.bt.barex.data.remote.driver.model.DriverCargosResponseDto
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object DriverCargosResponseDtoSerializer : GeneratedSerializer<DriverCargosResponseDto> {
    /**
     * Built once per object and reused, so every path encodes and decodes the list with the same
     * element serializer.
     */
    private val dataSerializer: KSerializer<kotlin.collections.List<DriverCargoDataDto>> =
        ListSerializer(DriverCargoDataDto.serializer())

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.driver.model.DriverCargosResponseDto", this, 2).apply {
            // Passing false marks both elements required; the descriptor reports them as
            // non-optional.
            addElement("data", false)
            addElement("meta", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(dataSerializer,
        DriverCargoMetaDto.serializer())

    override fun deserialize(decoder: Decoder): DriverCargosResponseDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var data: kotlin.collections.List<DriverCargoDataDto>? = null
        var meta: DriverCargoMetaDto? = null
        // In sequential mode, both elements are read once, in index order, through their own
        // serializers.
        if (composite.decodeSequentially()) {
            data = composite.decodeSerializableElement(descriptor, 0, dataSerializer, data)
            meta = composite.decodeSerializableElement(descriptor, 1, DriverCargoMetaDto.serializer(), meta)
        } else {
            var loop = true
            while (loop) {
                // Keys can come in either order; -1 ends reading, and an index other than 0 or 1
                // throws UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> data = composite.decodeSerializableElement(descriptor, 0, dataSerializer, data)
                    1 -> meta = composite.decodeSerializableElement(descriptor, 1, DriverCargoMetaDto.serializer(),
                        meta)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // If either key is absent, its local stays null and a MissingFieldException naming it
        // is thrown rather than returning a partial response.
        if (data == null) throw MissingFieldException("data", descriptor.serialName)
        if (meta == null) throw MissingFieldException("meta", descriptor.serialName)
        return DriverCargosResponseDto(data, meta)
    }

    override fun serialize(encoder: Encoder, value: DriverCargosResponseDto) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Both values are non-null here, so the plain encodeSerializableElement is used for each.
        composite.encodeSerializableElement(descriptor, 0, dataSerializer, value.data)
        composite.encodeSerializableElement(descriptor, 1, DriverCargoMetaDto.serializer(), value.meta)
        composite.endStructure(descriptor)
    }

}
