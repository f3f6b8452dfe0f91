/*
 * A kotlinx.serialization serializer for WaybillCargoResponseDto with one optional, nullable
 * string element, "name". The descriptor fixes that element at index 0, and deserialize and
 * serialize both address it by that index. Decoding supports the sequential mode and the
 * key-by-key loop. A missing key leaves name null. Encoding writes name only when it is non-null
 * or when the format asks for default values to be written.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package waybill.serializers

import com.bt.barex.data.remote.waybill.model.WaybillCargoResponseDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object WaybillCargoResponseSerializer : GeneratedSerializer<WaybillCargoResponseDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.waybill.model.WaybillCargoResponseDto", this, 1).apply {
            // isOptional lets input omit "name" without a missing-field error; the value then
            // stays null.
            addElement("name", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): WaybillCargoResponseDto {
        // Bit mask of the elements present in the input
        var seen = 0
        var name: String? = null
        val input = decoder.beginStructure(descriptor)
        if (input.decodeSequentially()) {
            name = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            // In sequential mode the single element is always read, so bit 1 is set directly.
            seen = 1
        } else {
            var done = false
            while (!done) {
                // decodeElementIndex yields element indices until DECODE_DONE. Any other code,
                // such as the one a format returns for an unrecognised key, falls to the else
                // branch and raises UnknownFieldException.
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        // The earlier value is passed as the previous value. For a plain string a
                        // repeated "name" key simply replaces it, so the last occurrence wins.
                        name = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, name)
                        seen = seen or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure must follow the loop so that the decoder closes the structure it opened in
        // beginStructure.
        input.endStructure(descriptor)
        @Suppress("DEPRECATION")
        return WaybillCargoResponseDto(name)
    }

    override fun serialize(encoder: Encoder, value: WaybillCargoResponseDto) {
        val output = encoder.beginStructure(descriptor)
        // With a format whose shouldEncodeElementDefault is false, for example Json without
        // encodeDefaults, a null name is left out instead of being written as null.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.name != null) output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.name)
        output.endStructure(descriptor)
    }
}
