/*
 * Converts CapacityDto to and from a structure of three elements, all optional, so any subset of
 * keys, even none, yields a CapacityDto whose absent fields are null. Serialize writes each
 * non-null field and drops null ones unless the format asks for defaults. Deserialize reads the
 * elements either in one fixed pass or by key in any order, sharing the indices 0 for mode, 1 for
 * isFreeTon and 2 for weightInTons with the descriptor and childSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.driver.serializers

import com.bt.barex.data.remote.driver.calls.model.CapacityDto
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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// ═══════════════════════════════════════════════════
// CAPACITY DTO SERIALIZER
// Tüm alanlar nullable
// ═══════════════════════════════════════════════════
@OptIn(InternalSerializationApi::class)
public object CapacityDtoSerializer : GeneratedSerializer<CapacityDto> {
    /**
     * Every element is added with isOptional true, which lets decoders accept input that lacks any
     * of them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.driver.calls.model.CapacityDto", this, 3).apply {
            addElement("mode", true)
            addElement("isFreeTon", true)
            addElement("weightInTons", true)
        }

    /**
     * This order must match the descriptor indices, since a format that looks up element
     * serializers by index would get the wrong type if the two drifted apart.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable, Boolean.serializer().nullable, Double.serializer().nullable)

    override fun serialize(encoder: Encoder, `value`: CapacityDto) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // The same test applies to all three fields: a non-null value is always written, a null
        // one only when shouldEncodeElementDefault returns true for that index.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.mode != null) compositeOutput.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.mode)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.isFreeTon != null) compositeOutput.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer, value.isFreeTon)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.weightInTons != null) compositeOutput.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer, value.weightInTons)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CapacityDto = decoder.decodeStructure(descriptor) {
        var flag = true
        // Bitmask of the elements that were present
        var i = 0
        var mode: String? = null
        var isFreeTon: Boolean? = null
        var weightInTons: Double? = null
        // The sequential path reads all three elements in index order and sets i to 7.
        if (decodeSequentially()) {
            mode = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            isFreeTon = decodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), null)
            weightInTons = decodeNullableSerializableElement(descriptor, 2, Double.serializer(), null)
            i = 7
        } else {
            while (flag) {
                when (val decodeElementIndex = decodeElementIndex(descriptor)) {
                    0 -> {
                        // The current value is handed in as the previous one; if a key repeats,
                        // the later decode is assigned over the earlier.
                        mode = decodeNullableSerializableElement(descriptor, 0, String.serializer(), mode)
                        i = i or 1
                    }
                    1 -> {
                        isFreeTon = decodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), isFreeTon)
                        i = i or 2
                    }
                    2 -> {
                        weightInTons = decodeNullableSerializableElement(descriptor, 2, Double.serializer(), weightInTons)
                        i = i or 4
                    }
                    // DECODE_DONE ends the loop; any index outside 0..2 stops decoding with
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> flag = false
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        // No required element exists, so no bit check comes first; input with only isFreeTon true
        // builds CapacityDto(null, true, null).
        CapacityDto(mode, isFreeTon, weightInTons)
    }
}
