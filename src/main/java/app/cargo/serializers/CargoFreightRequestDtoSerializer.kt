// Uses the plugin's internal serializer classes, as the generated code does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.CargoFreightRequestDto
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
 * Serializer for CargoFreightRequestDto, with a required string pricingModel and an optional
 * nullable double amount.
 */
object CargoFreightRequestDtoSerializer
    : GeneratedSerializer<CargoFreightRequestDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.bt.barex.data.remote.cargo.model.CargoFreightRequestDto",
            this,
            2,
        ).apply {
            // These keys are camelCase, unlike the hyphenated keys of the schema serializers in
            // this package. The names must match the wire keys exactly, because decodeElementIndex
            // resolves keys through this descriptor.
            addElement("pricingModel", isOptional = false)
            addElement("amount", isOptional = true)
        }

    // amount is the only nullable element. pricingModel uses the plain string serializer.
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            DoubleSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): CargoFreightRequestDto {
        val pluginGeneratedDescriptor = descriptor
        val beginStructure = decoder.beginStructure(pluginGeneratedDescriptor)

        // The empty string never reaches the constructor for missing input, because the mask check
        // throws when bit 0 is clear.
        var pricingModel = ""
        var amount: Double? = null

        val sequentially = beginStructure.decodeSequentially()
        var bitMask = 0

        if (sequentially) {
            pricingModel = beginStructure.decodeStringElement(pluginGeneratedDescriptor, 0)
            amount = beginStructure.decodeNullableSerializableElement(
                descriptor = pluginGeneratedDescriptor,
                index = 1,
                deserializer = DoubleSerializer,
                previousValue = null,
            )
            // Sequential mode reads both elements, so both bits are set and the check passes.
            bitMask = 0b11
        } else {
            var shouldContinue = true
            while (shouldContinue) {
                // An index outside 0 and 1 raises UnknownFieldException. DECODE_DONE stops the
                // loop.
                when (val elementIndex = beginStructure.decodeElementIndex(pluginGeneratedDescriptor)) {
                    CompositeDecoder.DECODE_DONE -> shouldContinue = false
                    0 -> {
                        pricingModel = beginStructure.decodeStringElement(pluginGeneratedDescriptor, 0)
                        bitMask = bitMask or (1 shl 0)
                    }

                    1 -> {
                        amount = beginStructure.decodeNullableSerializableElement(
                            descriptor = pluginGeneratedDescriptor,
                            index = 1,
                            deserializer = DoubleSerializer,
                            previousValue = amount,
                        )
                        bitMask = bitMask or (1 shl 1)
                    }

                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }

        // The structure is closed before checking the mask and building the object.
        beginStructure.endStructure(pluginGeneratedDescriptor)

        // The seen mask lets the generated constructor check required fields and apply defaults.
        if ((bitMask and 0x1) != 0x1) throwMissingFieldException(bitMask, 0x1, pluginGeneratedDescriptor)
        // Example: {"pricingModel":"p"} gives bitMask 0b01, passes the 0x1 check, and builds
        // amount null. {"amount":10.0} gives 0b10; 0b10 and 0x1 is 0, so
        // throwMissingFieldException is raised instead.
        return CargoFreightRequestDto(pricingModel, amount)
    }

    // The elements are written one by one, wrapped in begin and end of the structure.
    override fun serialize(encoder: Encoder, value: CargoFreightRequestDto) {
        val pluginGeneratedDescriptor = descriptor
        encoder
            .beginStructure(pluginGeneratedDescriptor)
            .also {
                // pricingModel is always written. amount is left out when null unless the encoder
                // asks for defaults, so an absent amount and a null amount decode the same way.
                it.encodeStringElement(pluginGeneratedDescriptor, 0, value.pricingModel)
                if (it.shouldEncodeElementDefault(pluginGeneratedDescriptor, 1) || value.amount != null) it.encodeNullableSerializableElement(pluginGeneratedDescriptor, 1, DoubleSerializer, value.amount)
            }
            .endStructure(pluginGeneratedDescriptor)
    }
}
