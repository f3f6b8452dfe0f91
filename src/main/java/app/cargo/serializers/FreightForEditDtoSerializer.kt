/*
 * Converts an edit object that holds a nullable string and a nullable double under the keys
 * "pricing-model" and "amount". Both keys must be present when reading, even though either value
 * may be null. A missing key fails the bit-mask check after the structure ends. When writing, both
 * keys are always emitted, nulls included, so output from serialize always satisfies that check.
 * The element indexes set in init are shared by childSerializers, the decode branches and the
 * encode calls, so they must stay in step.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.FreightForEditDto
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object FreightForEditDtoSerializer : GeneratedSerializer<FreightForEditDto> {
    private val _descriptor: SerialDescriptor

    override val descriptor: SerialDescriptor
        get() = _descriptor

    override fun childSerializers(): Array<KSerializer<*>> {
        // The array is sized to the element count. requireNoNulls throws if any slot was left
        // unfilled, so adding an element means growing this size and filling the new slot.
        val result = arrayOfNulls<KSerializer<*>>(2)
        // Both serializers are wrapped as nullable because the descriptor elements allow null
        // values.
        result[0] = StringSerializer.nullable
        result[1] = DoubleSerializer.nullable
        return result.requireNoNulls()
    }

    init {
        val pluginClass =
            PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.cargo.model.FreightForEditDto",
                this,
                2)
        // The serial name contains a hyphen and differs from the property pricingModel, so input
        // and output use "pricing-model" as the key.
        pluginClass.addElement("pricing-model", false)
        // false makes the key required, even though the value under it may be null.
        pluginClass.addElement("amount", false)
        _descriptor = pluginClass
    }

    override fun deserialize(decoder: Decoder): FreightForEditDto {
        val serialDescriptor = descriptor
        var reading = true
        // bit mask of the elements that were read
        var seen = 0
        var pricingModel: String? = null
        var amount: Double? = null
        val composite = decoder.beginStructure(serialDescriptor)
        if (composite.decodeSequentially()) {
            // An explicit null is accepted and stored, and the key still counts as read, so bit 1
            // is set.
            pricingModel =
                composite.decodeNullableSerializableElement<String>(serialDescriptor,
                    0,
                    StringSerializer,
                    pricingModel)
            seen = seen or Integer.valueOf(1).toInt().toInt()
            amount =
                composite.decodeNullableSerializableElement<Double>(serialDescriptor,
                    1,
                    DoubleSerializer,
                    amount)
            seen = seen or Integer.valueOf(2).toInt().toInt()
        } else {
            while (reading) {
                val index: Int = composite.decodeElementIndex(serialDescriptor)
                // -1 is the decoder's end-of-structure signal. Every other index either matches a
                // branch or is rejected.
                if (index == -1) {
                    reading = false
                } else if (index == 0) {
                    pricingModel =
                        composite.decodeNullableSerializableElement<String>(serialDescriptor,
                            0,
                            StringSerializer,
                            pricingModel)
                    seen = seen or Integer.valueOf(1).toInt().toInt()
                } else if (index == 1) {
                    amount =
                        composite.decodeNullableSerializableElement<Double>(serialDescriptor,
                            1,
                            DoubleSerializer,
                            amount)
                    seen = seen or Integer.valueOf(2).toInt().toInt()
                } else {
                    // The descriptor has only two elements, so any index outside 0 and 1 is an
                    // error.
                    throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(serialDescriptor)
        // Both bits are required. For example, input with only "amount" gives seen equal to 2, and
        // 2 and 3 gives 2, which differs from 3, so the error reports pricing-model as missing.
        // {"pricing-model": null, "amount": null} passes, and both values are null.
        if ((seen and 0x3) != 0x3) throwMissingFieldException(seen, 0x3, serialDescriptor)
        // No !! is used because both constructor arguments are nullable. The mask check, not a
        // null test, enforces presence.
        return FreightForEditDto(pricingModel, amount)
    }

    override fun serialize(encoder: Encoder, value: FreightForEditDto) {
        val serialDescriptor = descriptor
        val composite = encoder.beginStructure(serialDescriptor)
        // Nulls are written too, with no default test, which keeps both keys in the output.
        composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer, value.pricingModel)
        composite.encodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer, value.amount)
        composite.endStructure(serialDescriptor)
    }
}
