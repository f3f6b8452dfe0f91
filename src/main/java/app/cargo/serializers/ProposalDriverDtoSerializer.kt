/*
 * Reads and writes ProposalDriverDto as three string elements that must each be present as keys,
 * though any of them may hold null. Deserialize collects the values and a bit mask of keys seen,
 * either in one in-order pass or through an index loop. It then rejects input missing any key
 * before constructing the object. Serialize writes all three elements every time, nulls included,
 * so its output carries every key the decoder checks for.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.ProposalDriverDto
import kotlinx.serialization.internal.StringSerializer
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ProposalDriverDtoSerializer : GeneratedSerializer<ProposalDriverDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bt.barex.data.remote.cargo.model.ProposalDriverDto",
        this,
        3,
    ).apply {
        // These are marked not optional even though childSerializers makes each value nullable: a
        // key holding null is accepted, but an absent key is not.
        addElement("fullName", false)
        addElement("phoneNumber", false)
        addElement("profileImageUrl", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val s = String.serializer()
        return arrayOf(s.nullable, s.nullable, s.nullable)
    }

    override fun deserialize(decoder: Decoder): ProposalDriverDto {
        val d = decoder.beginStructure(descriptor)
        var fullName: String? = null
        var phoneNumber: String? = null
        var profileImageUrl: String? = null
        var i = 0
        // Sequential input delivers all three elements in order, so each is read once and the mask
        // is set straight to 7 (binary 111).
        if (d.decodeSequentially()) {
            val s = String.serializer()
            fullName = d.decodeNullableSerializableElement(descriptor, 0, s, null)
            phoneNumber = d.decodeNullableSerializableElement(descriptor, 1, s, null)
            profileImageUrl = d.decodeNullableSerializableElement(descriptor, 2, s, null)
            i = 7
        } else {
            var done = false
            while (!done) {
                when (val j = d.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        // The current value is passed as the previous value, so a repeated key is
                        // decoded with the earlier result on hand.
                        fullName = d.decodeNullableSerializableElement(descriptor, 0, String.serializer(), fullName)
                        // Bits 1, 2 and 4 mark fullName, phoneNumber and profileImageUrl; input
                        // holding only fullName and profileImageUrl ends with mask 5, and 5 and 7
                        // = 5, so the check below throws for phoneNumber.
                        i = i or 1
                    }
                    1 -> {
                        phoneNumber = d.decodeNullableSerializableElement(descriptor, 1, String.serializer(), phoneNumber)
                        i = i or 2
                    }
                    2 -> {
                        profileImageUrl = d.decodeNullableSerializableElement(descriptor, 2, String.serializer(), profileImageUrl)
                        i = i or 4
                    }
                    else -> throw UnknownFieldException(j)
                }
            }
        }
        d.endStructure(descriptor)
        // All three fields are required; the seen mask must have every bit set.
        if (i and 7 != 7) throwMissingFieldException(i, 7, descriptor)
        // Any argument may still be null here, because the check above only proves that each key
        // appeared.
        return ProposalDriverDto(fullName = fullName, phoneNumber = phoneNumber, profileImageUrl = profileImageUrl, )
    }

    override fun serialize(encoder: Encoder, value: ProposalDriverDto) {
        val e = encoder.beginStructure(descriptor)
        // Null values are written rather than skipped, with no shouldEncodeElementDefault test,
        // since leaving a key out would produce input the decoder rejects.
        e.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.fullName)
        e.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.phoneNumber)
        e.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.profileImageUrl)
        e.endStructure(descriptor)
    }
}
