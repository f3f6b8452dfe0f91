/*
 * Converts CargoFormSchemaFreightAmountByPricingModelDto to and from a kotlinx.serialization
 * structure with two elements, "PerTon" and "Flat". Each element holds one set of amount rules.
 * Both are optional and nullable, and both share CargoFormSchemaAmountRulesDtoSerializer, so only
 * the index (0 for PerTon, 1 for Flat) tells them apart. deserialize leaves absent entries null
 * and never reports a missing field. serialize skips null entries unless the encoder asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.CargoFormSchemaAmountRulesDto
import com.bt.barex.data.remote.cargo.model.CargoFormSchemaFreightAmountByPricingModelDto
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object CargoFormSchemaFreightAmountByPricingModelDtoSerializer :
    GeneratedSerializer<CargoFormSchemaFreightAmountByPricingModelDto> {
    /**
     * The serial names are "PerTon" and "Flat" exactly as written. Formats that match elements by
     * name need input keys with this spelling.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bt.barex.data.remote.cargo.model.CargoFormSchemaFreightAmountByPricingModelDto") {
            element(
                "PerTon",
                CargoFormSchemaAmountRulesDtoSerializer.nullable.descriptor,
                annotations = listOf<Annotation>(),
                isOptional = true
            )
            element(
                "Flat",
                CargoFormSchemaAmountRulesDtoSerializer.nullable.descriptor,
                annotations = listOf<Annotation>(),
                isOptional = true
            )
        }

    /**
     * Two entries, both the same nullable amount-rules serializer, in descriptor order.
     */
    override fun childSerializers(): kotlin.Array<KSerializer<*>> {
        return arrayOf(
            CargoFormSchemaAmountRulesDtoSerializer.nullable,
            CargoFormSchemaAmountRulesDtoSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): CargoFormSchemaFreightAmountByPricingModelDto {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var perTon = null as CargoFormSchemaAmountRulesDto?
        var flat = null as CargoFormSchemaAmountRulesDto?
        var done = false
        // Bit 1 marks PerTon and bit 2 marks Flat. The mask is not checked afterwards because
        // neither element is required.
        var readBitMask = 0
        // A sequential decoder yields both elements in order, so the mask ends at 3.
        if (compositeDecoder.decodeSequentially()) {
            perTon = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                0,
                CargoFormSchemaAmountRulesDtoSerializer,
                perTon
            )
            readBitMask = 1
            flat = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                1,
                CargoFormSchemaAmountRulesDtoSerializer,
                flat,
            )
            readBitMask = readBitMask or 2
        } else {
            // Example: for input containing only Flat, the loop sees index 1 and then DECODE_DONE.
            // The mask is 2, perTon stays null and flat holds the decoded rules. Any other index
            // throws UnknownFieldException.
            while (!done) {
                when (val indexSwitch = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        done = true
                    }

                    0 -> {
                        perTon = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            CargoFormSchemaAmountRulesDtoSerializer,
                            perTon
                        )
                        readBitMask = readBitMask or 1

                    }

                    1 -> {
                        flat = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            CargoFormSchemaAmountRulesDtoSerializer,
                            flat,
                        )
                        readBitMask = readBitMask or 2
                    }

                    else -> throw UnknownFieldException(indexSwitch)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        return CargoFormSchemaFreightAmountByPricingModelDto(
            perTon,
            flat,
        )
    }

    /**
     * The elements are written one by one with this descriptor, so their indices must match the
     * ones above.
     */
    override fun serialize(
        encoder: Encoder,
        value: CargoFormSchemaFreightAmountByPricingModelDto,
    ) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // A null entry is left out by default. Decoding that output restores null for it, because
        // the decoder starts each field at null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.perTon != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 0, CargoFormSchemaAmountRulesDtoSerializer, value.perTon)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.flat != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 1, CargoFormSchemaAmountRulesDtoSerializer, value.flat)
        compositeEncoder.endStructure(descriptor)
    }
}
