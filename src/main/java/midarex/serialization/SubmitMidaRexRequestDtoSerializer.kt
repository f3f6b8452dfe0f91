/*
 * Converts SubmitMidaRexRequestDto to and from kotlinx.serialization formats using seven elements
 * indexed 0 to 6. Six of them are required and decoded as non-null primitives. The seventh,
 * is-traffic-load, is optional and falls back to false when absent. deserialize tracks seen keys
 * in a bit mask, checks only the six required bits, then builds the DTO. serialize writes the six
 * required values and writes the flag only when the encoder asks for defaults or the flag is true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package midarex.serialization

import com.bt.barex.data.remote.midarex.model.SubmitMidaRexRequestDto
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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
object SubmitMidaRexRequestDtoSerializer : GeneratedSerializer<SubmitMidaRexRequestDto> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.midarex.model.SubmitMidaRexRequestDto", this, 7).apply {
            // Only index 6 is declared optional, matching the bit 0x40 that the missing-field
            // check below leaves out.
            addElement("province-id", isOptional = false)
            addElement("origin-city-id", isOptional = false)
            addElement("dest-city-id", isOptional = false)
            addElement("privavan-type-id", isOptional = false)
            addElement("road-commodity-id", isOptional = false)
            addElement("weight-in-ton", isOptional = false)
            addElement("is-traffic-load", isOptional = true)
        }

    /**
     * Non-nullable serializers in descriptor order; none of these elements accepts null, unlike
     * the response DTOs' elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            serializer<String>(),
            serializer<String>(),
            serializer<String>(),
            serializer<String>(),
            serializer<String>(),
            serializer<Double>(),
            serializer<Boolean>(),
        )
    }

    override fun deserialize(decoder: Decoder): SubmitMidaRexRequestDto = decoder.decodeStructure(descriptor) {
        var provinceId: String? = null
        var originCityId: String? = null
        var destCityId: String? = null
        var privavanTypeId: String? = null
        var garroDorId: String? = null
        // 0.0 and false are placeholders only. weightInTon is always replaced once the required
        // check passes, and the value passed for isTrafficLoad is chosen from its mask bit below.
        var weightInTon: Double = 0.0
        var isTrafficLoad: Boolean = false

        // one bit per element that was read
        var bitMask0 = 0

        // When the decoder guarantees every element in order, all seven are read, the optional
        // flag included, and the mask becomes 0b0111_1111, or 0x7f.
        if (decodeSequentially()) {
            provinceId = decodeStringElement(descriptor, 0)
            originCityId = decodeStringElement(descriptor, 1)
            destCityId = decodeStringElement(descriptor, 2)
            privavanTypeId = decodeStringElement(descriptor, 3)
            garroDorId = decodeStringElement(descriptor, 4)
            weightInTon = decodeDoubleElement(descriptor, 5)
            isTrafficLoad = decodeBooleanElement(descriptor, 6)
            bitMask0 = 0b0111_1111
        } else {
            @Suppress("LocalVariableName")
            while (true) {
                @Suppress("LocalVariableName")
                val _index = decodeElementIndex(descriptor)
                // Each case sets bit 1 shl index. The typed decode calls read the primitive
                // directly instead of going through a nullable serializer.
                when (_index) {
                    0 -> {
                        provinceId = decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0000_0001
                    }
                    1 -> {
                        originCityId = decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0000_0010
                    }
                    2 -> {
                        destCityId = decodeStringElement(descriptor, 2)
                        bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0000_0100
                    }
                    3 -> {
                        privavanTypeId = decodeStringElement(descriptor, 3)
                        bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0000_1000
                    }
                    4 -> {
                        garroDorId = decodeStringElement(descriptor, 4)
                        bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0001_0000
                    }
                    5 -> {
                        weightInTon = decodeDoubleElement(descriptor, 5)
                        bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0010_0000
                    }
                    6 -> {
                        isTrafficLoad = decodeBooleanElement(descriptor, 6)
                        bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0100_0000
                    }
                    // Indices other than 0..6 and DECODE_DONE raise UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(_index)
                }
            }
        }

        // 0x3f covers bits 0 to 5, the required elements. Example: a body without weight-in-ton
        // leaves bit 5 clear, so bitMask0 and 0x3f is 0x1f and the call throws, listing that name.
        if ((bitMask0 and 0x3f) != 0x3f) throwMissingFieldException(bitMask0, 0x3f, descriptor)
        // The !! assertions cannot fire after the check above, because each of the five string
        // bits is set only after its variable was assigned. The flag argument is false whenever
        // bit 0x40 was never set.
        SubmitMidaRexRequestDto(
            provinceId!!,
            originCityId!!,
            destCityId!!,
            privavanTypeId!!,
            garroDorId!!,
            weightInTon,
            if ((bitMask0 and 0x40) == 0) false else isTrafficLoad,
        )
    }

    /**
     * The writes use this descriptor, so their element indices must match the ones declared
     * above.
     */
    override fun serialize(encoder: Encoder, value: SubmitMidaRexRequestDto) = encoder.encodeStructure(descriptor) {
        this.encodeStringElement(descriptor, 0, value.provinceId)
        this.encodeStringElement(descriptor, 1, value.originCityId)
        this.encodeStringElement(descriptor, 2, value.destCityId)
        this.encodeStringElement(descriptor, 3, value.privavanTypeId)
        this.encodeStringElement(descriptor, 4, value.garroDorId)
        this.encodeDoubleElement(descriptor, 5, value.weightInKg)
        // A false flag can be left out because deserialize maps an absent is-traffic-load back to
        // false; encoders whose shouldEncodeElementDefault returns true write it every time.
        if (this.shouldEncodeElementDefault(descriptor, 6) || value.isTrafficLoad != false) this.encodeBooleanElement(descriptor, 6, value.isTrafficLoad)
    }
}
