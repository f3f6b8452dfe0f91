/*
 * Converts SubmitMidaRexResponseDto to and from kotlinx.serialization formats as a structure of
 * three nullable string elements: request-id, message and status-url. deserialize collects each
 * key into a local variable and sets a bit per key, requires all three bits, then calls the
 * constructor positionally. serialize writes all three with explicit nulls, so its output
 * satisfies that check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package midarex.serialization

import com.bt.barex.data.remote.midarex.model.SubmitMidaRexResponseDto
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.serializer

@InternalSerializationApi
object SubmitMidaRexResponseDtoSerializer : GeneratedSerializer<SubmitMidaRexResponseDto> {

    /**
     * All three keys are non-optional although their values are nullable, so an explicit null is
     * accepted but a missing key is not.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.midarex.model.SubmitMidaRexResponseDto", this, 3).apply {
            addElement("request-id", isOptional = false)
            addElement("message", isOptional = false)
            addElement("status-url", isOptional = false)
        }

    /**
     * Indices 0 to 2 here must line up with the descriptor and with the index arguments in
     * deserialize and serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            serializer<String>().nullable,
            serializer<String>().nullable,
            serializer<String>().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): SubmitMidaRexResponseDto = decoder.decodeStructure(descriptor) {
        var requestId: String? = null
        var message: String? = null
        var statusUrl: String? = null

        // one bit per element that was read
        var bitMask0 = 0

        // Sequential decoding reads the three elements in index order and marks them all present
        // with 0b0000_0111.
        if (decodeSequentially()) {
            requestId = decodeNullableSerializableElement(descriptor, 0, serializer<String>())
            message = decodeNullableSerializableElement(descriptor, 1, serializer<String>())
            statusUrl = decodeNullableSerializableElement(descriptor, 2, serializer<String>())
            bitMask0 = 0b0000_0111
        } else {
            @Suppress("LocalVariableName")
            while (true) {
                @Suppress("LocalVariableName")
                val _index = decodeElementIndex(descriptor)
                // Keys may arrive in any order. Each sets bit 1 shl index, and a repeated key
                // replaces the earlier value.
                when (_index) {
                    0 -> {
                        requestId = decodeNullableSerializableElement(descriptor, 0, serializer<String>(), requestId)
                        bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0000_0001
                    }
                    1 -> {
                        message = decodeNullableSerializableElement(descriptor, 1, serializer<String>(), message)
                        bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0000_0010
                    }
                    2 -> {
                        statusUrl = decodeNullableSerializableElement(descriptor, 2, serializer<String>(), statusUrl)
                        bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0000_0100
                    }
                    // DECODE_DONE ends the loop; any index above 2 throws UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(_index)
                }
            }
        }

        // Example: a body with request-id and message but no status-url leaves bitMask0 at 0x3,
        // which differs from 0x7, so the call throws naming status-url.
        if ((bitMask0 and 0x7) != 0x7) throwMissingFieldException(bitMask0, 0x7, descriptor)
        // Arguments go positionally in descriptor order, which must match the DTO constructor's
        // parameter order.
        SubmitMidaRexResponseDto(
            requestId,
            message,
            statusUrl,
        )
    }

    /**
     * The writes use this same descriptor, so their indices must agree with the ones declared
     * above.
     */
    override fun serialize(encoder: Encoder, value: SubmitMidaRexResponseDto) = encoder.encodeStructure(descriptor) {
        // Null values are encoded explicitly, so every output carries all three keys.
        this.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.requestId)
        this.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.message)
        this.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.statusUrl)
    }
}
