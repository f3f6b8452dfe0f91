/*
 * Converts CargoFormSchemaDto, a form schema made of a version string and four nested rule
 * objects, to and from a kotlinx.serialization structure. All five elements are optional and
 * nullable. Each nested object is handled by its own serializer object, one of them
 * CargoFormSchemaDescriptionDtoSerializer, so this serializer only routes elements by index.
 * deserialize starts every field at null and overwrites only what the input contains, so it never
 * raises a missing-field error. serialize writes only non-null fields unless the encoder asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.CargoFormSchemaDescriptionDto
import kotlinx.serialization.internal.StringSerializer
import com.bt.barex.data.remote.cargo.model.CargoFormSchemaDto
import com.bt.barex.data.remote.cargo.model.CargoFormSchemaFreightAmountDto
import com.bt.barex.data.remote.cargo.model.CargoFormSchemaRequiredFleetCountDto
import com.bt.barex.data.remote.cargo.model.CargoFormSchemaWeightInTonsDto
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object CargoFormSchemaDtoSerializer : GeneratedSerializer<CargoFormSchemaDto> {
    /**
     * Indices are 0 version, 1 weight-in-tons, 2 freight-amount, 3 required-fleet-count and 4
     * description. The nested descriptors come from the same serializer objects that deserialize
     * and serialize use, so a change to a nested schema shows up here as well.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bt.barex.data.remote.cargo.model.CargoFormSchemaDto") {
            element(
                "version",
                String.serializer().nullable.descriptor,
                annotations = listOf<Annotation>(),
                isOptional = true
            )
            element(
                "weight-in-tons",
                CargoFormSchemaWeightInTonsDtoSerializer.nullable.descriptor,
                annotations = listOf<Annotation>(),
                isOptional = true
            )
            element(
                "freight-amount",
                CargoFormSchemaFreightAmountDtoSerializer.nullable.descriptor,
                annotations = listOf<Annotation>(),
                isOptional = true
            )
            element(
                "required-fleet-count",
                CargoFormSchemaRequiredFleetCountDtoSerializer.nullable.descriptor,
                annotations = listOf<Annotation>(),
                isOptional = true
            )
            element(
                "description",
                CargoFormSchemaDescriptionDtoSerializer.nullable.descriptor,
                annotations = listOf<Annotation>(),
                isOptional = true
            )
        }

    /**
     * Same order as the descriptor elements. Every entry is nullable because any element may
     * arrive as an explicit null.
     */
    override fun childSerializers(): kotlin.Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            CargoFormSchemaWeightInTonsDtoSerializer.nullable,
            CargoFormSchemaFreightAmountDtoSerializer.nullable,
            CargoFormSchemaRequiredFleetCountDtoSerializer.nullable,
            CargoFormSchemaDescriptionDtoSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): CargoFormSchemaDto {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Starting at null is what the constructor receives for any element absent from the input.
        var version = null as String?
        var weightInTons = null as CargoFormSchemaWeightInTonsDto?
        var freightAmount = null as CargoFormSchemaFreightAmountDto?
        var requiredFleetCount = null as CargoFormSchemaRequiredFleetCountDto?
        var description = null as CargoFormSchemaDescriptionDto?
        var done = false
        // Bits 1, 2, 4, 8 and 16 mark indices 0 to 4. The mask is filled in but not consulted
        // after decoding, since no element is required.
        var readBitMask = 0
        // Sequential formats supply all five elements in order, so the mask reaches 31 on this
        // path.
        if (compositeDecoder.decodeSequentially()) {
            // The current value, still null here, is passed as the previous value argument the
            // decoder receives.
            version = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                0,
                String.serializer(),
                version
            )
            readBitMask = 1
            weightInTons = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                1,
                CargoFormSchemaWeightInTonsDtoSerializer,
                weightInTons,
            )
            readBitMask = readBitMask or 2

            freightAmount = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                2,
                CargoFormSchemaFreightAmountDtoSerializer,
                freightAmount,
            )
            readBitMask = readBitMask or 4

            requiredFleetCount = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                3,
                CargoFormSchemaRequiredFleetCountDtoSerializer,
                requiredFleetCount,
            )
            readBitMask = readBitMask or 8

            description = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                4,
                CargoFormSchemaDescriptionDtoSerializer,
                description,
            )
            readBitMask = readBitMask or
                    16
        } else {
            // Index-driven path: the decoder returns the index of each element present, in
            // whatever order it appears, then DECODE_DONE. Example: for input with only version
            // and description, indices 0 and 4 are visited. The mask ends at 17, and the three
            // nested rule objects stay null.
            while (!done) {
                when (val indexSwitch = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        done = true
                    }

                    0 -> {
                        version = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            String.serializer(),
                            version
                        )
                        readBitMask = readBitMask or 1

                    }

                    1 -> {
                        weightInTons = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            CargoFormSchemaWeightInTonsDtoSerializer,
                            weightInTons,
                        )
                        readBitMask = readBitMask or 2
                    }

                    2 -> {
                        freightAmount = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            CargoFormSchemaFreightAmountDtoSerializer,
                            freightAmount,
                        )
                        readBitMask = readBitMask or 4
                    }

                    3 -> {
                        requiredFleetCount = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            CargoFormSchemaRequiredFleetCountDtoSerializer,
                            requiredFleetCount,
                        )
                        readBitMask = readBitMask or
                                8
                    }

                    4 -> {
                        // Nested descriptions go through CargoFormSchemaDescriptionDtoSerializer.
                        // That serializer can itself throw a missing-field exception when
                        // max-length is absent inside this element, and the exception propagates
                        // out of this method.
                        description = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            CargoFormSchemaDescriptionDtoSerializer,
                            description,
                        )
                        readBitMask = readBitMask or
                                16
                    }

                    else -> throw UnknownFieldException(indexSwitch)
                }
            }
        }
        // The structure is closed before the DTO is built. No field check follows because every
        // element is optional.
        compositeDecoder.endStructure(descriptor)
        // Arguments are passed by position in descriptor order, so they must follow the DTO
        // constructor's parameter order.
        return CargoFormSchemaDto(
            version,
            weightInTons,
            freightAmount,
            requiredFleetCount,
            description,
        )
    }

    /**
     * Each element is emitted only when it is non-null or when shouldEncodeElementDefault reports
     * that defaults must be written for that index. By default, a schema with every field null
     * therefore encodes as an empty structure.
     */
    override fun serialize(encoder: Encoder, value: CargoFormSchemaDto) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.version != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.version)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.weightInTons != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 1, CargoFormSchemaWeightInTonsDtoSerializer, value.weightInTons)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.freightAmount != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 2, CargoFormSchemaFreightAmountDtoSerializer, value.freightAmount)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.requiredFleetCount != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 3, CargoFormSchemaRequiredFleetCountDtoSerializer, value.requiredFleetCount)
        // The description goes through the same nested serializer used for decoding, so its own
        // rule of omitting a false flag and a null message applies inside this element.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.description != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 4, CargoFormSchemaDescriptionDtoSerializer, value.description)
        compositeEncoder.endStructure(descriptor)
    }
}
