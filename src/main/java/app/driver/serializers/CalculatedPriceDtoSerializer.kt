/*
 * Converts CalculatedPriceDto to and from a kotlinx.serialization structure of three indexed
 * elements, where index 0 is required and indices 1 and 2 may be absent. The descriptor fixes each
 * element's name, index and optionality; serialize, deserialize and childSerializers all address
 * elements by those same indices, so they must change together. Decoding records each index it
 * sees as a bit and checks the required bit before building the object. The file-level suppression
 * lets the code call kotlinx members marked internal, such as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.driver.serializers

import com.bt.barex.data.remote.driver.calls.model.CalculatedPriceDto
import kotlinx.serialization.internal.DoubleSerializer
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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// ═══════════════════════════════════════════════════
// CALCULATED PRICE DTO SERIALIZER
// display: String (non-nullable)
// numericValue: Double?
// pricingModel: String?
// ═══════════════════════════════════════════════════
@OptIn(InternalSerializationApi::class)
public object CalculatedPriceDtoSerializer : GeneratedSerializer<CalculatedPriceDto> {
    /**
     * The second argument of addElement marks optionality: display must appear in input, while the
     * other two may be left out and then decode as null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.driver.calls.model.CalculatedPriceDto", this, 3).apply {
            addElement("display", false)
            addElement("numericValue", true)
            addElement("pricingModel", true)
        }

    /**
     * Serializers are listed in descriptor index order; the nullable wrappers let indices 1 and 2
     * accept a null value in the input.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), Double.serializer().nullable, String.serializer().nullable)

    override fun serialize(encoder: Encoder, `value`: CalculatedPriceDto) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.display)
        // A non-null value is always written; a null one is written only when the format's
        // shouldEncodeElementDefault says so, otherwise the key is left out and decoding reads it
        // back as null.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.numericValue != null) compositeOutput.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer, value.numericValue)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.pricingModel != null) compositeOutput.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.pricingModel)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CalculatedPriceDto = decoder.decodeStructure(descriptor) {
        var flag = true
        // Bitmask of the elements that were present
        var i = 0
        var display: String? = null
        var numericValue: Double? = null
        var pricingModel: String? = null
        // A format that answers true delivers every element once, in index order, so the loop is
        // skipped and i becomes 7, all three bits set.
        if (decodeSequentially()) {
            display = decodeStringElement(descriptor, 0)
            numericValue = decodeNullableSerializableElement(descriptor, 1, Double.serializer(), null)
            pricingModel = decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            i = 7
        } else {
            while (flag) {
                // Each index sets its own bit, 1 for display, 2 for numericValue and 4 for
                // pricingModel; input holding only display and pricingModel ends with i = 5.
                when (val decodeElementIndex = decodeElementIndex(descriptor)) {
                    0 -> {
                        display = decodeStringElement(descriptor, 0)
                        i = i or 1
                    }
                    1 -> {
                        numericValue = decodeNullableSerializableElement(descriptor, 1, Double.serializer(), numericValue)
                        i = i or 2
                    }
                    2 -> {
                        pricingModel = decodeNullableSerializableElement(descriptor, 2, String.serializer(), pricingModel)
                        i = i or 4
                    }
                    CompositeDecoder.DECODE_DONE -> flag = false
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        // If display never arrived, bit 1 is clear (for example i = 6) and
        // throwMissingFieldException reports it; passing this check means display was assigned a
        // String, so the !! below cannot throw.
        if ((i and 0x1) != 0x1) throwMissingFieldException(i, 0x1, descriptor)
        CalculatedPriceDto(display!!, numericValue, pricingModel)
    }
}
