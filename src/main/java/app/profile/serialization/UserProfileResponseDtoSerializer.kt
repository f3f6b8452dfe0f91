/*
 * Converts UserProfileResponseDto to and from a kotlinx.serialization structure of ten elements:
 * six nullable strings, two booleans, and nested driver and shipper objects handled by
 * UserDriverProfileDataDtoSerializer and UserShipperProfileDataDtoSerializer. The descriptor from
 * init fixes the element indices that serialize, childSerializers and deserialize all use. Only
 * element 4, the support phone number, is optional. It is left out of the output when null and may
 * be absent from the input, and a Json decoder also accepts it under a second key name.
 * deserialize checks with a bit mask that every other element was present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.profile.serialization

import com.bt.barex.data.remote.profile.model.UserDriverProfileDataDto
import kotlinx.serialization.internal.throwMissingFieldException
import com.bt.barex.data.remote.profile.model.UserProfileResponseDto
import com.bt.barex.data.remote.profile.model.UserShipperProfileDataDto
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

object UserProfileResponseDtoSerializer : GeneratedSerializer<UserProfileResponseDto> {
    override val descriptor: SerialDescriptor

    init {
        // The count 10 must match the ten addElement calls below, including the optional one.
        val serialClassDesc = PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.profile.model.UserProfileResponseDto", this, 10)
        serialClassDesc.addElement("user-type", false)
        serialClassDesc.addElement("first-name", false)
        serialClassDesc.addElement("last-name", false)
        serialClassDesc.addElement("phone-number", false)
        // true marks this element as optional, which is why bit 0x10 is left out of the required
        // mask at the end.
        serialClassDesc.addElement("supportPhoneNumber", true)
        // pushAnnotation attaches to the element added just before it, so this call must stay
        // right after index 4. JsonNames lets Json input use either "support-phone-number" or
        // "supportPhoneNumber" for this element.
        serialClassDesc.pushAnnotation(kotlinx.serialization.json.JsonNames("support-phone-number", "supportPhoneNumber"))
        serialClassDesc.addElement("national-id", false)
        serialClassDesc.addElement("has-national-id", false)
        serialClassDesc.addElement("is-national-id-verified", false)
        serialClassDesc.addElement("driver", false)
        serialClassDesc.addElement("shipper", false)
        descriptor = serialClassDesc
    }

    override fun serialize(encoder: Encoder, value: UserProfileResponseDto) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Required elements are written in index order whether or not they are null.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.userType)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.firstName)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.lastName)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.phoneNumber)
        // Element 4 is written only if it is non-null or the format asks for defaults to be
        // encoded. For example, a null value with defaults not requested leaves the key out
        // entirely.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.supportPhoneNumber != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.supportPhoneNumber)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.nationalId)
        compositeEncoder.encodeBooleanElement(descriptor, 6, value.hasNationalId)
        compositeEncoder.encodeBooleanElement(descriptor, 7, value.isNationalIdVerified)
        // Nested objects go through their own serializers. A null driver or shipper is written as
        // null, not skipped.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 8, UserDriverProfileDataDtoSerializer, value.driver)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 9, UserShipperProfileDataDtoSerializer, value.shipper)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Entries follow element index and must match the types used when reading and writing.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer,
            BooleanSerializer,
            UserDriverProfileDataDtoSerializer.nullable,
            UserShipperProfileDataDtoSerializer.nullable
        )

    override fun deserialize(decoder: Decoder): UserProfileResponseDto {
        val dec = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were read
        var seenFields = 0
        var userType: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var phoneNumber: String? = null
        // Stays null when element 4 is absent, and that null is passed straight to the
        // constructor.
        var supportPhoneNumber: String? = null
        var nationalId: String? = null
        var hasNationalId = false
        var isNationalIdVerified = false
        var driver: UserDriverProfileDataDto? = null
        var shipper: UserShipperProfileDataDto? = null

        // In sequential mode every element arrives in order. All ten are read directly and the
        // mask becomes 1023, with all ten bits set.
        if (dec.decodeSequentially()) {
            userType = dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer)
            firstName = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer)
            lastName = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer)
            phoneNumber = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer)
            supportPhoneNumber = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer)
            nationalId = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer)
            hasNationalId = dec.decodeBooleanElement(descriptor, 6)
            isNationalIdVerified = dec.decodeBooleanElement(descriptor, 7)
            driver = dec.decodeNullableSerializableElement(descriptor, 8, UserDriverProfileDataDtoSerializer)
            shipper = dec.decodeNullableSerializableElement(descriptor, 9, UserShipperProfileDataDtoSerializer)
            seenFields = 1023
        } else {
            var i = true
            while (i) {
                // Otherwise keys are taken in whatever order the input has them. Each branch sets
                // bit 1 shl index, and an index outside 0 to 9 throws UnknownFieldException.
                when (val idx = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> i = false
                    0 -> {
                        // The value read so far is passed back in, so a repeated key leaves the
                        // later result in the variable.
                        userType = dec.decodeNullableSerializableElement(
                            descriptor, 0, StringSerializer,
                            userType
                        )
                        seenFields = seenFields or 1
                    }

                    1 -> {
                        firstName = dec.decodeNullableSerializableElement(
                            descriptor, 1, StringSerializer,
                            firstName
                        )
                        seenFields = seenFields or 2
                    }

                    2 -> {
                        lastName = dec.decodeNullableSerializableElement(
                            descriptor, 2, StringSerializer,
                            lastName
                        )
                        seenFields = seenFields or 4
                    }

                    3 -> {
                        phoneNumber = dec.decodeNullableSerializableElement(
                            descriptor, 3, StringSerializer,
                            phoneNumber
                        )
                        seenFields = seenFields or 8
                    }

                    4 -> {
                        supportPhoneNumber = dec.decodeNullableSerializableElement(
                            descriptor, 4, StringSerializer,
                            supportPhoneNumber
                        )
                        // This bit is recorded but does not affect the outcome, because the
                        // required mask ignores it.
                        seenFields = seenFields or 0x10
                    }

                    5 -> {
                        nationalId = dec.decodeNullableSerializableElement(
                            descriptor, 5, StringSerializer,
                            nationalId
                        )
                        seenFields = seenFields or 0x20
                    }

                    6 -> {
                        hasNationalId = dec.decodeBooleanElement(descriptor, 6)
                        seenFields = seenFields or 0x40
                    }

                    7 -> {
                        isNationalIdVerified = dec.decodeBooleanElement(descriptor, 7)
                        seenFields = seenFields or 0x80
                    }

                    8 -> {
                        // The driver read so far goes to the nested serializer as the previous
                        // value when the key repeats.
                        driver = dec.decodeNullableSerializableElement(descriptor, 8, UserDriverProfileDataDtoSerializer, driver)
                        seenFields = seenFields or 0x100
                    }

                    9 -> {
                        shipper = dec.decodeNullableSerializableElement(descriptor, 9, UserShipperProfileDataDtoSerializer, shipper)
                        seenFields = seenFields or 0x200
                    }

                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        // The structure is closed before the presence check, so the whole object is consumed
        // first.
        dec.endStructure(descriptor)
        // 0x3ef is 0b1111101111, every bit except 0x10. Example: input without
        // "support-phone-number" gives 0x3ef and passes. Input without "driver" gives 0x2ff, and
        // 0x2ff and 0x3ef is 0x2ef, so the exception names "driver".
        if ((seenFields and 0x3ef) != 0x3ef) throwMissingFieldException(seenFields, 0x3ef, descriptor)
        // Arguments are positional in element order, so the DTO's constructor order must match the
        // indices.
        return UserProfileResponseDto(
            userType,
            firstName,
            lastName,
            phoneNumber,
            supportPhoneNumber,
            nationalId,
            hasNationalId,
            isNationalIdVerified,
            driver,
            shipper,
        )
    }
}
