/*
 * Converts DeliveryOutcomeDto to and from a structure of two optional string elements,
 * deliveryOutcome at index 0 and deliveryOutcomeText at index 1. Serialize writes each field that
 * is non-null and drops null ones unless the format asks for defaults. Deserialize reads both
 * elements in one pass or by key in any order, and builds the object without checking required
 * fields because neither element is required.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.driver.serializers

import com.bt.barex.data.remote.driver.calls.model.DeliveryOutcomeDto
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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// ═══════════════════════════════════════════════════
// DELIVERY OUTCOME DTO SERIALIZER
// İki alan: "deliveryOutcome" ve "deliveryOutcomeText"
// ═══════════════════════════════════════════════════
@OptIn(InternalSerializationApi::class)
public object DeliveryOutcomeDtoSerializer : GeneratedSerializer<DeliveryOutcomeDto> {
    /**
     * Both elements are optional, so input may omit either one or both.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.driver.calls.model.DeliveryOutcomeDto", this, 2).apply {
            addElement("deliveryOutcome", true)
            addElement("deliveryOutcomeText", true)
        }

    /**
     * Both indices use the nullable String serializer, listed in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable, String.serializer().nullable)

    /**
     * beginStructure and endStructure must bracket the writes of the fields against this same
     * descriptor.
     */
    override fun serialize(encoder: Encoder, `value`: DeliveryOutcomeDto) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // When both fields are null and the format does not ask for defaults, nothing is written
        // between begin and end; in JSON the result is {}.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.deliveryOutcome != null) compositeOutput.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.deliveryOutcome)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.deliveryOutcomeText != null) compositeOutput.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.deliveryOutcomeText)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DeliveryOutcomeDto = decoder.decodeStructure(descriptor) {
        var flag = true
        // Bitmask of the elements that were present
        var i = 0
        var deliveryOutcome: String? = null
        var deliveryOutcomeText: String? = null
        // The sequential path reads both elements in order and sets both bits, giving i = 3.
        if (decodeSequentially()) {
            deliveryOutcome = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            deliveryOutcomeText = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            i = 3
        } else {
            while (flag) {
                when (val decodeElementIndex = decodeElementIndex(descriptor)) {
                    0 -> {
                        // Index 0 sets bit 1 and index 1 sets bit 2; the current value is passed
                        // in as the previous one, and a repeated key is overwritten by the later
                        // decode.
                        deliveryOutcome = decodeNullableSerializableElement(descriptor, 0, String.serializer(), deliveryOutcome)
                        i = i or 1
                    }
                    1 -> {
                        deliveryOutcomeText = decodeNullableSerializableElement(descriptor, 1, String.serializer(), deliveryOutcomeText)
                        i = i or 2
                    }
                    // DECODE_DONE ends the loop; an index other than 0 or 1 stops decoding with
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> flag = false
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        // Absent elements keep their initial null, so input {} yields DeliveryOutcomeDto(null,
        // null).
        DeliveryOutcomeDto(deliveryOutcome, deliveryOutcomeText)
    }
}
