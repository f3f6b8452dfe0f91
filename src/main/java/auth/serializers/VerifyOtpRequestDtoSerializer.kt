/*
 * Converts VerifyOtpRequestDto to and from a structure of three required elements: phone-number,
 * code and device-id, the last of which may hold null. Decoding fills three locals in sequential
 * mode or through an index loop and sets bits 1, 2 and 4 in seen. After endStructure it checks the
 * full mask 0x7 and then passes the values to the constructor in index order. Encoding writes the
 * DTO's phone, otp and deviceId properties to indices 0, 1 and 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package auth.serializers

import com.bt.barex.data.remote.auth.model.VerifyOtpRequestDto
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
 * Serializer for [VerifyOtpRequestDto].
 */
@OptIn(InternalSerializationApi::class)
object VerifyOtpRequestDtoSerializer : GeneratedSerializer<VerifyOtpRequestDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.auth.model.VerifyOtpRequestDto", this, 3).apply {
            addElement("phone-number", false)
            addElement("code", false)
            addElement("device-id", false)
        }

    /**
     * Index 2 is the only nullable serializer. This matches deviceId being decoded as a nullable
     * element, while the first two elements use decodeStringElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): VerifyOtpRequestDto {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // Bit mask of the elements that were present in the input
        var seen = 0
        var phoneNumber: String? = null
        var code: String? = null
        var deviceId: String? = null
        if (composite.decodeSequentially()) {
            phoneNumber = composite.decodeStringElement(desc, 0)
            code = composite.decodeStringElement(desc, 1)
            deviceId = composite.decodeNullableSerializableElement(desc, 2, String.serializer(), null)
            // 7 sets all three bits, since sequential mode reads every element.
            seen = 7
        } else {
            while (true) {
                when (val index = composite.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        phoneNumber = composite.decodeStringElement(desc, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        code = composite.decodeStringElement(desc, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        deviceId = composite.decodeNullableSerializableElement(desc, 2, String.serializer(), deviceId)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(desc)
        // All three bits are required. Input with phone-number and code but no device-id gives
        // seen 3, and 3 and 7 is 3, so the missing-field exception fires even though deviceId
        // itself accepts null.
        if ((seen and 0x7) != 0x7) throwMissingFieldException(seen, 0x7, desc)
        // The !! on phoneNumber and code holds because the mask check has confirmed that both were
        // decoded as non-null strings.
        return VerifyOtpRequestDto(phoneNumber!!, code!!, deviceId)
    }

    override fun serialize(encoder: Encoder, value: VerifyOtpRequestDto) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeStringElement(desc, 0, value.phone)
        composite.encodeStringElement(desc, 1, value.otp)
        // deviceId is written even when null, so the required device-id element is always present.
        composite.encodeNullableSerializableElement(desc, 2, StringSerializer, value.deviceId)
        composite.endStructure(desc)
    }
}
