// Uses the serialization library's internal API, as plugin-generated serializers do.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.CancelCargoResponseDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer object for CancelCargoResponseDto. Decoding takes one of two paths: a sequential
 * path, or an indexed loop that records which elements it has read. Encoding always writes all
 * three elements in index order.
 */
object CancelCargoResponseDtoSerializer : GeneratedSerializer<CancelCargoResponseDto> {
    /**
     * The addElement order fixes the indices 0 to 2 that deserialize and serialize use. Every
     * element is marked non-optional, so the indexed path rejects input that lacks any of them,
     * including the nullable message.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.cargo.model.CancelCargoResponseDto", CancelCargoResponseDtoSerializer, 3).also { desc ->
            desc.addElement("cargoId", false)
            desc.addElement("isCancelled", false)
            desc.addElement("message", false)
        }
    /**
     * The descriptor takes each element's descriptor from this array, so the order here must match
     * the addElement order. Only message, at index 2, accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        BooleanSerializer,
        StringSerializer.nullable,
    )
    override fun deserialize(decoder: Decoder): CancelCargoResponseDto {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // A format that returns true promises every element in index order. This path therefore
        // reads them directly and needs no missing-field check.
        if (input.decodeSequentially()) {
            val cargoId = input.decodeStringElement(desc, 0)
            val isCancelled = input.decodeBooleanElement(desc, 1)
            val message = input.decodeNullableSerializableElement(desc, 2, StringSerializer, null)
            input.endStructure(desc)
            return CancelCargoResponseDto(cargoId, isCancelled, message)
        }
        // Bit n is set once element n has been read
        var seen = 0
        var cargoId: String? = null
        // False is only a placeholder. The required check below throws before it can reach the
        // result unless element 1 was actually read.
        var isCancelled = false
        var message: String? = null
        var reading = true
        while (reading) {
            // The decoder returns -1 when the structure ends. If a key appears twice, the later
            // value overwrites the earlier one and its bit simply stays set.
            when (val index = input.decodeElementIndex(desc)) {
                -1 -> reading = false
                0 -> {
                    seen = seen or 1; cargoId = input.decodeStringElement(desc, 0)
                }

                1 -> {
                    seen = seen or 2; isCancelled = input.decodeBooleanElement(desc, 1)
                }

                2 -> {
                    seen = seen or 4; message = input.decodeNullableSerializableElement(desc, 2, StringSerializer, message)
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // All three elements are required
        if ((seen and 7) != 7) throwMissingFieldException(seen, 7, desc)
        // The non-null assertion holds once bit 0 is set, because decodeStringElement returns a
        // non-null String. For example, input with only isCancelled and message leaves seen at 6,
        // and 6 and 7 = 6 ≠ 7 throws above.
        return CancelCargoResponseDto(cargoId!!, isCancelled, message)
    }
    override fun serialize(encoder: Encoder, value: CancelCargoResponseDto) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.cargoId)
        output.encodeBooleanElement(desc, 1, value.isCancelled)
        // A null message is still written, because there is no shouldEncodeElementDefault check.
        // This matches the element being required on the decode side.
        output.encodeNullableSerializableElement(desc, 2, StringSerializer, value.message)
        output.endStructure(desc)
    }
}
