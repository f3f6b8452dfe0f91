/*
 * Converts UserLicensePlateDataDto to and from a kotlinx.serialization structure of five nullable
 * string elements, one per plate part plus a formatted form. The descriptor from init gives each
 * element a fixed index that serialize, childSerializers and deserialize share. deserialize builds
 * the DTO only after all five keys have been seen, and it accepts null as a value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.profile.serialization

import com.bt.barex.data.remote.profile.model.UserLicensePlateDataDto
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object UserLicensePlateDataDtoSerializer : GeneratedSerializer<UserLicensePlateDataDto> {
    override val descriptor: SerialDescriptor

    init {
        // The 5 here must equal the number of elements added below.
        val serialClassDesc = PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.profile.model.UserLicensePlateDataDto", this, 5)
        // Every element is added with false, so each key is required in the input.
        serialClassDesc.addElement("series", false)
        serialClassDesc.addElement("letter", false)
        serialClassDesc.addElement("three-digits", false)
        serialClassDesc.addElement("region-code", false)
        serialClassDesc.addElement("formatted-plate", false)
        descriptor = serialClassDesc
    }

    override fun serialize(encoder: Encoder, value: UserLicensePlateDataDto) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // All five are written even when null, so a round trip keeps every key present.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.series)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.letter)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.threeDigits)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.regionCode)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.formattedPlate)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Five nullable string serializers, one per element index, in the same order as the
     * descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): UserLicensePlateDataDto {
        val dec = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were read
        var seenFields = 0
        var series: String? = null
        var letter: String? = null
        var threeDigits: String? = null
        var regionCode: String? = null
        var formattedPlate: String? = null

        // In sequential mode all elements arrive in index order. They are read one after another
        // and the mask is set to 31 without a per-element check.
        if (dec.decodeSequentially()) {
            series = dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer)
            letter = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer)
            threeDigits = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer)
            regionCode = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer)
            formattedPlate = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer)
            seenFields = 31
        } else {
            var i = true
            while (i) {
                // Keys may come in any order. Each branch stores its value and sets bit 1 shl
                // index, and an unexpected index throws UnknownFieldException.
                when (val idx = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> i = false
                    0 -> {
                        // The current value is passed as the previous value, so a repeated key
                        // leaves the later result in the variable.
                        series = dec.decodeNullableSerializableElement(
                            descriptor, 0, StringSerializer,
                            series
                        )
                        seenFields = seenFields or 1
                    }

                    1 -> {
                        letter = dec.decodeNullableSerializableElement(
                            descriptor, 1, StringSerializer,
                            letter
                        )
                        seenFields = seenFields or 2
                    }

                    2 -> {
                        threeDigits = dec.decodeNullableSerializableElement(
                            descriptor, 2, StringSerializer,
                            threeDigits
                        )
                        seenFields = seenFields or 4
                    }

                    3 -> {
                        regionCode = dec.decodeNullableSerializableElement(
                            descriptor, 3, StringSerializer,
                            regionCode
                        )
                        seenFields = seenFields or 8
                    }

                    4 -> {
                        formattedPlate = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer, formattedPlate)
                        seenFields = seenFields or 0x10
                    }

                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        // Closing the structure before the presence check means the whole object is read even when
        // a key is missing.
        dec.endStructure(descriptor)
        // Example: input holding only "series" and "formatted-plate" gives mask 0x11. Since 0x11
        // and 0x1f is 0x11, the exception lists "letter", "three-digits" and "region-code" as
        // missing.
        if ((seenFields and 0x1f) != 0x1f) throwMissingFieldException(seenFields, 0x1f, descriptor)
        // Constructor arguments are positional and follow element order.
        return UserLicensePlateDataDto(series, letter, threeDigits, regionCode, formattedPlate)
    }
}
