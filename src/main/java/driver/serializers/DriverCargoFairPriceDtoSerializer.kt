/*
 * Converts DriverCargoFairPriceDto, which has four optional nullable elements: Boolean
 * isAvailable, Double value, and the strings minPrice and maxPrice. serialize skips any null field
 * unless the encoder requests default values. deserialize reads whatever elements appear, in
 * sequential or indexed mode, and builds the DTO from the four locals without checking for missing
 * fields. Any element absent from the input comes out as null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package driver.serializers

import com.bt.barex.data.remote.driver.model.DriverCargoFairPriceDto
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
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
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DriverCargoFairPriceDtoSerializer : GeneratedSerializer<DriverCargoFairPriceDto> {

    /**
     * All four elements are optional, so an input object with none of these keys still decodes
     * successfully.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.driver.model.DriverCargoFairPriceDto", this, 4).apply {
            addElement("isAvailable", true)
            addElement("value", true)
            addElement("minPrice", true)
            addElement("maxPrice", true)
        }

    /**
     * Each element type is nullable and listed in index order: Boolean at 0, Double at 1, and
     * String at 2 and 3. The decode path reads each index with the same types.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer().nullable,
        Double.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    override fun serialize(encoder: Encoder, value: DriverCargoFairPriceDto) {
        encoder.encodeStructure(descriptor) {
            // Inside serialize, value is the whole DTO, so value.value on the next line is its
            // Double field at index 1.
            if (this.shouldEncodeElementDefault(descriptor, 0) || value.isAvailable != null) this.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer, value.isAvailable)
            // As with the other fields, a null value is omitted unless shouldEncodeElementDefault
            // returns true for index 1.
            if (this.shouldEncodeElementDefault(descriptor, 1) || value.value != null) this.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer, value.value)
            if (this.shouldEncodeElementDefault(descriptor, 2) || value.minPrice != null) this.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.minPrice)
            if (this.shouldEncodeElementDefault(descriptor, 3) || value.maxPrice != null) this.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.maxPrice)
        }
    }

    override fun deserialize(decoder: Decoder): DriverCargoFairPriceDto {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var isAvailable: Boolean? = null
        // In this method, value is a local nullable Double that holds element 1 and is passed to
        // the constructor's second parameter.
        var value: Double? = null
        var minPrice: String? = null
        var maxPrice: String? = null
        // Bit mask of the elements that were read, passed to the DTO's serialization constructor
        var seen = 0

        // In sequential mode, elements 0 to 3 are read once each, in the order isAvailable, value,
        // minPrice, maxPrice.
        if (compositeDecoder.decodeSequentially()) {
            isAvailable = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), null)
            value = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, Double.serializer(), null)
            minPrice = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            maxPrice = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            seen = 15
        } else {
            loop@ while (true) {
                // Each index decodes with its own serializer: Boolean for 0, Double for 1, and
                // String for 2 and 3. The local already held is passed as the previous value. The
                // loop ends at DECODE_DONE, and any index above 3 throws UnknownFieldException.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    3 -> {
                        maxPrice =
                            compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), maxPrice)
                        seen = seen or 8
                    }

                    2 -> {
                        minPrice =
                            compositeDecoder.decodeNullableSerializableElement(descriptor, index, String.serializer(), minPrice)
                        seen = seen or 4
                    }

                    1 -> {
                        value = compositeDecoder.decodeNullableSerializableElement(descriptor, index, Double.serializer(), value)
                        seen = seen or 2
                    }

                    0 -> {
                        isAvailable =
                            compositeDecoder.decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), isAvailable)
                        seen = seen or 1
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)

        // The arguments match the constructor's parameter order. An element that never appeared in
        // the input keeps its initial null.
        return DriverCargoFairPriceDto(
            isAvailable,
            value,
            minPrice,
            maxPrice,
        )
    }
}
