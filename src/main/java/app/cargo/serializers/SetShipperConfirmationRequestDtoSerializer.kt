/*
 * Converts SetShipperConfirmationRequestDto, a request with a single required "status" string, to
 * and from a kotlinx.serialization structure. deserialize reads element 0 on either the sequential
 * or the index-driven path, checks that it was seen and then builds the DTO. serialize always
 * writes the status.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.SetShipperConfirmationRequestDto
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object SetShipperConfirmationRequestDtoSerializer :
    GeneratedSerializer<SetShipperConfirmationRequestDto> {
    /**
     * status is not marked optional, so the element must be present in the input for deserialize
     * to succeed.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bt.barex.data.remote.cargo.model.SetShipperConfirmationRequestDto") {
            element("status", String.serializer().descriptor)
        }

    override fun childSerializers(): kotlin.Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): SetShipperConfirmationRequestDto {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Null serves only as the value before decoding. Once bit 0 is set, status holds a decoded
        // String, which is what makes the !! below hold.
        var status = null as String?
        var done = false
        var readBitMask = 0
        // A sequential decoder supplies the single element directly, so the mask is 1 on this
        // path.
        if (compositeDecoder.decodeSequentially()) {
            status = compositeDecoder.decodeStringElement(descriptor, 0)
            readBitMask = 1
        } else {
            // Each read assigns the mask exactly 1 rather than OR-ing a bit in. With one element
            // the outcome is the same, and a repeated status keeps the last value read.
            while (!done) {
                when (val indexSwitch = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        done = true
                    }

                    0 -> {
                        status = compositeDecoder.decodeStringElement(descriptor, 0)
                        readBitMask = 1

                    }

                    else -> throw UnknownFieldException(indexSwitch)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The DTO reports a missing 'status' through the seen-field mask.
        if ((readBitMask and 0x1) != 0x1) throwMissingFieldException(readBitMask, 0x1, descriptor)
        return SetShipperConfirmationRequestDto(status!!)
    }

    /**
     * The field is written with this descriptor, so element indices must stay aligned with it.
     */
    override fun serialize(encoder: Encoder, value: SetShipperConfirmationRequestDto) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // No default check applies here: status is always written, matching its required place in
        // the descriptor.
        compositeEncoder.encodeStringElement(descriptor, 0, value.status)
        compositeEncoder.endStructure(descriptor)
    }
}
