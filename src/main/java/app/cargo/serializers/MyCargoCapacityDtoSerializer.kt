/*
 * Converts MyCargoCapacityDto to and from a kotlinx.serialization format as a structure of three
 * required elements: mode as a nullable string, isFreeTon as a nullable boolean and weightInTons
 * as a nullable double. The descriptor assigns them indices 0 to 2, and serialize, deserialize and
 * childSerializers must keep that order. Decoding either reads all three in sequence or collects
 * them in any order, setting bits 1, 2 and 4 in a mask. It then throws unless the mask is 7.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.MyCargoCapacityDto
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object MyCargoCapacityDtoSerializer : GeneratedSerializer<MyCargoCapacityDto> {
    /**
     * Three elements are declared, matching the three addElement calls and the three-entry
     * childSerializers array.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.cargo.model.MyCargoCapacityDto", this, 3).apply {
        addElement("mode", false)
        addElement("isFreeTon", false)
        addElement("weightInTons", false)
    }

    override fun serialize(encoder: Encoder, value: MyCargoCapacityDto) {
        val output = encoder.beginStructure(descriptor)
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.mode)
        // isFreeTon is encoded through BooleanSerializer, and null is passed on as a null value.
        output.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer, value.isFreeTon)
        output.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer, value.weightInTons)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): MyCargoCapacityDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val decodeSequentially = composite.decodeSequentially()
        var mode: String?
        var isFreeTon: Boolean?
        var weightInTons: Double?
        // Bit mask of the elements that were read
        var seen: Int
        if (decodeSequentially) {
            mode = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            isFreeTon = composite.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer, null)
            weightInTons = composite.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer, null)
            // The sequential path reads indices 0, 1 and 2 in order, so all three bits, 7, are
            // set.
            seen = 7
        } else {
            var decodeElementIndex: Int
            seen = 0
            mode = null
            isFreeTon = null
            var decodedWeightInTons: Double? = null
            var decoding = true
            while (decoding) {
                // Each call yields the next element index the format found, or -1 when the
                // structure ends.
                decodeElementIndex = composite.decodeElementIndex(descriptor)
                if (decodeElementIndex == -1) {
                    decoding = false
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            // An index beyond 2 has no matching field and stops decoding with
                            // UnknownFieldException.
                            throw UnknownFieldException(decodeElementIndex)
                        }
                        decodedWeightInTons = composite.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer, decodedWeightInTons)
                        // OR-ing keeps bits from earlier keys: mode then weightInTons gives 1 and
                        // then 5.
                        seen = seen or 4
                    } else {
                        isFreeTon = composite.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer, isFreeTon)
                        seen = seen or 2
                    }
                } else {
                    // The current value is passed back in, so a repeated mode key is decoded again
                    // without clearing any bit.
                    mode = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, mode)
                    seen = seen or 1
                }
            }
            weightInTons = decodedWeightInTons
        }
        composite.endStructure(descriptor)
        // Example: input with only mode and isFreeTon leaves seen at 3, and 3 and 7 is not 7, so
        // weightInTons is reported missing.
        if ((seen and 0x7) != 0x7) throwMissingFieldException(seen, 0x7, descriptor)
        return MyCargoCapacityDto(mode, isFreeTon, weightInTons)
    }

    /**
     * Index-ordered nullable serializers for the string, boolean and double elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        BooleanSerializer.nullable,
        DoubleSerializer.nullable,
    )
}
