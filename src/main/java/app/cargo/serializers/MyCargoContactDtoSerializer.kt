/*
 * Converts MyCargoContactDto, which holds a single phone number, to and from kotlinx.serialization
 * formats. The phoneNumber key is required, but its value may be null. deserialize throws when the
 * key is absent yet accepts an explicit null, and serialize always writes the key, null or not.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.MyCargoContactDto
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

@OptIn(InternalSerializationApi::class)
object MyCargoContactDtoSerializer : GeneratedSerializer<MyCargoContactDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bt.barex.data.remote.cargo.model.MyCargoContactDto", this, 1
    ).apply {
        // The argument false makes the key required, even though childSerializers declares its
        // value nullable.
        addElement("phoneNumber", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): MyCargoContactDto {
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements present in the input
        var seen = 1
        var phoneNumber: String? = null

        if (composite.decodeSequentially()) {
            phoneNumber = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
        } else {
            // Index mode resets the mask, so presence is recorded only once the decoder actually
            // reports index 0.
            seen = 0
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        phoneNumber = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), phoneNumber)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)

        // For example, input {} leaves seen = 0 and throws. Input {"phoneNumber": null} sets seen
        // = 1 and yields a contact with a null number.
        if ((seen and 0x1) != 0x1) throwMissingFieldException(seen, 0x1, descriptor)
        return MyCargoContactDto(
            phoneNumber,
        )
    }

    override fun serialize(encoder: Encoder, value: MyCargoContactDto) {
        val composite = encoder.beginStructure(descriptor)
        // The element is written even when it is null, so the required key is present in
        // everything this method produces.
        composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.phoneNumber)
        composite.endStructure(descriptor)
    }
}
