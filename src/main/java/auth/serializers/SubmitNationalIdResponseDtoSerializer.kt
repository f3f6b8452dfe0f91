/*
 * Converts SubmitNationalIdResponseDto to and from a structure with two required elements, a
 * boolean success and a nullable string message. Decoding collects them in sequential mode or
 * through an index loop and records each in a bit of seen. After endStructure it requires both
 * bits. Encoding always writes both elements, and message may be written as null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package auth.serializers

import com.bt.barex.data.remote.auth.model.SubmitNationalIdResponseDto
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

/**
 * Serializer for [SubmitNationalIdResponseDto].
 */
@OptIn(InternalSerializationApi::class)
object SubmitNationalIdResponseDtoSerializer : GeneratedSerializer<SubmitNationalIdResponseDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.auth.model.SubmitNationalIdResponseDto", this, 2).apply {
            // Both elements are registered as required, so message must appear in the input even
            // though its value may be null.
            addElement("success", false)
            addElement("message", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): SubmitNationalIdResponseDto {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // Bit mask of the elements that were present in the input
        var seen = 0
        // success starts as false only so the local is initialized. The 0x3 check below ensures
        // that a decoded value replaces it.
        var success = false
        var message: String? = null
        if (composite.decodeSequentially()) {
            success = composite.decodeBooleanElement(desc, 0)
            message = composite.decodeNullableSerializableElement(desc, 1, String.serializer(), null)
            seen = 3
        } else {
            while (true) {
                when (val index = composite.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        success = composite.decodeBooleanElement(desc, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // message passes its current value as the previous one. Bit 2 records it
                        // as present even when its decoded value is null.
                        message = composite.decodeNullableSerializableElement(desc, 1, String.serializer(), message)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(desc)
        // The mask 0x3 needs both bits. For example, input with only success gives seen 1, and 1
        // and 3 is 1, so the missing-field exception is thrown for message.
        if ((seen and 0x3) != 0x3) throwMissingFieldException(seen, 0x3, desc)
        return SubmitNationalIdResponseDto(success, message)
    }

    override fun serialize(encoder: Encoder, value: SubmitNationalIdResponseDto) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeBooleanElement(desc, 0, value.success)
        // message is written even when null, so the output always carries the element that the
        // required flag above demands.
        composite.encodeNullableSerializableElement(desc, 1, StringSerializer, value.message)
        composite.endStructure(desc)
    }
}
