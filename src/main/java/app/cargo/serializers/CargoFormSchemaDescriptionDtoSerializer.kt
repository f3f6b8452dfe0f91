/*
 * Converts CargoFormSchemaDescriptionDto to and from any kotlinx.serialization format as a
 * structure of three elements: a required integer "max-length", an optional boolean "optional" and
 * an optional, nullable string "max-length-error-message". The descriptor fixes the names and the
 * indices 0 to 2. deserialize, serialize and childSerializers all address the elements by those
 * positions. deserialize records the indices it reads in a bit mask, fails when index 0 is absent
 * and uses false for an absent flag. serialize leaves out the two optional elements when they hold
 * false or null, unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.CargoFormSchemaDescriptionDto
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object CargoFormSchemaDescriptionDtoSerializer :
    GeneratedSerializer<CargoFormSchemaDescriptionDto> {
    /**
     * Element order is the contract: index 0 is max-length, 1 is optional and 2 is the error
     * message. max-length is the only element not marked optional, which is why deserialize
     * requires bit 0.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bt.barex.data.remote.cargo.model.CargoFormSchemaDescriptionDto") {
            element("max-length", Int.serializer().descriptor)
            element("optional", Boolean.serializer().descriptor, annotations = listOf<Annotation>(), isOptional = true)
            element("max-length-error-message", String.serializer().nullable.descriptor, annotations = listOf<Annotation>(), isOptional = true)
        }

    /**
     * Returns serializers in the same index order as the descriptor. The nullable wrapper at index
     * 2 lets the message be an explicit null.
     */
    override fun childSerializers(): kotlin.Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
            Boolean.serializer(),
            String.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): CargoFormSchemaDescriptionDto {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var maxLength = 0
        var optional = false
        var maxLengthErrorMessage: String? = null
        var done = false
        var readBitMask = 0
        // Formats that return true here deliver every element in descriptor order. All three
        // elements are then read without asking for indices, and the mask ends at 7.
        if (compositeDecoder.decodeSequentially()) {
            maxLength = compositeDecoder.decodeIntElement(descriptor, 0)
            readBitMask = 1

            optional = compositeDecoder.decodeBooleanElement(descriptor, 1)
            readBitMask = readBitMask or 2

            maxLengthErrorMessage = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                2,
                String.serializer(),
                maxLengthErrorMessage,
            )
            readBitMask = readBitMask or 4
        } else {
            // Otherwise the decoder reports each element it finds, in any order, until
            // DECODE_DONE. Absent elements keep their starting values and leave their bits clear.
            // An index outside 0 to 2 raises UnknownFieldException.
            while (!done) {
                when (val indexSwitch = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        done = true
                    }

                    0 -> {
                        maxLength = compositeDecoder.decodeIntElement(descriptor, 0)
                        readBitMask = readBitMask or 1

                    }

                    1 -> {
                        optional = compositeDecoder.decodeBooleanElement(descriptor, 1)
                        readBitMask = readBitMask or 2
                    }

                    2 -> {
                        maxLengthErrorMessage = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            String.serializer(),
                            maxLengthErrorMessage,
                        )
                        readBitMask = readBitMask or
                                4
                    }

                    else -> throw UnknownFieldException(indexSwitch)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The seen-field mask lets the DTO check required fields and fill in defaults.
        if ((readBitMask and 0x1) != 0x1) throwMissingFieldException(readBitMask, 0x1, descriptor)
        // Example: input with only max-length 50 leaves the mask at 1. The check passes, and the
        // result is (50, false, null). Input without max-length leaves bit 0 clear, so
        // throwMissingFieldException reports it with the mask and the required mask 1.
        return CargoFormSchemaDescriptionDto(
            maxLength,
            if ((readBitMask and 0x2) == 0) false else optional,
            maxLengthErrorMessage,
        )
    }

    override fun serialize(encoder: Encoder, value: CargoFormSchemaDescriptionDto) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeIntElement(descriptor, 0, value.maxLength)
        // The flag is written only when it is true or when the encoder asks for defaults. A false
        // value can be left out because deserialize restores false when the element is absent.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.optional != false) compositeEncoder.encodeBooleanElement(descriptor, 1, value.optional)
        // A null message is also omitted unless defaults are requested. Decoding starts from null,
        // so the round trip yields the same value.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.maxLengthErrorMessage != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.maxLengthErrorMessage)
        compositeEncoder.endStructure(descriptor)
    }
}
