/*
 * Converts DriverCargoEngagementDto, which has four nullable strings at indices 0 to 3, all marked
 * optional: callResult, callResultText, deliveryOutcome and deliveryOutcomeText. serialize writes
 * a field only when it is non-null or the encoder asks for default values to be written.
 * deserialize starts each local at null, fills in whatever the input holds, and passes all four to
 * the constructor without any missing-field check. An empty object therefore decodes to a DTO
 * whose four fields are null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package driver.serializers

import com.bt.barex.data.remote.driver.model.DriverCargoEngagementDto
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
object DriverCargoEngagementDtoSerializer : GeneratedSerializer<DriverCargoEngagementDto> {

    /**
     * The true flag marks each element optional, so the key may be absent from the input without
     * the decode failing.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.driver.model.DriverCargoEngagementDto", this, 4).apply {
            addElement("callResult", true)
            addElement("callResultText", true)
            addElement("deliveryOutcome", true)
            addElement("deliveryOutcomeText", true)
        }

    /**
     * Each child is the nullable string serializer, one per index from 0 to 3, in the descriptor's
     * order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun serialize(encoder: Encoder, value: DriverCargoEngagementDto) {
        encoder.encodeStructure(descriptor) {
            // A null field is skipped unless shouldEncodeElementDefault returns true for its
            // index, which in JSON follows the encoder's defaults setting. For example, with
            // callResult null and defaults not requested, no "callResult" key is written. A
            // non-null value is always written.
            if (this.shouldEncodeElementDefault(descriptor, 0) || value.callResult != null) this.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.callResult)
            if (this.shouldEncodeElementDefault(descriptor, 1) || value.callResultText != null) this.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.callResultText)
            if (this.shouldEncodeElementDefault(descriptor, 2) || value.deliveryOutcome != null) this.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.deliveryOutcome)
            if (this.shouldEncodeElementDefault(descriptor, 3) || value.deliveryOutcomeText != null) this.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.deliveryOutcomeText)
        }
    }

    override fun deserialize(decoder: Decoder): DriverCargoEngagementDto {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var callResult: String? = null
        var callResultText: String? = null
        var deliveryOutcome: String? = null
        var deliveryOutcomeText: String? = null
        // Bit mask of the elements that were read, passed to the DTO's serialization constructor
        var seen = 0

        // In sequential mode the format supplies all four elements in order, nulls included, so
        // each is read once with no previous value.
        if (compositeDecoder.decodeSequentially()) {
            callResult = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            callResultText = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            deliveryOutcome = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            deliveryOutcomeText =
                compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            seen = 15
        } else {
            loop@ while (true) {
                // The branches run from 3 down to 0, but each matches exactly one index, so their
                // order has no effect. The current local is passed as the previous value, so a
                // repeated key is decoded with the earlier value in hand, and for a string the
                // later value wins. Any element missing from the input keeps its initial null.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    3 -> {
                        deliveryOutcomeText = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            deliveryOutcomeText
                        )
                        seen = seen or 8
                    }

                    2 -> {
                        deliveryOutcome = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            deliveryOutcome
                        )
                        seen = seen or 4
                    }

                    1 -> {
                        callResultText = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            callResultText
                        )
                        seen = seen or 2
                    }

                    0 -> {
                        callResult = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            String.serializer(),
                            callResult
                        )
                        seen = seen or 1
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closing the structure comes before construction, and it happens on both the sequential
        // and the indexed path.
        compositeDecoder.endStructure(descriptor)

        // The arguments follow declaration order.
        return DriverCargoEngagementDto(
            callResult,
            callResultText,
            deliveryOutcome,
            deliveryOutcomeText,
        )
    }
}
