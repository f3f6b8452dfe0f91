// Uses the plugin's internal serializer classes, as the generated code does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.UpdateCargoResponseDto
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for UpdateCargoResponseDto. All three elements are required, including message, whose
 * value may still be null.
 */
object UpdateCargoResponseDtoSerializer
    : GeneratedSerializer<UpdateCargoResponseDto> {
    // No element is optional, so the required mask is 0x7. The message key therefore has to be
    // present in the input, even when its value is null.
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.bt.barex.data.remote.cargo.model.UpdateCargoResponseDto",
            this,
            3,
        ).apply {
            addElement("cargoId", isOptional = false)
            addElement("isUpdated", isOptional = false)
            addElement("message", isOptional = false)
        }

    // message is the only child wrapped as nullable. cargoId and isUpdated use the plain
    // serializers.
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            BooleanSerializer,
            StringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): UpdateCargoResponseDto {
        val pluginGeneratedDescriptor = descriptor
        val beginStructure = decoder.beginStructure(pluginGeneratedDescriptor)

        // These start values are never returned for incomplete input, because the 0x7 check throws
        // when any of the three keys is missing.
        var cargoId = ""
        var isUpdated = false
        var message: String? = null

        val sequentially = beginStructure.decodeSequentially()
        var bitMask = 0

        if (sequentially) {
            cargoId = beginStructure.decodeStringElement(pluginGeneratedDescriptor, 0)
            isUpdated = beginStructure.decodeBooleanElement(pluginGeneratedDescriptor, 1)
            message = beginStructure.decodeNullableSerializableElement(
                descriptor = pluginGeneratedDescriptor,
                index = 2,
                deserializer = StringSerializer,
                previousValue = null,
            )
            // Sequential mode reads all three elements, so bits 0b111 are set.
            bitMask = 0b111
        } else {
            var shouldContinue = true
            while (shouldContinue) {
                // An index outside 0 to 2 raises UnknownFieldException. A repeated key overwrites
                // the earlier value.
                when (val elementIndex = beginStructure.decodeElementIndex(pluginGeneratedDescriptor)) {
                    CompositeDecoder.DECODE_DONE -> shouldContinue = false
                    0 -> {
                        cargoId = beginStructure.decodeStringElement(pluginGeneratedDescriptor, 0)
                        bitMask = bitMask or (1 shl 0)
                    }

                    1 -> {
                        isUpdated = beginStructure.decodeBooleanElement(pluginGeneratedDescriptor, 1)
                        bitMask = bitMask or (1 shl 1)
                    }

                    2 -> {
                        message = beginStructure.decodeNullableSerializableElement(
                            descriptor = pluginGeneratedDescriptor,
                            index = 2,
                            deserializer = StringSerializer,
                            previousValue = message,
                        )
                        bitMask = bitMask or (1 shl 2)
                    }

                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }

        // The structure is closed before the required check runs.
        beginStructure.endStructure(pluginGeneratedDescriptor)

        // The seen mask lets the generated constructor check required fields.
        if ((bitMask and 0x7) != 0x7) throwMissingFieldException(bitMask, 0x7, pluginGeneratedDescriptor)
        // Example: {"cargoId":"c","isUpdated":true} gives 0b011; 0b011 and 0x7 is 3, not 7, so
        // throwMissingFieldException names message. Adding "message":null sets bit 2, giving
        // 0b111, and builds the DTO with a null message.
        return UpdateCargoResponseDto(cargoId, isUpdated, message)
    }

    // The elements are written one by one, wrapped in begin and end of the structure.
    override fun serialize(encoder: Encoder, value: UpdateCargoResponseDto) {
        val pluginGeneratedDescriptor = descriptor
        encoder
            .beginStructure(pluginGeneratedDescriptor)
            .also {
                it.encodeStringElement(pluginGeneratedDescriptor, 0, value.cargoId)
                it.encodeBooleanElement(pluginGeneratedDescriptor, 1, value.isUpdated)
                // message is written unconditionally, null included. This matches its required
                // status, so the output always carries all three keys and passes the 0x7 check
                // when decoded again.
                it.encodeNullableSerializableElement(pluginGeneratedDescriptor, 2, StringSerializer, value.message)
            }
            .endStructure(pluginGeneratedDescriptor)
    }
}
