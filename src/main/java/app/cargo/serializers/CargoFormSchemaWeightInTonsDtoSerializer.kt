// Uses the plugin's internal serializer classes, as the generated code does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.CargoFormSchemaWeightInTonsDto
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for CargoFormSchemaWeightInTonsDto, with one required double, min, and one optional
 * nullable string, min-error-message.
 */
object CargoFormSchemaWeightInTonsDtoSerializer
    : GeneratedSerializer<CargoFormSchemaWeightInTonsDto> {
    // Two elements. Only index 0 is required, so its bit alone forms the required mask 0x1 used
    // after decoding.
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.bt.barex.data.remote.cargo.model.CargoFormSchemaWeightInTonsDto",
            this,
            2,
        ).apply {
            addElement("min", isOptional = false)
            addElement("min-error-message", isOptional = true)
        }

    // The nullable wrapper sits only on the message. min is a plain double and cannot be null.
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            DoubleSerializer,
            StringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): CargoFormSchemaWeightInTonsDto {
        val pluginGeneratedDescriptor = descriptor
        val beginStructure = decoder.beginStructure(pluginGeneratedDescriptor)

        // The 0.0 start value is never returned for missing input, because the mask check throws
        // before the constructor runs.
        var min = 0.0
        var minErrorMessage: String? = null

        val sequentially = beginStructure.decodeSequentially()
        var bitMask = 0

        if (sequentially) {
            min = beginStructure.decodeDoubleElement(pluginGeneratedDescriptor, 0)
            minErrorMessage = beginStructure.decodeNullableSerializableElement(
                descriptor = pluginGeneratedDescriptor,
                index = 1,
                deserializer = StringSerializer,
                previousValue = null,
            )
            // Sequential mode reads both elements, so both bits are set.
            bitMask = 0b11
        } else {
            var shouldContinue = true
            while (shouldContinue) {
                // Index 0 reads the double and index 1 the nullable message. Any other index
                // raises UnknownFieldException.
                when (val elementIndex = beginStructure.decodeElementIndex(pluginGeneratedDescriptor)) {
                    CompositeDecoder.DECODE_DONE -> shouldContinue = false
                    0 -> {
                        min = beginStructure.decodeDoubleElement(pluginGeneratedDescriptor, 0)
                        bitMask = bitMask or (1 shl 0)
                    }

                    1 -> {
                        minErrorMessage = beginStructure.decodeNullableSerializableElement(
                            descriptor = pluginGeneratedDescriptor,
                            index = 1,
                            deserializer = StringSerializer,
                            previousValue = minErrorMessage,
                        )
                        bitMask = bitMask or (1 shl 1)
                    }

                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }

        // The structure is closed before the required check and before the object is built.
        beginStructure.endStructure(pluginGeneratedDescriptor)

        // The seen mask lets the generated constructor check required fields and apply defaults.
        if ((bitMask and 0x1) != 0x1) throwMissingFieldException(bitMask, 0x1, pluginGeneratedDescriptor)
        // Example: {"min-error-message":"x"} sets only bit 1, giving 0b10; 0b10 and 0x1 is 0, so
        // throwMissingFieldException is raised for min. {"min":2.5} gives 0b01, passes, and builds
        // min 2.5 with a null message.
        return CargoFormSchemaWeightInTonsDto(
            min,
            minErrorMessage,
        )
    }

    // The elements are written one by one, wrapped in begin and end of the structure.
    override fun serialize(encoder: Encoder, value: CargoFormSchemaWeightInTonsDto) {
        val pluginGeneratedDescriptor = descriptor
        encoder
            .beginStructure(pluginGeneratedDescriptor)
            .also {
                // min is always written. The message is written only when non-null or when the
                // encoder asks for defaults, so a null message is left out and decodes back to
                // null.
                it.encodeDoubleElement(pluginGeneratedDescriptor, 0, value.min)
                if (it.shouldEncodeElementDefault(pluginGeneratedDescriptor, 1) || value.minErrorMessage != null) it.encodeNullableSerializableElement(pluginGeneratedDescriptor, 1, StringSerializer, value.minErrorMessage)
            }
            .endStructure(pluginGeneratedDescriptor)
    }
}
