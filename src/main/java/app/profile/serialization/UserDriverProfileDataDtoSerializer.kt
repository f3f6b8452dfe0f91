/*
 * Converts UserDriverProfileDataDto to and from a kotlinx.serialization structure of five elements
 * with kebab-case names, and nests the truck data through UserTruckProfileSerializer. The
 * descriptor built in init fixes the element indices 0 to 4 that serialize, childSerializers and
 * deserialize all use, so the three must change together. Deserializing records each element it
 * reads as one bit in a mask. It fails unless all five were present, even when a value is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.profile.serialization

import com.bt.barex.data.remote.profile.model.UserDriverProfileDataDto
import kotlinx.serialization.internal.throwMissingFieldException
import com.bt.barex.data.remote.profile.model.UserTruckProfileDataDto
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

object UserDriverProfileDataDtoSerializer : GeneratedSerializer<UserDriverProfileDataDto> {
    override val descriptor: SerialDescriptor

    init {
        // The count 5 must equal the number of addElement calls below.
        val serialClassDesc = PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.profile.model.UserDriverProfileDataDto", this, 5)
        // Passing false marks the element as required: the input must contain the key, though its
        // value may be null.
        serialClassDesc.addElement("smart-card-number", false)
        serialClassDesc.addElement("is-identity-approved", false)
        serialClassDesc.addElement("has-truck-profile", false)
        serialClassDesc.addElement("profile-image-url", false)
        serialClassDesc.addElement("truck", false)
        descriptor = serialClassDesc
    }

    override fun serialize(encoder: Encoder, value: UserDriverProfileDataDto) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Every element is written in index order, nulls included, so the output carries all five
        // keys.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.smartCardNumber)
        compositeEncoder.encodeBooleanElement(descriptor, 1, value.isIdentityApproved)
        compositeEncoder.encodeBooleanElement(descriptor, 2, value.hasTruckProfile)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.profileImageUrl)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, UserTruckProfileSerializer, value.truck)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Entries are listed by element index and must mirror the types used in serialize and
     * deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer.nullable, BooleanSerializer, BooleanSerializer, StringSerializer.nullable, UserTruckProfileSerializer.nullable)

    override fun deserialize(decoder: Decoder): UserDriverProfileDataDto {
        val dec = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were read
        var seenFields = 0
        var smartCardNumber: String? = null
        var isIdentityApproved = false
        var hasTruckProfile = false
        var profileImageUrl: String? = null
        var truck: UserTruckProfileDataDto? = null

        // In sequential mode the elements come in index order with none missing. All five are read
        // directly and the mask is set to 31, that is 0b11111.
        if (dec.decodeSequentially()) {
            smartCardNumber =
                dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer)
            isIdentityApproved = dec.decodeBooleanElement(descriptor, 1)
            hasTruckProfile = dec.decodeBooleanElement(descriptor, 2)
            profileImageUrl = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer)
            truck = dec.decodeNullableSerializableElement(descriptor, 4, UserTruckProfileSerializer)
            seenFields = 31
        } else {
            var i = true
            while (i) {
                // The decoder returns the index of the next key it meets, in any order.
                // DECODE_DONE ends the loop, and an index outside 0 to 4 throws
                // UnknownFieldException.
                when (val idx = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> i = false
                    0 -> {
                        // The value read so far is passed as the previous value; if the key
                        // repeats, the variable keeps the latest result.
                        smartCardNumber = dec.decodeNullableSerializableElement(
                            descriptor, 0, StringSerializer,
                            smartCardNumber
                        )
                        // Each element owns bit 1 shl index: 1, 2, 4, 8 and 0x10.
                        seenFields = seenFields or 1
                    }

                    1 -> {
                        isIdentityApproved = dec.decodeBooleanElement(descriptor, 1)
                        seenFields = seenFields or 2
                    }

                    2 -> {
                        hasTruckProfile = dec.decodeBooleanElement(descriptor, 2)
                        seenFields = seenFields or 4
                    }

                    3 -> {
                        profileImageUrl = dec.decodeNullableSerializableElement(
                            descriptor, 3, StringSerializer,
                            profileImageUrl
                        )
                        seenFields = seenFields or 8
                    }

                    4 -> {
                        truck = dec.decodeNullableSerializableElement(descriptor, 4, UserTruckProfileSerializer, truck)
                        seenFields = seenFields or 0x10
                    }

                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        // The structure is closed before the required check, so the whole object is consumed
        // first.
        dec.endStructure(descriptor)
        // Example: input without "truck" leaves the mask at 0x0f. Since 0x0f and 0x1f is 0x0f, not
        // 0x1f, the missing-field exception is thrown naming "truck".
        if ((seenFields and 0x1f) != 0x1f) throwMissingFieldException(seenFields, 0x1f, descriptor)
        // Arguments are positional in element order, so reordering the DTO's constructor needs a
        // matching change here.
        return UserDriverProfileDataDto(
            smartCardNumber,
            isIdentityApproved,
            hasTruckProfile,
            profileImageUrl,
            truck,
        )
    }
}
