/*
 * A kotlinx.serialization serializer for WaybillFinancialResponseDto. It reads and writes three
 * optional, nullable Long amounts under the hyphenated keys "initial-freight", "payable-freight"
 * and "total-cost". The descriptor maps each wire key to an index, and that index is how
 * deserialize connects a key to its local variable and how serialize writes each property back.
 * Missing keys leave nulls. Null properties are omitted on output unless the format asks for
 * default values.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package waybill.serializers

import com.bt.barex.data.remote.waybill.model.WaybillFinancialResponseDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object WaybillFinancialResponseSerializer : GeneratedSerializer<WaybillFinancialResponseDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.waybill.model.WaybillFinancialResponseDto", this, 3).apply {
            // Wire names differ from the Kotlin property names. Only the index links them:
            // initial-freight is 0, payable-freight is 1 and total-cost is 2.
            addElement("initial-freight", isOptional = true)
            addElement("payable-freight", isOptional = true)
            addElement("total-cost", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(LongSerializer.nullable, LongSerializer.nullable, LongSerializer.nullable)

    override fun deserialize(decoder: Decoder): WaybillFinancialResponseDto {
        // Bit mask of the elements present in the input
        var seen = 0
        var initialFreight: Long? = null
        var payableFreight: Long? = null
        var totalCost: Long? = null
        val input = decoder.beginStructure(descriptor)
        if (input.decodeSequentially()) {
            initialFreight = input.decodeNullableSerializableElement(descriptor, 0, LongSerializer, null)
            payableFreight = input.decodeNullableSerializableElement(descriptor, 1, LongSerializer, null)
            totalCost = input.decodeNullableSerializableElement(descriptor, 2, LongSerializer, null)
            // 7 is 1 | 2 | 4, so all three bits are set because sequential mode reads every
            // element.
            seen = 7
        } else {
            var done = false
            while (!done) {
                // Traced example: the input {"total-cost":500,"initial-freight":100} gives index 2
                // and then index 0, so seen goes 4 and then 5. payableFreight is never visited and
                // stays null.
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        initialFreight = input.decodeNullableSerializableElement(descriptor, 0, LongSerializer, initialFreight)
                        seen = seen or 1
                    }
                    1 -> {
                        payableFreight = input.decodeNullableSerializableElement(descriptor, 1, LongSerializer, payableFreight)
                        seen = seen or 2
                    }
                    2 -> {
                        // The value is parsed by LongSerializer. Input that does not parse as a
                        // Long, such as a quoted word, makes the decoder throw instead of
                        // producing a DTO.
                        totalCost = input.decodeNullableSerializableElement(descriptor, 2, LongSerializer, totalCost)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // The arguments are positional, in the order initial freight, payable freight and total
        // cost. They must match the DTO constructor's parameter order.
        @Suppress("DEPRECATION")
        return WaybillFinancialResponseDto(initialFreight, payableFreight, totalCost)
    }

    override fun serialize(encoder: Encoder, value: WaybillFinancialResponseDto) {
        val output = encoder.beginStructure(descriptor)
        // A zero amount is non-null and is therefore always written. Only a null amount can be
        // skipped, and only when the format does not request default values.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.initialFreight != null) output.encodeNullableSerializableElement(descriptor, 0, LongSerializer, value.initialFreight)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.payableFreight != null) output.encodeNullableSerializableElement(descriptor, 1, LongSerializer, value.payableFreight)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.totalCost != null) output.encodeNullableSerializableElement(descriptor, 2, LongSerializer, value.totalCost)
        output.endStructure(descriptor)
    }
}
