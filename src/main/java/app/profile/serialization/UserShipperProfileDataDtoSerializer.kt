/*
 * Converts UserShipperProfileDataDto, which holds one nullable string, to and from a
 * kotlinx.serialization structure whose single element is required. deserialize uses a one-bit
 * mask to make sure the key was present, even if its value is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.profile.serialization

import com.bt.barex.data.remote.profile.model.UserShipperProfileDataDto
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

object UserShipperProfileDataDtoSerializer : GeneratedSerializer<UserShipperProfileDataDto> {
    override val descriptor: SerialDescriptor

    init {
        // One element at index 0, matching the single addElement call.
        val serialClassDesc = PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.profile.model.UserShipperProfileDataDto", this, 1)
        serialClassDesc.addElement("profile-image-url", false)
        descriptor = serialClassDesc
    }

    override fun serialize(encoder: Encoder, value: UserShipperProfileDataDto) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Written even when null, so the key is always present in the output.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.profileImageUrl)
        compositeEncoder.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): UserShipperProfileDataDto {
        val dec = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were read
        var seenFields = 1
        var profileImageUrl: String? = null

        if (dec.decodeSequentially()) {
            profileImageUrl =
                dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer)
        } else {
            seenFields = 0
            var i = true
            while (i) {
                // Any index other than 0 throws UnknownFieldException, and DECODE_DONE ends the
                // loop.
                when (val idx = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> i = false
                    0 -> {
                        profileImageUrl = dec.decodeNullableSerializableElement(
                            descriptor, 0, StringSerializer,
                            profileImageUrl
                        )
                        seenFields = 1
                    }

                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        dec.endStructure(descriptor)
        // Example: an empty object leaves the mask at 0. Since 0 and 0x1 is 0, the missing-field
        // exception is thrown naming "profile-image-url".
        if ((seenFields and 0x1) != 0x1) throwMissingFieldException(seenFields, 0x1, descriptor)
        return UserShipperProfileDataDto(profileImageUrl)
    }
}
