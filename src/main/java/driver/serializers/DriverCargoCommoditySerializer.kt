/*
 * Converts DriverCargoCommodityDto to and from a one-element structure.
 * DriverCargoAttributesSerializer uses it for its commodity element at index 3. deserialize and
 * serialize both rely on the descriptor built in init, and childSerializers must line up with that
 * descriptor's single name and index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package driver.serializers

import com.bt.barex.data.remote.driver.model.DriverCargoCommodityDto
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

/**
 * Reads and writes DriverCargoCommodityDto, a structure whose single optional element is
 * garroDorName at index 0.
 */
object DriverCargoCommoditySerializer : GeneratedSerializer<DriverCargoCommodityDto> {
    override val descriptor: SerialDescriptor
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            StringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): DriverCargoCommodityDto {
        val descriptor: SerialDescriptor = descriptor
        var garroDorName: String? = null
        var bitMask0 = 0
        var compositeDecoder: CompositeDecoder
        // In sequential mode the one element is read directly and bitMask0 becomes 1. Otherwise
        // the loop below accepts the element zero or more times.
        if (decoder.beginStructure(descriptor).also { compositeDecoder = it }.decodeSequentially()) {
            garroDorName = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, garroDorName)
            bitMask0 = 1
        } else {
            while (true) {
                val idx = compositeDecoder.decodeElementIndex(descriptor)
                // -1 ends the loop, so an input with no garroDorName key gives a DTO whose
                // garroDorName is null. Any index other than 0 throws UnknownFieldException.
                when (idx) {
                    -1 -> break
                    0 -> {
                        garroDorName = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = StringSerializer,
                            previousValue = garroDorName,
                        )
                        bitMask0 = bitMask0 or 0x0000_0001
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        return DriverCargoCommodityDto(
            garroDorName = garroDorName,
        )
    }

    override fun serialize(encoder: Encoder, value: DriverCargoCommodityDto) {
        val descriptor: SerialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // A non-null garroDorName is always written. With Json's encodeDefaults = false, a null
        // one is left out and the structure is written as an empty object.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.garroDorName != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.garroDorName)
        compositeEncoder.endStructure(descriptor)
    }

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.driver.model.DriverCargoCommodityDto", this, 1)
        // true marks garroDorName optional. This string is the key the input must use for index 0.
        pluginDescriptor.addElement("garroDorName", true)
        descriptor = pluginDescriptor
    }
}
