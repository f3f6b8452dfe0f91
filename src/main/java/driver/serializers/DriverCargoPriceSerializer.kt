/*
 * Reads and writes DriverCargoPriceDto as a structure of three optional nullable elements:
 * display, numericValue and pricingModel. deserialize collects whichever elements appear, leaves
 * absent ones null and passes all three to the DTO constructor with no missing-field check.
 * serialize writes each element only when it is non-null or the encoder asks for defaults, so null
 * fields can be left out of the output.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package driver.serializers

import com.bt.barex.data.remote.driver.model.DriverCargoPriceDto
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object DriverCargoPriceSerializer : GeneratedSerializer<DriverCargoPriceDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.driver.model.DriverCargoPriceDto", this, 3).apply {
            // The true flags mark every element optional, so input lacking any of them still
            // decodes.
            addElement("display", true)
            addElement("numericValue", true)
            addElement("pricingModel", true)
        }

    /**
     * Order matches the descriptor indices: 0 display as String?, 1 numericValue as Double?, 2
     * pricingModel as String?.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        Double.serializer().nullable,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): DriverCargoPriceDto {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var index: Int
        var display: String? = null
        var numericValue: Double? = null
        var pricingModel: String? = null

        // In sequential mode each element is read once in index order, so null is passed as the
        // previous value.
        if (composite.decodeSequentially()) {
            display = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            numericValue = composite.decodeNullableSerializableElement(descriptor, 1, Double.serializer(), null)
            pricingModel = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
        } else {
            while (true) {
                index = composite.decodeElementIndex(descriptor)
                if (index == -1) break

                when (index) {
                    // The variable's current value goes in as the previous value, which is null
                    // unless the same index appeared earlier.
                    0 -> display = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), display)
                    1 -> numericValue = composite.decodeNullableSerializableElement(descriptor, 1, Double.serializer(), numericValue)
                    2 -> pricingModel = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), pricingModel)
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)
        // Elements never seen stay null; for example, input with only display gives
        // DriverCargoPriceDto(display, null, null).
        return DriverCargoPriceDto(display, numericValue, pricingModel)
    }

    override fun serialize(encoder: Encoder, value: DriverCargoPriceDto) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // With an encoder that skips defaults, a null field is omitted: a price with only
        // numericValue set writes just element 1. When shouldEncodeElementDefault is true, nulls
        // are written explicitly.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.display != null) composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.display)
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.numericValue != null) composite.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer, value.numericValue)
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.pricingModel != null) composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.pricingModel)
        composite.endStructure(descriptor)
    }
}
