/*
 * Converts CargoDetailAttributesDto to and from any kotlinx.serialization format, one element at a
 * time. A single descriptor lists the 18 elements by name and index, and childSerializers,
 * deserialize and serialize all address elements by those same indices, so adding, removing or
 * reordering an element means changing all of them together. Every element is optional and
 * nullable: decoding starts each field at null, fills in only what the input supplies, and never
 * fails for a missing key. Encoding writes a null field only when the format asks for defaults.
 * Nested objects and the two lists are handled by the serializer objects for their types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.CargoDetailAttributesDto
import com.bt.barex.data.remote.cargo.model.CargoBodyRequirementDto
import com.bt.barex.data.remote.cargo.model.CargoDriverProposalDto
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.StringSerializer
import com.bt.barex.data.remote.cargo.model.MyCargoCalculatedPriceDto
import com.bt.barex.data.remote.cargo.model.MyCargoCapacityDto
import com.bt.barex.data.remote.cargo.model.MyCargoCommodityDto
import com.bt.barex.data.remote.cargo.model.MyCargoContactDto
import com.bt.barex.data.remote.cargo.model.MyCargoRouteDto
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object CargoDetailAttributesDtoSerializer : GeneratedSerializer<CargoDetailAttributesDto> {
    /**
     * Each addElement call assigns the next index, starting at 0, so the order of these calls
     * fixes the index every other method uses. The count 18 passed to the constructor must equal
     * the number of addElement calls. The serial name is the model class's full name.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bt.barex.data.remote.cargo.model.CargoDetailAttributesDto", this, 18
    ).apply {
        // The second argument, true, marks the element as optional, so a decoder does not require
        // its key. This holds for all 18 elements here.
        addElement("description", true)
        addElement("status", true)
        addElement("statusText", true)
        addElement("createdAt", true)
        addElement("publishedAt", true)
        addElement("expiresAt", true)
        addElement("contact", true)
        addElement("route", true)
        addElement("commodity", true)
        addElement("capacity", true)
        addElement("calculatedPrice", true)
        addElement("distanceInKilometers", true)
        addElement("requiredFleetCount", true)
        addElement("loaderType", true)
        addElement("loaderIconPath", true)
        addElement("visitCount", true)
        addElement("bodyRequirements", true)
        addElement("driverProposals", true)
    }

    /**
     * Returns one serializer per element in index order, each wrapped as nullable because every
     * field of the model accepts null. Consumers of the descriptor read element types from here,
     * so position i must describe element i.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only entries 16 and 17 of this array are read below, to get the list serializers for
        // body requirements and driver proposals. The cast to KSerializer<Any> lets them be
        // wrapped as nullable, since that extension needs a non-star type.
        val serializers = (arrayOf<KSerializer<*>>(StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, MyCargoContactDtoSerializer, MyCargoRouteDtoSerializer, MyCargoCommodityDtoSerializer, MyCargoCapacityDtoSerializer, MyCargoCalculatedPriceDtoSerializer, DoubleSerializer, IntSerializer, StringSerializer, StringSerializer, IntSerializer, ListSerializer(CargoBodyRequirementDtoSerializer), ListSerializer(CargoDriverProposalDtoSerializer)) as Array<KSerializer<Any>>)
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            MyCargoContactDtoSerializer.nullable,
            MyCargoRouteDtoSerializer.nullable,
            MyCargoCommodityDtoSerializer.nullable,
            MyCargoCapacityDtoSerializer.nullable,
            MyCargoCalculatedPriceDtoSerializer.nullable,
            Double.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            serializers[16].nullable,
            serializers[17].nullable
        )
    }

    /**
     * Reads one structure and returns a model whose fields are null wherever the input omitted the
     * element or held an explicit null. Two decoding modes are used, depending on what the decoder
     * reports. In both, every element read must fall between beginStructure and endStructure.
     */
    override fun deserialize(decoder: Decoder): CargoDetailAttributesDto {
        val composite = decoder.beginStructure(descriptor)
        // This is the same serializer table as in childSerializers. Again only indices 16 and 17
        // are used, cast to a List strategy when those elements are decoded.
        val serializers = (arrayOf<KSerializer<*>>(StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, StringSerializer, MyCargoContactDtoSerializer, MyCargoRouteDtoSerializer, MyCargoCommodityDtoSerializer, MyCargoCapacityDtoSerializer, MyCargoCalculatedPriceDtoSerializer, DoubleSerializer, IntSerializer, StringSerializer, StringSerializer, IntSerializer, ListSerializer(CargoBodyRequirementDtoSerializer), ListSerializer(CargoDriverProposalDtoSerializer)) as Array<KSerializer<Any>>)

        // Bit mask of the elements present in the input, one bit per element index
        var seen = 0
        // Each local starts at null and stays null when its element never appears in the input,
        // which is how an absent key becomes a null field.
        var description: String? = null
        var status: String? = null
        var statusText: String? = null
        var createdAt: String? = null
        var publishedAt: String? = null
        var expiresAt: String? = null
        var contact: MyCargoContactDto? = null
        var route: MyCargoRouteDto? = null
        var commodity: MyCargoCommodityDto? = null
        var capacity: MyCargoCapacityDto? = null
        var calculatedPrice: MyCargoCalculatedPriceDto? = null
        var distanceInKilometers: Double? = null
        var requiredFleetCount: Int? = null
        var loaderType: String? = null
        var loaderIconPath: String? = null
        var visitCount: Int? = null
        // The lists are held as List<*> because their strategies come from the untyped table.
        // Their element types are restored by unchecked casts when the model is built.
        var bodyRequirements: List<*>? = null
        var driverProposals: List<*>? = null

        // Sequential mode applies when the decoder reports that it will supply every element
        // exactly once in index order. All 18 are then read straight through without asking for
        // indices. Formats that return false, such as JSON, take the loop below instead.
        if (composite.decodeSequentially()) {
            // Null is passed as the previous value because nothing has been read yet in this mode.
            description = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            status = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            statusText = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            createdAt = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            publishedAt = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
            expiresAt = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
            contact = composite.decodeNullableSerializableElement(descriptor, 6, MyCargoContactDtoSerializer, null)
            route = composite.decodeNullableSerializableElement(descriptor, 7, MyCargoRouteDtoSerializer, null)
            commodity = composite.decodeNullableSerializableElement(descriptor, 8, MyCargoCommodityDtoSerializer, null)
            capacity = composite.decodeNullableSerializableElement(descriptor, 9, MyCargoCapacityDtoSerializer, null)
            calculatedPrice = composite.decodeNullableSerializableElement(descriptor, 10, MyCargoCalculatedPriceDtoSerializer, null)
            distanceInKilometers = composite.decodeNullableSerializableElement(descriptor, 11, Double.serializer(), null)
            requiredFleetCount = composite.decodeNullableSerializableElement(descriptor, 12, Int.serializer(), null)
            loaderType = composite.decodeNullableSerializableElement(descriptor, 13, String.serializer(), null)
            loaderIconPath = composite.decodeNullableSerializableElement(descriptor, 14, String.serializer(), null)
            visitCount = composite.decodeNullableSerializableElement(descriptor, 15, Int.serializer(), null)
            bodyRequirements = composite.decodeNullableSerializableElement(descriptor, 16, serializers[16] as DeserializationStrategy<List<*>?>, null)
            driverProposals = composite.decodeNullableSerializableElement(descriptor, 17, serializers[17] as DeserializationStrategy<List<*>?>, null)
            // 262143 is 2^18 − 1, which sets bits 0 through 17 and records that all 18 elements
            // were read.
            seen = 262143
        } else {
            // Index mode: the decoder reports which element comes next, in any order, until
            // DECODE_DONE. Elements absent from the input are simply never reported.
            while (true) {
                // Any index outside 0..17 ends decoding with UnknownFieldException. Whether
                // unknown keys reach this point at all depends on the decoder.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // The current value is passed as the previous value. If the same element
                        // arrives twice, the later occurrence is decoded with the earlier one in
                        // hand and replaces it.
                        description = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), description)
                        // Bit i stands for element index i, so 0x1 is bit 0. For example, input
                        // with only description and route gives seen = 0x1 or 0x80 = 0x81.
                        seen = seen or 0x1
                    }
                    1 -> {
                        status = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), status)
                        seen = seen or 0x2
                    }
                    2 -> {
                        statusText = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), statusText)
                        seen = seen or 0x4
                    }
                    3 -> {
                        createdAt = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), createdAt)
                        seen = seen or 0x8
                    }
                    4 -> {
                        publishedAt = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), publishedAt)
                        seen = seen or 0x10
                    }
                    5 -> {
                        expiresAt = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), expiresAt)
                        seen = seen or 0x20
                    }
                    6 -> {
                        contact = composite.decodeNullableSerializableElement(descriptor, 6, MyCargoContactDtoSerializer, contact)
                        seen = seen or 0x40
                    }
                    7 -> {
                        route = composite.decodeNullableSerializableElement(descriptor, 7, MyCargoRouteDtoSerializer, route)
                        seen = seen or 0x80
                    }
                    8 -> {
                        commodity = composite.decodeNullableSerializableElement(descriptor, 8, MyCargoCommodityDtoSerializer, commodity)
                        seen = seen or 0x100
                    }
                    9 -> {
                        capacity = composite.decodeNullableSerializableElement(descriptor, 9, MyCargoCapacityDtoSerializer, capacity)
                        seen = seen or 0x200
                    }
                    10 -> {
                        calculatedPrice = composite.decodeNullableSerializableElement(descriptor, 10, MyCargoCalculatedPriceDtoSerializer, calculatedPrice)
                        seen = seen or 0x400
                    }
                    11 -> {
                        distanceInKilometers = composite.decodeNullableSerializableElement(descriptor, 11, Double.serializer(), distanceInKilometers)
                        seen = seen or 0x800
                    }
                    12 -> {
                        requiredFleetCount = composite.decodeNullableSerializableElement(descriptor, 12, Int.serializer(), requiredFleetCount)
                        seen = seen or 0x1000
                    }
                    13 -> {
                        loaderType = composite.decodeNullableSerializableElement(descriptor, 13, String.serializer(), loaderType)
                        seen = seen or 0x2000
                    }
                    14 -> {
                        loaderIconPath = composite.decodeNullableSerializableElement(descriptor, 14, String.serializer(), loaderIconPath)
                        seen = seen or 0x4000
                    }
                    15 -> {
                        visitCount = composite.decodeNullableSerializableElement(descriptor, 15, Int.serializer(), visitCount)
                        seen = seen or 0x8000
                    }
                    16 -> {
                        bodyRequirements = composite.decodeNullableSerializableElement(descriptor, 16, serializers[16] as DeserializationStrategy<List<*>?>, bodyRequirements)
                        seen = seen or 0x10000
                    }
                    17 -> {
                        driverProposals = composite.decodeNullableSerializableElement(descriptor, 17, serializers[17] as DeserializationStrategy<List<*>?>, driverProposals)
                        // 0x20000 is bit 17, the highest of the 18 bits in the mask.
                        seen = seen or 0x20000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // This must follow the last element read, so that the decoder can finish the structure (in
        // JSON, its closing brace) before the model is built.
        composite.endStructure(descriptor)

        // Arguments are passed by position in descriptor index order, so the constructor's
        // parameter order must match. The two unchecked casts restore the item types produced by
        // the list serializers at indices 16 and 17. No missing-field check comes first because
        // every element is optional.
        return CargoDetailAttributesDto(
            description,
            status,
            statusText,
            createdAt,
            publishedAt,
            expiresAt,
            contact,
            route,
            commodity,
            capacity,
            calculatedPrice,
            distanceInKilometers,
            requiredFleetCount,
            loaderType,
            loaderIconPath,
            visitCount,
            bodyRequirements as List<CargoBodyRequirementDto>?,
            driverProposals as List<CargoDriverProposalDto>?,
        )
    }

    /**
     * The elements are written one by one with this same descriptor, so element indices match
     * the decode side.
     */
    override fun serialize(encoder: Encoder, value: CargoDetailAttributesDto) {
        // Each element is written when its value is non-null, or when the format asks to encode
        // default values for that element. Otherwise a null field is left out of the output
        // entirely, and decoding turns the missing key back into null.
        val composite = encoder.beginStructure(descriptor)
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.description != null) composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.description)
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.status != null) composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.status)
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.statusText != null) composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.statusText)
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.createdAt != null) composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.createdAt)
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.publishedAt != null) composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.publishedAt)
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.expiresAt != null) composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.expiresAt)
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.contact != null) composite.encodeNullableSerializableElement(descriptor, 6, MyCargoContactDtoSerializer, value.contact)
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.route != null) composite.encodeNullableSerializableElement(descriptor, 7, MyCargoRouteDtoSerializer, value.route)
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.commodity != null) composite.encodeNullableSerializableElement(descriptor, 8, MyCargoCommodityDtoSerializer, value.commodity)
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.capacity != null) composite.encodeNullableSerializableElement(descriptor, 9, MyCargoCapacityDtoSerializer, value.capacity)
        if (composite.shouldEncodeElementDefault(descriptor, 10) || value.calculatedPrice != null) composite.encodeNullableSerializableElement(descriptor, 10, MyCargoCalculatedPriceDtoSerializer, value.calculatedPrice)
        if (composite.shouldEncodeElementDefault(descriptor, 11) || value.distanceInKilometers != null) composite.encodeNullableSerializableElement(descriptor, 11, DoubleSerializer, value.distanceInKilometers)
        if (composite.shouldEncodeElementDefault(descriptor, 12) || value.requiredFleetCount != null) composite.encodeNullableSerializableElement(descriptor, 12, IntSerializer, value.requiredFleetCount)
        if (composite.shouldEncodeElementDefault(descriptor, 13) || value.loaderType != null) composite.encodeNullableSerializableElement(descriptor, 13, StringSerializer, value.loaderType)
        if (composite.shouldEncodeElementDefault(descriptor, 14) || value.loaderImage != null) composite.encodeNullableSerializableElement(descriptor, 14, StringSerializer, value.loaderImage)
        if (composite.shouldEncodeElementDefault(descriptor, 15) || value.visitCount != null) composite.encodeNullableSerializableElement(descriptor, 15, IntSerializer, value.visitCount)
        // The lists are written with a ListSerializer over each item serializer, which is the same
        // shape deserialize reads at indices 16 and 17.
        if (composite.shouldEncodeElementDefault(descriptor, 16) || value.bodyRequirements != null) composite.encodeNullableSerializableElement(descriptor, 16, ListSerializer(CargoBodyRequirementDtoSerializer), value.bodyRequirements)
        if (composite.shouldEncodeElementDefault(descriptor, 17) || value.driverProposals != null) composite.encodeNullableSerializableElement(descriptor, 17, ListSerializer(CargoDriverProposalDtoSerializer), value.driverProposals)
        // This must come after all 18 element writes so the encoder can finish the structure.
        composite.endStructure(descriptor)
    }
}
