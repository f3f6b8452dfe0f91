/*
 * Converts UpdateCargoRequestDto to and from a kotlinx.serialization structure of eight optional,
 * nullable elements. They are contact, route, commodity, capacity and freight objects, a list of
 * body requirements, a required fleet count and a description. Each nested object has its own
 * serializer object, and the list uses a ListSerializer around
 * CargoBodyRequirementRequestDtoSerializer. descriptor, childSerializers and deserialize each
 * build the same eight-entry serializer array and take entry 5 for the list, so that array must
 * stay in descriptor order. Absent elements decode to null without error. serialize omits null
 * elements unless defaults are requested, so a request carrying only a description encodes with
 * that element alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.CargoCapacityRequestDto
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.StringSerializer
import com.bt.barex.data.remote.cargo.model.CargoCommodityRequestDto
import com.bt.barex.data.remote.cargo.model.CargoContactRequestDto
import com.bt.barex.data.remote.cargo.model.CargoFreightRequestDto
import com.bt.barex.data.remote.cargo.model.CargoRouteRequestDto
import com.bt.barex.data.remote.cargo.model.UpdateCargoRequestDto
import kotlinx.serialization.DeserializationStrategy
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

/**
 * The suppression covers the casts of the serializer array to Array<KSerializer<Any>> and of entry
 * 5 to a List<Nothing> strategy below.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object UpdateCargoRequestDtoSerializer : GeneratedSerializer<UpdateCargoRequestDto> {
    /**
     * Indices 0 to 7 follow the order listed. The when branches in deserialize, the bit values 1
     * to 128 and the index arguments in serialize all depend on this order.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bt.barex.data.remote.cargo.model.UpdateCargoRequestDto") {
            element(
                "contact",
                CargoContactRequestDtoSerializer.nullable.descriptor,
                annotations = listOf<Annotation>(),
                isOptional = true
            )
            element(
                "route",
                CargoRouteRequestDtoSerializer.nullable.descriptor,
                annotations = listOf<Annotation>(),
                isOptional = true
            )
            element(
                "commodity",
                CargoCommodityRequestDtoSerializer.nullable.descriptor,
                annotations = listOf<Annotation>(),
                isOptional = true
            )
            element(
                "capacity",
                CargoCapacityRequestDtoSerializer.nullable.descriptor,
                annotations = listOf<Annotation>(),
                isOptional = true
            )
            element(
                "freight",
                CargoFreightRequestDtoSerializer.nullable.descriptor,
                annotations = listOf<Annotation>(),
                isOptional = true
            )
            // Of this array, only entry 5 is used here: the list-of-body-requirements serializer,
            // wrapped as nullable, supplies the element descriptor. Reordering the array would
            // silently pick a different serializer.
            element(
                "bodyRequirements",
                ((arrayOf<KSerializer<*>>(CargoContactRequestDtoSerializer, CargoRouteRequestDtoSerializer, CargoCommodityRequestDtoSerializer, CargoCapacityRequestDtoSerializer, CargoFreightRequestDtoSerializer, ListSerializer(CargoBodyRequirementRequestDtoSerializer), IntSerializer, StringSerializer) as Array<KSerializer<Any>>)[5] as KSerializer<Any>).nullable.descriptor,
                annotations = listOf<Annotation>(),
                isOptional = true
            )
            // requiredFleetCount and description are plain nullable Int and String elements.
            element(
                "requiredFleetCount",
                Int.serializer().nullable.descriptor,
                annotations = listOf<Annotation>(),
                isOptional = true
            )
            element(
                "description",
                String.serializer().nullable.descriptor,
                annotations = listOf<Annotation>(),
                isOptional = true
            )
        }

    /**
     * Returns nullable serializers for all eight indices. Index 5 is taken from the same array
     * layout as in descriptor, so both describe the same list type.
     */
    override fun childSerializers(): kotlin.Array<KSerializer<*>> {
        val serializers = (arrayOf<KSerializer<*>>(CargoContactRequestDtoSerializer, CargoRouteRequestDtoSerializer, CargoCommodityRequestDtoSerializer, CargoCapacityRequestDtoSerializer, CargoFreightRequestDtoSerializer, ListSerializer(CargoBodyRequirementRequestDtoSerializer), IntSerializer, StringSerializer) as Array<KSerializer<Any>>)
        return arrayOf(
            CargoContactRequestDtoSerializer.nullable,
            CargoRouteRequestDtoSerializer.nullable,
            CargoCommodityRequestDtoSerializer.nullable,
            CargoCapacityRequestDtoSerializer.nullable,
            CargoFreightRequestDtoSerializer.nullable,
            (serializers[5] as KSerializer<Any>).nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): UpdateCargoRequestDto {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Same array as in descriptor and childSerializers. Only entry 5 is read from it, for the
        // body requirements list.
        val serializers = (arrayOf<KSerializer<*>>(CargoContactRequestDtoSerializer, CargoRouteRequestDtoSerializer, CargoCommodityRequestDtoSerializer, CargoCapacityRequestDtoSerializer, CargoFreightRequestDtoSerializer, ListSerializer(CargoBodyRequirementRequestDtoSerializer), IntSerializer, StringSerializer) as Array<KSerializer<Any>>)
        var contact = null as CargoContactRequestDto?
        var route = null as CargoRouteRequestDto?
        var commodity = null as CargoCommodityRequestDto?
        var capacity = null as CargoCapacityRequestDto?
        var freight = null as CargoFreightRequestDto?
        // The element type is fixed by the DTO's own child serializer.
        var bodyRequirements = null as List<Nothing>?
        var requiredFleetCount = null as Int?
        var description = null as String?
        var done = false
        // Bits 1, 2, 4 and so on up to 128 mark indices 0 to 7. Every element is optional, so the
        // mask is never checked after decoding.
        var readBitMask = 0
        // Sequential decoders deliver all eight elements in order, ending with a mask of 255.
        if (compositeDecoder.decodeSequentially()) {
            contact = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                0,
                CargoContactRequestDtoSerializer,
                contact
            )
            readBitMask = 1
            route = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                1,
                CargoRouteRequestDtoSerializer,
                route,
            )
            readBitMask = readBitMask or 2
            commodity = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                2,
                CargoCommodityRequestDtoSerializer,
                commodity,
            )
            readBitMask = readBitMask or 4
            capacity = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                3,
                CargoCapacityRequestDtoSerializer,
                capacity,
            )
            readBitMask = readBitMask or 8
            freight = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                4,
                CargoFreightRequestDtoSerializer,
                freight,
            )
            readBitMask = readBitMask or 16
            // Entry 5 is cast to a strategy for List<Nothing> to match the variable's declared
            // type. At run time, the returned list holds whatever
            // CargoBodyRequirementRequestDtoSerializer decodes for each item.
            bodyRequirements = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                5,
                serializers[5] as DeserializationStrategy<List<Nothing>>,
                bodyRequirements,
            )
            readBitMask = readBitMask or 32
            requiredFleetCount = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                6,
                Int.serializer(),
                requiredFleetCount,
            )
            readBitMask = readBitMask or 64
            description = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                7,
                String.serializer(),
                description,
            )
            readBitMask = readBitMask or 128
        } else {
            // Index-driven path. Example: input with only requiredFleetCount 3 and a description
            // visits indices 6 and 7. The mask becomes 64 | 128 = 192, and the five nested objects
            // and the list stay null.
            while (!done) {
                when (val indexSwitch = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        done = true
                    }

                    0 -> {
                        contact = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            CargoContactRequestDtoSerializer,
                            contact
                        )
                        readBitMask = readBitMask or 1

                    }

                    1 -> {
                        route = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            CargoRouteRequestDtoSerializer,
                            route,
                        )
                        readBitMask = readBitMask or 2
                    }

                    2 -> {
                        commodity = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            CargoCommodityRequestDtoSerializer,
                            commodity,
                        )
                        readBitMask = readBitMask or 4
                    }

                    3 -> {
                        capacity = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            CargoCapacityRequestDtoSerializer,
                            capacity,
                        )
                        readBitMask = readBitMask or 8
                    }

                    4 -> {
                        freight = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            CargoFreightRequestDtoSerializer,
                            freight,
                        )
                        readBitMask = readBitMask or 16
                    }

                    5 -> {
                        // Uses the same cast strategy as the sequential path, so both paths yield
                        // the same list type.
                        bodyRequirements = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            5,
                            serializers[5] as DeserializationStrategy<List<Nothing>>,
                            bodyRequirements,
                        )
                        readBitMask = readBitMask or 32
                    }

                    6 -> {
                        requiredFleetCount = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            6,
                            Int.serializer(),
                            requiredFleetCount,
                        )
                        readBitMask = readBitMask or 64
                    }

                    7 -> {
                        description = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            7,
                            String.serializer(),
                            description,
                        )
                        readBitMask = readBitMask or 128
                    }

                    else -> throw UnknownFieldException(indexSwitch)
                }
            }
        }
        // No missing-field check follows, because none of the eight elements is required.
        compositeDecoder.endStructure(descriptor)
        // Arguments are passed by position in descriptor order, so they must follow the DTO
        // constructor's parameter order.
        return UpdateCargoRequestDto(
            contact,
            route,
            commodity,
            capacity,
            freight,
            bodyRequirements,
            requiredFleetCount,
            description,
        )
    }

    /**
     * Each element is written only when it is non-null or when shouldEncodeElementDefault reports
     * that defaults must be encoded for that index.
     */
    override fun serialize(encoder: Encoder, value: UpdateCargoRequestDto) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.contact != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 0, CargoContactRequestDtoSerializer, value.contact)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.route != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 1, CargoRouteRequestDtoSerializer, value.route)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.commodity != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 2, CargoCommodityRequestDtoSerializer, value.commodity)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.capacity != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 3, CargoCapacityRequestDtoSerializer, value.capacity)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.freight != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 4, CargoFreightRequestDtoSerializer, value.freight)
        // This line builds a new ListSerializer over CargoBodyRequirementRequestDtoSerializer
        // instead of reading the array. It must describe the same list type as entry 5 of the
        // descriptor.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.bodyRequirements != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 5, ListSerializer(CargoBodyRequirementRequestDtoSerializer), value.bodyRequirements)
        // IntSerializer and StringSerializer are the serializer objects that Int.serializer() and
        // String.serializer() return, so encoding matches the decoding of indices 6 and 7.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.requiredFleetCount != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 6, IntSerializer, value.requiredFleetCount)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.description != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.description)
        compositeEncoder.endStructure(descriptor)
    }
}
