// Uses the serialization library's internal API, as plugin-generated serializers do.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.CapacityForEditDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer object for CapacityForEditDto. Its two elements may each hold null, but both keys
 * must be present when decoding through the indexed loop.
 */
object CapacityForEditDtoSerializer : GeneratedSerializer<CapacityForEditDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.cargo.model.CapacityForEditDto", CapacityForEditDtoSerializer, 2).also { desc ->
            desc.addElement("mode", false)
            // "weight-in-tons" is the key in the encoded form, while the constructor argument and
            // property are weightInTons. Renaming either side must keep this pairing.
            desc.addElement("weight-in-tons", false)
        }
    /**
     * This order must match the addElement indices, since the descriptor draws its element
     * descriptors from here. Both serializers are nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        DoubleSerializer.nullable,
    )
    override fun deserialize(decoder: Decoder): CapacityForEditDto {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // Sequential formats deliver both elements in order, so each is read once with no previous
        // value.
        if (input.decodeSequentially()) {
            val mode = input.decodeNullableSerializableElement(desc, 0, StringSerializer, null)
            val weightInTons = input.decodeNullableSerializableElement(desc, 1, DoubleSerializer, null)
            input.endStructure(desc)
            return CapacityForEditDto(mode, weightInTons)
        }
        // Bit n is set once element n has been read
        var seen = 0
        var mode: String? = null
        // The *Decoded copies hold the last value read for each element and are what reach the
        // constructor. The plain variables are handed back to the decoder as the previous value
        // when a key repeats.
        var modeDecoded: String? = null
        var weightInTons: Double? = null
        var weightInTonsDecoded: Double? = null
        var reading = true
        while (reading) {
            when (val index = input.decodeElementIndex(desc)) {
                -1 -> reading = false
                0 -> {
                    // The bit is set after the read, so a decode that throws leaves the element
                    // unmarked.
                    mode = input.decodeNullableSerializableElement(desc, 0, StringSerializer, mode)
                    modeDecoded = mode
                    seen = seen or 1
                }

                1 -> {
                    weightInTons = input.decodeNullableSerializableElement(desc, 1, DoubleSerializer, weightInTons)
                    weightInTonsDecoded = weightInTons
                    seen = seen or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // Both elements are required, even though they may be null
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, desc)
        // Reached only when both bits are set. For example, input carrying just mode leaves seen
        // at 1, and 1 and 3 = 1 ≠ 3 throws naming weight-in-tons. Explicit nulls for both keys set
        // seen to 3 and build a DTO holding two nulls.
        return CapacityForEditDto(modeDecoded, weightInTonsDecoded)
    }
    override fun serialize(encoder: Encoder, value: CapacityForEditDto) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeNullableSerializableElement(desc, 0, StringSerializer, value.mode)
        // Both elements are written even when null, which keeps the output decodable by the
        // required check above.
        output.encodeNullableSerializableElement(desc, 1, DoubleSerializer, value.weightInTons)
        output.endStructure(desc)
    }
}
