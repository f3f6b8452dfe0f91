/*
 * Converts DriverCargoCapacityDto to and from a three-element structure: mode as a nullable String
 * at index 0, isFreeTon as a nullable Boolean at 1, and weightInTons as a nullable Double at 2.
 * The descriptor built in init fixes those names and indices, and childSerializers lists the
 * matching serializers in the same order. deserialize and serialize both address elements by those
 * indices. DriverCargoAttributesSerializer uses this object for its capacity element at index 5.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package driver.serializers

import com.bt.barex.data.remote.driver.model.DriverCargoCapacityDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object DriverCargoCapacitySerializer : GeneratedSerializer<DriverCargoCapacityDto> {
    override val descriptor: SerialDescriptor
    /**
     * The order here must match the addElement calls in init, because the descriptor resolves each
     * element's type through this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            StringSerializer.nullable,
            BooleanSerializer.nullable,
            DoubleSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): DriverCargoCapacityDto {
        val descriptor: SerialDescriptor = descriptor
        var mode: String? = null
        var isFreeTon: Boolean? = null
        var weightInTons: Double? = null
        var bitMask0 = 0
        var compositeDecoder: CompositeDecoder
        // Sequential mode reads all three indices in order. Formats that don't promise that order,
        // Json included, go to the loop below.
        if (decoder.beginStructure(descriptor).also { compositeDecoder = it }.decodeSequentially()) {
            mode = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, mode)
            isFreeTon = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                deserializer = BooleanSerializer,
                previousValue = isFreeTon,
            )
            // weightInTons goes through DoubleSerializer, so a whole number in the input such as
            // 12 arrives as 12.0.
            weightInTons = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                deserializer = DoubleSerializer,
                previousValue = weightInTons,
            )
            // All three elements present
            bitMask0 = 7
        } else {
            // Elements may come in any order or be missing. -1 ends the loop, and any index above
            // 2 throws UnknownFieldException.
            while (true) {
                val idx = compositeDecoder.decodeElementIndex(descriptor)
                when (idx) {
                    -1 -> break
                    0 -> {
                        mode = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = StringSerializer,
                            previousValue = mode,
                        )
                        // Bits 0x1, 0x2 and 0x4 stand for indices 0, 1 and 2. With all three set
                        // the mask is 7, the value the sequential branch assigns directly.
                        bitMask0 = bitMask0 or 0x0000_0001
                    }
                    1 -> {
                        isFreeTon = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = BooleanSerializer,
                            previousValue = isFreeTon,
                        )
                        bitMask0 = bitMask0 or 0x0000_0002
                    }
                    2 -> {
                        weightInTons = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 2,
                            deserializer = DoubleSerializer,
                            previousValue = weightInTons,
                        )
                        bitMask0 = bitMask0 or 0x0000_0004
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        // Runs after either branch. If a read above throws, this line is not reached and the
        // exception goes to the caller.
        compositeDecoder.endStructure(descriptor)
        // seen tells which of the three elements were actually read.
        return DriverCargoCapacityDto(
            mode = mode,
            isFreeTon = isFreeTon,
            weightInTons = weightInTons,
        )
    }

    /**
     * A null element is written only when shouldEncodeElementDefault returns true for it. For
     * example, with Json's encodeDefaults = false, a capacity whose only non-null value is
     * weightInTons = 5.0 is written with that one element.
     */
    override fun serialize(encoder: Encoder, value: DriverCargoCapacityDto) {
        val descriptor: SerialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.mode != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.mode)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.isFreeTon != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer, value.isFreeTon)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.weightInTons != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer, value.weightInTons)
        compositeEncoder.endStructure(descriptor)
    }

    init {
        // Three optional elements. The count of 3 must equal the number of addElement calls and
        // the length of childSerializers.
        val pluginDescriptor = PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.driver.model.DriverCargoCapacityDto", this, 3)
        pluginDescriptor.addElement("mode", true)
        pluginDescriptor.addElement("isFreeTon", true)
        pluginDescriptor.addElement("weightInTons", true)
        descriptor = pluginDescriptor
    }
}
