/*
 * Converts VerifyOtpResponseDto to and from a structure of seven elements: the first six are
 * required and has-truck-profile is optional. Decoding reads them in sequential mode or through an
 * index loop and marks presence in bits 0x01 to 0x40 of seen. After endStructure it checks only
 * the low six bits, so a missing has-truck-profile leaves that field null. Encoding writes the six
 * required elements in every case, and writes the seventh only when it is non-null or defaults are
 * requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package auth.serializers

import com.bt.barex.data.remote.auth.model.VerifyOtpResponseDto
import kotlinx.serialization.internal.BooleanSerializer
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
 * Serializer for [VerifyOtpResponseDto]; only `has-truck-profile` is optional.
 */
@OptIn(InternalSerializationApi::class)
object VerifyOtpResponseDtoSerializer : GeneratedSerializer<VerifyOtpResponseDto> {
    /**
     * Element order here, from status at 0 to has-truck-profile at 6, fixes the index literals in
     * both directions and the argument order of the constructor call.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.auth.model.VerifyOtpResponseDto", this, 7).apply {
            addElement("status", false)
            addElement("token", false)
            addElement("refresh-token", false)
            addElement("client-app", false)
            addElement("platform", false)
            addElement("has-national-id", false)
            addElement("has-truck-profile", true)
        }

    /**
     * client-app and platform are required yet nullable, so they must appear but may carry null.
     * has-truck-profile is both optional and nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer(),
        Boolean.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): VerifyOtpResponseDto {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // Bit mask of the elements that were present in the input
        var seen = 0
        var status: String? = null
        var token: String? = null
        var refreshToken: String? = null
        var clientApp: String? = null
        var platform: String? = null
        // hasNationalId starts as false only so the local is initialized. Because element 5 is in
        // the required mask, a decoded value always replaces it before the constructor runs.
        var hasNationalId = false
        var hasTruckProfile: Boolean? = null
        if (composite.decodeSequentially()) {
            status = composite.decodeStringElement(desc, 0)
            token = composite.decodeStringElement(desc, 1)
            refreshToken = composite.decodeStringElement(desc, 2)
            clientApp = composite.decodeNullableSerializableElement(desc, 3, String.serializer(), null)
            platform = composite.decodeNullableSerializableElement(desc, 4, String.serializer(), null)
            hasNationalId = composite.decodeBooleanElement(desc, 5)
            hasTruckProfile = composite.decodeNullableSerializableElement(desc, 6, Boolean.serializer(), null)
            // 0x7F is the seven low bits, one per element, since sequential mode reads all of
            // them.
            seen = 0x7F
        } else {
            while (true) {
                // Indices arrive in input order. A repeated element replaces the earlier value,
                // and any index above 6 raises UnknownFieldException.
                when (val index = composite.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        status = composite.decodeStringElement(desc, 0)
                        seen = seen or 0x01
                    }
                    1 -> {
                        token = composite.decodeStringElement(desc, 1)
                        seen = seen or 0x02
                    }
                    2 -> {
                        refreshToken = composite.decodeStringElement(desc, 2)
                        seen = seen or 0x04
                    }
                    3 -> {
                        clientApp = composite.decodeNullableSerializableElement(desc, 3, String.serializer(), clientApp)
                        seen = seen or 0x08
                    }
                    4 -> {
                        platform = composite.decodeNullableSerializableElement(desc, 4, String.serializer(), platform)
                        seen = seen or 0x10
                    }
                    5 -> {
                        hasNationalId = composite.decodeBooleanElement(desc, 5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        hasTruckProfile = composite.decodeNullableSerializableElement(desc, 6, Boolean.serializer(), hasTruckProfile)
                        seen = seen or 0x40
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(desc)
        // 0x3f covers indices 0 to 5 and leaves out 0x40 for has-truck-profile. For example, input
        // that lacks only platform gives seen 0x6F, and 0x6F and 0x3f is 0x2F, so the
        // missing-field exception reports platform.
        if ((seen and 0x3f) != 0x3f) throwMissingFieldException(seen, 0x3f, desc)
        return VerifyOtpResponseDto(status!!, token!!, refreshToken!!, clientApp, platform, hasNationalId, hasTruckProfile)
    }

    /**
     * The elements are written one by one, and beginStructure and endStructure must wrap those
     * calls.
     */
    override fun serialize(encoder: Encoder, value: VerifyOtpResponseDto) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeStringElement(desc, 0, value.status)
        composite.encodeStringElement(desc, 1, value.token)
        composite.encodeStringElement(desc, 2, value.refreshToken)
        composite.encodeNullableSerializableElement(desc, 3, StringSerializer, value.clientApp)
        composite.encodeNullableSerializableElement(desc, 4, StringSerializer, value.platform)
        composite.encodeBooleanElement(desc, 5, value.hasNationalId)
        // Only has-truck-profile is conditional, which matches its optional flag. When it is null
        // and shouldEncodeElementDefault returns false for index 6, the element is left out
        // entirely.
        if (composite.shouldEncodeElementDefault(desc, 6) || value.hasTruckProfile != null) composite.encodeNullableSerializableElement(desc, 6, BooleanSerializer, value.hasTruckProfile)
        composite.endStructure(desc)
    }
}
