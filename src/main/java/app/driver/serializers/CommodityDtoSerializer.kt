/*
 * Converts CommodityDto to and from a one-element structure whose only element, name at index 0,
 * is required. Serialize always writes name, since there is no null case to skip. Deserialize
 * reads it either sequentially or through the keyed loop and raises a missing-field error if the
 * input ends without it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.driver.serializers

import com.bt.barex.data.remote.driver.calls.model.CommodityDto
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// ═══════════════════════════════════════════════════
// COMMODITY DTO SERIALIZER
// name: String (non-nullable)
// ═══════════════════════════════════════════════════
@OptIn(InternalSerializationApi::class)
public object CommodityDtoSerializer : GeneratedSerializer<CommodityDto> {
    /**
     * Passing false marks name as required, so the descriptor reports it as non-optional to every
     * format.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.driver.calls.model.CommodityDto", this, 1).apply {
            addElement("name", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun serialize(encoder: Encoder, `value`: CommodityDto) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.name)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CommodityDto = decoder.decodeStructure(descriptor) {
        var flag = true
        // Bitmask of the elements that were present
        var i = 0
        var name: String? = null
        // In sequential mode the single element is read directly and its bit is set as i = 1.
        if (decodeSequentially()) {
            name = decodeStringElement(descriptor, 0)
            i = 1
        } else {
            while (flag) {
                when (val decodeElementIndex = decodeElementIndex(descriptor)) {
                    0 -> {
                        // Plain assignment instead of or works because this is the only bit; a
                        // repeated name key simply overwrites the earlier value.
                        name = decodeStringElement(descriptor, 0)
                        i = 1
                    }
                    CompositeDecoder.DECODE_DONE -> flag = false
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        // Input without name leaves i = 0 and fails here, so name!! below is reached only after a
        // String has been decoded.
        if ((i and 0x1) != 0x1) throwMissingFieldException(i, 0x1, descriptor)
        CommodityDto(name!!)
    }
}
