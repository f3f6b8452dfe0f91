// Uses the serialization library's internal API, as plugin-generated serializers do.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.CreateCargoResponseDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer object for CreateCargoResponseDto, with a single required cargoId element.
 */
object CreateCargoResponseDtoSerializer : GeneratedSerializer<CreateCargoResponseDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.cargo.model.CreateCargoResponseDto", CreateCargoResponseDtoSerializer, 1).also { desc ->
            desc.addElement("cargoId", false)
        }
    /**
     * This array holds one non-null StringSerializer, matching element 0 and the
     * decodeStringElement and encodeStringElement calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
    )
    override fun deserialize(decoder: Decoder): CreateCargoResponseDto {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // Sequential formats guarantee element 0 is present, so it is read directly with no check.
        if (input.decodeSequentially()) {
            val cargoId = input.decodeStringElement(desc, 0)
            input.endStructure(desc)
            return CreateCargoResponseDto(cargoId)
        }
        // Bit 0 is set once the cargo id has been read
        var seen = 0
        var cargoId: String? = null
        var reading = true
        while (reading) {
            when (val index = input.decodeElementIndex(desc)) {
                -1 -> reading = false
                0 -> {
                    // Assigning 1 instead of OR-ing gives the same result, since bit 0 is the only
                    // bit. A repeated key keeps seen at 1, and the last cargoId read wins.
                    seen = 1; cargoId = input.decodeStringElement(desc, 0)
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // Example: an empty object leaves seen at 0, and 0 and 1 = 0 ≠ 1 throws naming cargoId.
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, desc)
        // The !! cannot fail here, because bit 0 means decodeStringElement ran and returned a
        // non-null String.
        return CreateCargoResponseDto(cargoId!!)
    }
    override fun serialize(encoder: Encoder, value: CreateCargoResponseDto) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // cargoId is non-null, so it is written unconditionally as element 0.
        output.encodeStringElement(desc, 0, value.cargoId)
        output.endStructure(desc)
    }
}
