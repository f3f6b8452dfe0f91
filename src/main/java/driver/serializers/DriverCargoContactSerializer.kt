/*
 * Converts DriverCargoContactDto to and from a one-element structure that holds phoneNumber as a
 * nullable String at index 0. DriverCargoAttributesSerializer uses it for its contact element at
 * index 1. The descriptor built in init supplies the name and index that childSerializers,
 * deserialize and serialize all use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package driver.serializers

import com.bt.barex.data.remote.driver.model.DriverCargoContactDto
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

object DriverCargoContactSerializer : GeneratedSerializer<DriverCargoContactDto> {
    override val descriptor: SerialDescriptor
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            StringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): DriverCargoContactDto {
        val descriptor: SerialDescriptor = descriptor
        var phoneNumber: String? = null
        var bitMask0 = 0
        var compositeDecoder: CompositeDecoder
        if (decoder.beginStructure(descriptor).also { compositeDecoder = it }.decodeSequentially()) {
            // StringSerializer keeps phoneNumber as text, so its characters stay exactly as
            // decoded and are never parsed as a number.
            phoneNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, phoneNumber)
            bitMask0 = 1
        } else {
            while (true) {
                val idx = compositeDecoder.decodeElementIndex(descriptor)
                // -1 ends the loop. An input without phoneNumber leaves it null. A repeated
                // phoneNumber is read again, with the earlier value passed as previousValue.
                when (idx) {
                    -1 -> break
                    0 -> {
                        phoneNumber = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = StringSerializer,
                            previousValue = phoneNumber,
                        )
                        bitMask0 = bitMask0 or 0x0000_0001
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        // Reached only after the whole structure has been read. If a read above throws, the
        // exception passes this line and goes to the caller.
        compositeDecoder.endStructure(descriptor)
        return DriverCargoContactDto(
            phoneNumber = phoneNumber,
        )
    }

    override fun serialize(encoder: Encoder, value: DriverCargoContactDto) {
        val descriptor: SerialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // A non-null phoneNumber is always written. A null one is written only when
        // shouldEncodeElementDefault returns true for index 0.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.phoneNumber != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.phoneNumber)
        compositeEncoder.endStructure(descriptor)
    }

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.driver.model.DriverCargoContactDto", this, 1)
        // true makes phoneNumber optional in the descriptor, which matches deserialize accepting
        // input where it is absent.
        pluginDescriptor.addElement("phoneNumber", true)
        descriptor = pluginDescriptor
    }
}
