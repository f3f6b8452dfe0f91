// Uses the plugin's internal serializer classes, as the generated code does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.CargoFormSchemaRequiredFleetCountDto
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for CargoFormSchemaRequiredFleetCountDto. min and max are required ints, optional is
 * a boolean that falls back to false, and range-error-message is a nullable string.
 */
object CargoFormSchemaRequiredFleetCountDtoSerializer
    : GeneratedSerializer<CargoFormSchemaRequiredFleetCountDto> {
    // The isOptional flags match the required mask 0x3 in deserialize: min and max at indexes 0
    // and 1 map to bits 0 and 1.
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.bt.barex.data.remote.cargo.model.CargoFormSchemaRequiredFleetCountDto",
            this,
            4,
        ).apply {
            addElement("min", isOptional = false)
            addElement("max", isOptional = false)
            addElement("optional", isOptional = true)
            addElement("range-error-message", isOptional = true)
        }

    // Only index 3 is wrapped as nullable. Indexes 0 to 2 are plain Int and Boolean serializers,
    // matching the non-null fields.
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            IntSerializer,
            IntSerializer,
            BooleanSerializer,
            StringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): CargoFormSchemaRequiredFleetCountDto {
        val pluginGeneratedDescriptor = descriptor
        val beginStructure = decoder.beginStructure(pluginGeneratedDescriptor)

        // The zero start values never escape when min or max is absent, because the mask check
        // after decoding throws first.
        var min = 0
        var max = 0
        var optional = false
        var rangeErrorMessage: String? = null

        val sequentially = beginStructure.decodeSequentially()
        var bitMask = 0

        if (sequentially) {
            min = beginStructure.decodeIntElement(pluginGeneratedDescriptor, 0)
            max = beginStructure.decodeIntElement(pluginGeneratedDescriptor, 1)
            optional = beginStructure.decodeBooleanElement(pluginGeneratedDescriptor, 2)
            rangeErrorMessage = beginStructure.decodeNullableSerializableElement(
                descriptor = pluginGeneratedDescriptor,
                index = 3,
                deserializer = StringSerializer,
                previousValue = null,
            )
            // Sequential mode reads every index, so all four bits are set and the required check
            // always passes.
            bitMask = 0b1111
        } else {
            var shouldContinue = true
            while (shouldContinue) {
                // An index outside 0 to 3 raises UnknownFieldException. A repeated key simply
                // overwrites the earlier value.
                when (val elementIndex = beginStructure.decodeElementIndex(pluginGeneratedDescriptor)) {
                    CompositeDecoder.DECODE_DONE -> shouldContinue = false
                    0 -> {
                        min = beginStructure.decodeIntElement(pluginGeneratedDescriptor, 0)
                        bitMask = bitMask or (1 shl 0)
                    }

                    1 -> {
                        max = beginStructure.decodeIntElement(pluginGeneratedDescriptor, 1)
                        bitMask = bitMask or (1 shl 1)
                    }

                    2 -> {
                        optional = beginStructure.decodeBooleanElement(pluginGeneratedDescriptor, 2)
                        bitMask = bitMask or (1 shl 2)
                    }

                    3 -> {
                        rangeErrorMessage = beginStructure.decodeNullableSerializableElement(
                            descriptor = pluginGeneratedDescriptor,
                            index = 3,
                            deserializer = StringSerializer,
                            previousValue = rangeErrorMessage,
                        )
                        bitMask = bitMask or (1 shl 3)
                    }

                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }

        // The structure is closed before the required-field check, so decoding errors surface
        // ahead of missing-field errors.
        beginStructure.endStructure(pluginGeneratedDescriptor)

        // The seen mask lets the generated constructor check required fields and apply defaults.
        if ((bitMask and 0x3) != 0x3) throwMissingFieldException(bitMask, 0x3, pluginGeneratedDescriptor)
        // optional falls back to false when bit 2 (0x4) is clear. Example: {"min":1,"max":3} ends
        // with bitMask 0b0011, which passes the 0x3 check and builds optional = false with a null
        // message. Input without max gives 0b0001; 0b0001 and 0x3 is 1, not 3, so
        // throwMissingFieldException is raised.
        return CargoFormSchemaRequiredFleetCountDto(
            min,
            max,
            if ((bitMask and 0x4) == 0) false else optional,
            rangeErrorMessage,
        )
    }

    // The elements are written one by one, wrapped in begin and end of the structure.
    override fun serialize(encoder: Encoder, value: CargoFormSchemaRequiredFleetCountDto) {
        val pluginGeneratedDescriptor = descriptor
        encoder
            .beginStructure(pluginGeneratedDescriptor)
            .also {
                // min and max are always written because they have no fallback. optional is
                // skipped when false, and the message when null, unless the encoder asks for
                // defaults. Either way, decoding restores the same values.
                it.encodeIntElement(pluginGeneratedDescriptor, 0, value.min)
                it.encodeIntElement(pluginGeneratedDescriptor, 1, value.max)
                if (it.shouldEncodeElementDefault(pluginGeneratedDescriptor, 2) || value.optional != false) it.encodeBooleanElement(pluginGeneratedDescriptor, 2, value.optional)
                if (it.shouldEncodeElementDefault(pluginGeneratedDescriptor, 3) || value.rangeErrorMessage != null) it.encodeNullableSerializableElement(pluginGeneratedDescriptor, 3, StringSerializer, value.rangeErrorMessage)
            }
            .endStructure(pluginGeneratedDescriptor)
    }
}
