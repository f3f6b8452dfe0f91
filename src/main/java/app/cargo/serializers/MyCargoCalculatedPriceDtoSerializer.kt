/*
 * Converts MyCargoCalculatedPriceDto to and from a kotlinx.serialization format as a structure
 * with three required, nullable elements: display as a string, numericValue as a double and
 * pricingModel as a string. The descriptor fixes their indices 0, 1 and 2. serialize writes them
 * in that order, and deserialize maps each decoded index back to its field. The mask bit for index
 * i is 1 shl i, so the full mask is 7. Reading succeeds only when all three keys appeared, though
 * any of the values may be null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.MyCargoCalculatedPriceDto
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object MyCargoCalculatedPriceDtoSerializer : GeneratedSerializer<MyCargoCalculatedPriceDto> {
    /**
     * The count of 3 must match the number of addElement calls, and indices follow call order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.cargo.model.MyCargoCalculatedPriceDto", this, 3).apply {
        addElement("display", false)
        addElement("numericValue", false)
        addElement("pricingModel", false)
    }

    override fun serialize(encoder: Encoder, value: MyCargoCalculatedPriceDto) {
        val output = encoder.beginStructure(descriptor)
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.display)
        // Index 1 uses DoubleSerializer, so the format decides how the number is written.
        output.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer, value.numericValue)
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.pricingModel)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): MyCargoCalculatedPriceDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val decodeSequentially = composite.decodeSequentially()
        var display: String?
        var numericValue: Double?
        var pricingModel: String?
        // Bit mask of the elements that were read
        var seen: Int
        if (decodeSequentially) {
            display = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            numericValue = composite.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer, null)
            pricingModel = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
            // 7 is binary 111, one bit for each of the three elements, all of which the sequential
            // path reads.
            seen = 7
        } else {
            var decodeElementIndex: Int
            display = null
            seen = 0
            numericValue = null
            var decodedPricingModel: String? = null
            var decoding = true
            while (decoding) {
                decodeElementIndex = composite.decodeElementIndex(descriptor)
                if (decodeElementIndex == -1) {
                    decoding = false
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            throw UnknownFieldException(decodeElementIndex)
                        }
                        decodedPricingModel = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, decodedPricingModel)
                        // Bits are OR-ed, so key order does not matter: pricingModel followed by
                        // display gives 4 and then 5.
                        seen = seen or 4
                    } else {
                        numericValue = composite.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer, numericValue)
                        seen = seen or 2
                    }
                } else {
                    display = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, display)
                    seen = seen or 1
                }
            }
            pricingModel = decodedPricingModel
        }
        composite.endStructure(descriptor)
        // Example: keys display and pricingModel only give seen = 5, and 5 and 7 = 5, not 7, so
        // the exception names numericValue as missing.
        if ((seen and 0x7) != 0x7) throwMissingFieldException(seen, 0x7, descriptor)
        return MyCargoCalculatedPriceDto(display, numericValue, pricingModel)
    }

    /**
     * Element serializers in index order, each nullable to match the nullable fields.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        DoubleSerializer.nullable,
        StringSerializer.nullable,
    )
}
