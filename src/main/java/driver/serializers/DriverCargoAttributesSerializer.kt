/*
 * Converts DriverCargoAttributesDto to and from any kotlinx.serialization format as a structure of
 * 15 elements, each nullable and optional. The descriptor built in init fixes the element order,
 * from index 0 (description) to 14 (driverEngagement), and childSerializers, deserialize and
 * serialize must all use the same index for the same element and nested serializer. deserialize
 * fills one nullable local per element, either in fixed order or in whatever order the decoder
 * reports indices, then passes every local to the DTO constructor. serialize writes the elements
 * in index order and skips nulls unless the format asks for defaults. Nested structures go to
 * sibling serializer objects such as DriverCargoCapacitySerializer and
 * DriverCargoContactSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package driver.serializers

import com.bt.barex.data.remote.driver.model.DriverCargoAttributesDto
import kotlinx.serialization.builtins.ListSerializer
import com.bt.barex.data.remote.driver.model.DriverCargoCapacityDto
import com.bt.barex.data.remote.driver.model.DriverCargoCommodityDto
import com.bt.barex.data.remote.driver.model.DriverCargoContactDto
import com.bt.barex.data.remote.driver.model.DriverCargoSummaryDto
import com.bt.barex.data.remote.driver.model.DriverCargoEngagementDto
import com.bt.barex.data.remote.driver.model.DriverCargoFairPriceDto
import com.bt.barex.data.remote.driver.model.DriverCargoPriceDto
import com.bt.barex.data.remote.driver.model.DriverCargoRatingDto
import com.bt.barex.data.remote.driver.model.DriverCargoRouteDto
import kotlinx.serialization.DeserializationStrategy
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
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonElementSerializer

/**
 * Being an object, one instance serves every call. Its only field is descriptor; all decoding and
 * encoding state lives in the locals of deserialize and serialize.
 */
object DriverCargoAttributesSerializer : GeneratedSerializer<DriverCargoAttributesDto> {
    /**
     * Has no initializer here and is assigned once in the init block below. Kotlin accepts this
     * because init definitely assigns it before the object can be used.
     */
    override val descriptor: SerialDescriptor
    /**
     * Returns one serializer per descriptor index, in the same order as the addElement calls in
     * init. The descriptor was given this object in PluginGeneratedSerialDescriptor and resolves
     * element types through this array, so reordering it would pair names with the wrong types.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Takes entry 7 of a 15-entry array laid out like the element list, which is
        // ListSerializer(DriverCargoSummaryDto.serializer()). Only that entry is kept.
        val otherCargosDeserializer = (arrayOf<KSerializer<*>>(StringSerializer, DriverCargoContactSerializer, DriverCargoRouteDto.serializer(), DriverCargoCommoditySerializer, BooleanSerializer, DriverCargoCapacitySerializer, DriverCargoPriceSerializer, ListSerializer(DriverCargoSummaryDto.serializer()), JsonElementSerializer, IntSerializer, DriverCargoRatingDto.serializer(), DriverCargoFairPriceDtoSerializer, BooleanSerializer, StringSerializer, DriverCargoEngagementDtoSerializer) as Array<KSerializer<Any>>)[7]
        // Every entry is wrapped in .nullable, which matches the nullable locals in deserialize
        // and lets an explicit null in the input decode without failing.
        return arrayOf<KSerializer<*>>(
            StringSerializer.nullable,
            DriverCargoContactSerializer.nullable,
            DriverCargoRouteDtoSerializer.nullable,
            DriverCargoCommoditySerializer.nullable,
            BooleanSerializer.nullable,
            DriverCargoCapacitySerializer.nullable,
            DriverCargoPriceSerializer.nullable,
            otherCargosDeserializer.nullable,
            JsonElementSerializer.nullable,
            IntSerializer.nullable,
            DriverCargoRatingDtoSerializer.nullable,
            DriverCargoFairPriceDtoSerializer.nullable,
            BooleanSerializer.nullable,
            StringSerializer.nullable,
            DriverCargoEngagementDtoSerializer.nullable,
        )
    }

    /**
     * The format chooses between two modes. In the first, all 15 indices are read in order. In the
     * second, a loop reads whatever indices the input names. Both modes finish with endStructure
     * and build the DTO from the locals.
     */
    override fun deserialize(decoder: Decoder): DriverCargoAttributesDto {
        // This is the same slot-7 serializer as in childSerializers. The cast is unchecked and
        // holds only while that slot deserializes a List<DriverCargoSummaryDto>.
        val otherCargosDeserializer =
            (arrayOf<KSerializer<*>>(StringSerializer, DriverCargoContactSerializer, DriverCargoRouteDto.serializer(), DriverCargoCommoditySerializer, BooleanSerializer, DriverCargoCapacitySerializer, DriverCargoPriceSerializer, ListSerializer(DriverCargoSummaryDto.serializer()), JsonElementSerializer, IntSerializer, DriverCargoRatingDto.serializer(), DriverCargoFairPriceDtoSerializer, BooleanSerializer, StringSerializer, DriverCargoEngagementDtoSerializer) as Array<KSerializer<Any>>)[7] as DeserializationStrategy<List<DriverCargoSummaryDto>?>
        val descriptor: SerialDescriptor = descriptor
        // Each local starts as null, so an element missing from the input reaches the DTO as null.
        // The local names match the constructor parameters, except that rating and fairPrice go to
        // shipperRating and fairPriceScore.
        var description: String? = null
        var contact: DriverCargoContactDto? = null
        var route: DriverCargoRouteDto? = null
        var commodity: DriverCargoCommodityDto? = null
        var isFreightCompany: Boolean? = null
        var capacity: DriverCargoCapacityDto? = null
        var calculatedPrice: DriverCargoPriceDto? = null
        var otherCargos: List<DriverCargoSummaryDto>? = null
        // Kept as an untyped JsonElement, so a number, a string or an object in the input is held
        // as it was read. JsonElementSerializer only works with the Json format's decoder and
        // encoder, which ties this DTO to Json.
        var distanceInKilometers: JsonElement? = null
        var requiredFleetCount: Int? = null
        var rating: DriverCargoRatingDto? = null
        var fairPrice: DriverCargoFairPriceDto? = null
        var hasDriverContacted: Boolean? = null
        var lastDriverContactSummary: String? = null
        var driverEngagement: DriverCargoEngagementDto? = null
        // One bit per element that was present in the input
        var bitMask0 = 0
        // Declared without a value and assigned inside the if condition through also. Both
        // branches and endStructure therefore use the decoder that beginStructure returned.
        var compositeDecoder: CompositeDecoder
        // decodeSequentially returns true only when the format promises that all 15 elements
        // follow in index order with none missing. Json's decoders take the else branch.
        if (decoder.beginStructure(descriptor).also { compositeDecoder = it }.decodeSequentially()) {
            // The fourth argument is the local's earlier value. In this branch it is always null,
            // because each index is read exactly once.
            description = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, description)
            contact = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                deserializer = DriverCargoContactSerializer,
                previousValue = contact,
            )
            route = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                deserializer = DriverCargoRouteDtoSerializer,
                previousValue = route,
            )
            commodity = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 3,
                deserializer = DriverCargoCommoditySerializer,
                previousValue = commodity,
            )
            isFreightCompany = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 4,
                deserializer = BooleanSerializer,
                previousValue = isFreightCompany,
            )
            capacity = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 5,
                deserializer = DriverCargoCapacitySerializer,
                previousValue = capacity,
            )
            calculatedPrice = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 6,
                deserializer = DriverCargoPriceSerializer,
                previousValue = calculatedPrice,
            )
            // Uses the cast list serializer from the top of the method, so the result is typed as
            // List<DriverCargoSummaryDto>? with no further cast.
            otherCargos = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 7,
                deserializer = otherCargosDeserializer,
                previousValue = otherCargos,
            )
            distanceInKilometers = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 8,
                deserializer = JsonElementSerializer,
                previousValue = distanceInKilometers,
            )
            requiredFleetCount = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 9,
                deserializer = IntSerializer,
                previousValue = requiredFleetCount,
            )
            // Read into the local rating, but passed to the constructor as shipperRating, the
            // serial name registered for index 10 in init.
            rating = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 10,
                deserializer = DriverCargoRatingDtoSerializer,
                previousValue = rating,
            )
            // Stored in the local fairPrice and passed on as fairPriceScore, the serial name of
            // index 11.
            fairPrice = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 11,
                deserializer = DriverCargoFairPriceDtoSerializer,
                previousValue = fairPrice,
            )
            hasDriverContacted = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 12,
                deserializer = BooleanSerializer,
                previousValue = hasDriverContacted,
            )
            lastDriverContactSummary = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 13,
                deserializer = StringSerializer,
                previousValue = lastDriverContactSummary,
            )
            driverEngagement = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 14,
                deserializer = DriverCargoEngagementDtoSerializer,
                previousValue = driverEngagement,
            )
            // All 15 elements present
            bitMask0 = 32_767
        } else {
            // Runs until the decoder reports no more elements. The input may list elements in any
            // order, leave some out, or name one twice. A repeated index is decoded again, with
            // the earlier value passed as previousValue.
            while (true) {
                // The decoder maps each input name to a descriptor index using the names added in
                // init. For example, the key "shipperRating" yields 10.
                val idx = compositeDecoder.decodeElementIndex(descriptor)
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Indices 0 to 14 follow the
                // addElement order. Any other index, including negatives other than -1, throws
                // UnknownFieldException naming that index.
                when (idx) {
                    -1 -> break
                    0 -> {
                        description = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = StringSerializer,
                            previousValue = description,
                        )
                        // Bit i marks index i as read. Index 0 sets 0x1, index 8 sets 0x100 (256)
                        // and index 14 sets 0x4000 (16384). All 15 bits together make 0x7FFF,
                        // which is the 32_767 assigned in the sequential branch.
                        bitMask0 = bitMask0 or 0x0000_0001
                    }
                    1 -> {
                        contact = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = DriverCargoContactSerializer,
                            previousValue = contact,
                        )
                        bitMask0 = bitMask0 or 0x0000_0002
                    }
                    2 -> {
                        route = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 2,
                            deserializer = DriverCargoRouteDtoSerializer,
                            previousValue = route,
                        )
                        bitMask0 = bitMask0 or 0x0000_0004
                    }
                    3 -> {
                        commodity = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 3,
                            deserializer = DriverCargoCommoditySerializer,
                            previousValue = commodity,
                        )
                        bitMask0 = bitMask0 or 0x0000_0008
                    }
                    4 -> {
                        isFreightCompany = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 4,
                            deserializer = BooleanSerializer,
                            previousValue = isFreightCompany,
                        )
                        bitMask0 = bitMask0 or 0x0000_0010
                    }
                    5 -> {
                        capacity = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 5,
                            deserializer = DriverCargoCapacitySerializer,
                            previousValue = capacity,
                        )
                        bitMask0 = bitMask0 or 0x0000_0020
                    }
                    6 -> {
                        calculatedPrice = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 6,
                            deserializer = DriverCargoPriceSerializer,
                            previousValue = calculatedPrice,
                        )
                        bitMask0 = bitMask0 or 0x0000_0040
                    }
                    7 -> {
                        otherCargos = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 7,
                            deserializer = otherCargosDeserializer,
                            previousValue = otherCargos,
                        )
                        bitMask0 = bitMask0 or 0x0000_0080
                    }
                    8 -> {
                        distanceInKilometers = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 8,
                            deserializer = JsonElementSerializer,
                            previousValue = distanceInKilometers,
                        )
                        bitMask0 = bitMask0 or 0x0000_0100
                    }
                    9 -> {
                        requiredFleetCount = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 9,
                            deserializer = IntSerializer,
                            previousValue = requiredFleetCount,
                        )
                        bitMask0 = bitMask0 or 0x0000_0200
                    }
                    10 -> {
                        rating = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 10,
                            deserializer = DriverCargoRatingDtoSerializer,
                            previousValue = rating,
                        )
                        bitMask0 = bitMask0 or 0x0000_0400
                    }
                    11 -> {
                        fairPrice = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 11,
                            deserializer = DriverCargoFairPriceDtoSerializer,
                            previousValue = fairPrice,
                        )
                        bitMask0 = bitMask0 or 0x0000_0800
                    }
                    12 -> {
                        hasDriverContacted = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 12,
                            deserializer = BooleanSerializer,
                            previousValue = hasDriverContacted,
                        )
                        bitMask0 = bitMask0 or 0x0000_1000
                    }
                    13 -> {
                        lastDriverContactSummary = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 13,
                            deserializer = StringSerializer,
                            previousValue = lastDriverContactSummary,
                        )
                        bitMask0 = bitMask0 or 0x0000_2000
                    }
                    14 -> {
                        driverEngagement = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 14,
                            deserializer = DriverCargoEngagementDtoSerializer,
                            previousValue = driverEngagement,
                        )
                        // 0x4000 is bit 14, the highest of the 15 bits in use. A 16th element
                        // would take 0x8000 and would change the all-present constant in the
                        // sequential branch.
                        bitMask0 = bitMask0 or 0x0000_4000
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        // Called once after either branch so the format can consume the end of the structure. If
        // any read above throws, this line is not reached and the exception goes to the caller.
        compositeDecoder.endStructure(descriptor)
        // Elements that were read and ones that never appeared both reach this call as null locals;
        // every element is optional, so bitMask0 needs no check.
        return DriverCargoAttributesDto(
            description = description,
            contact = contact,
            route = route,
            commodity = commodity,
            isFreightCompany = isFreightCompany,
            capacity = capacity,
            calculatedPrice = calculatedPrice,
            otherCargos = otherCargos,
            distanceInKilometers = distanceInKilometers,
            requiredFleetCount = requiredFleetCount,
            shipperRating = rating,
            fairPriceScore = fairPrice,
            hasDriverContacted = hasDriverContacted,
            lastDriverContactSummary = lastDriverContactSummary,
            driverEngagement = driverEngagement,
        )
    }

    /**
     * Each element is written in index order; a null one only when the format encodes defaults.
     */
    override fun serialize(encoder: Encoder, value: DriverCargoAttributesDto) {
        val descriptor: SerialDescriptor = descriptor
        // beginStructure and the endStructure call at the bottom enclose the 15 writes. For Json
        // they produce the opening and closing braces of the object.
        val compositeEncoder = encoder.beginStructure(descriptor)
        // A non-null value is always written. For a null, shouldEncodeElementDefault decides; with
        // Json's default encodeDefaults = false, a null description is left out entirely.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.description != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.description)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.contact != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 1, DriverCargoContactSerializer, value.contact)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.route != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 2, DriverCargoRouteDto.serializer(), value.route)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.commodity != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 3, DriverCargoCommoditySerializer, value.commodity)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.isFreightCompany != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer, value.isFreightCompany)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.capacity != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 5, DriverCargoCapacitySerializer, value.capacity)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.calculatedPrice != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 6, DriverCargoPriceSerializer, value.calculatedPrice)
        // Builds a new ListSerializer for DriverCargoSummaryDto on each call instead of reusing
        // slot 7 from childSerializers. Both describe the same List<DriverCargoSummaryDto>.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.otherCargos != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 7, ListSerializer(DriverCargoSummaryDto.serializer()), value.otherCargos)
        // Written back as the JsonElement it was read as, so a distance that arrived as a string
        // goes out as a string.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.distanceInKilometers != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 8, JsonElementSerializer, value.distanceInKilometers)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.requiredFleetCount != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 9, IntSerializer, value.requiredFleetCount)
        // Writes value.shipperRating at index 10, the same slot that deserialize reads into its
        // rating local.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || value.shipperRating != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 10, DriverCargoRatingDto.serializer(), value.shipperRating)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || value.fairPriceScore != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 11, DriverCargoFairPriceDtoSerializer, value.fairPriceScore)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || value.hasDriverContacted != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 12, BooleanSerializer, value.hasDriverContacted)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || value.lastDriverContactSummary != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 13, StringSerializer, value.lastDriverContactSummary)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || value.driverEngagement != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 14, DriverCargoEngagementDtoSerializer, value.driverEngagement)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Runs once, when the object is first accessed and before any call can read descriptor. The
     * serial name is the DTO's qualified class name. The count of 15 must equal the number of
     * addElement calls and the length of childSerializers.
     */
    init {
        val pluginDescriptor =
            PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.driver.model.DriverCargoAttributesDto", this, 15)
        // The second argument, true, marks the element optional in the descriptor, which matches
        // deserialize accepting input where it is absent. All 15 elements are registered this way.
        pluginDescriptor.addElement("description", true)
        pluginDescriptor.addElement("contact", true)
        pluginDescriptor.addElement("route", true)
        pluginDescriptor.addElement("commodity", true)
        pluginDescriptor.addElement("isFreightCompany", true)
        pluginDescriptor.addElement("capacity", true)
        pluginDescriptor.addElement("calculatedPrice", true)
        pluginDescriptor.addElement("otherCargos", true)
        pluginDescriptor.addElement("distanceInKilometers", true)
        pluginDescriptor.addElement("requiredFleetCount", true)
        // Index 10 is named shipperRating even though deserialize keeps it in a local called
        // rating. The input must use this string, not the local's name.
        pluginDescriptor.addElement("shipperRating", true)
        // Named fairPriceScore, while deserialize's local for index 11 is fairPrice.
        pluginDescriptor.addElement("fairPriceScore", true)
        pluginDescriptor.addElement("hasDriverContacted", true)
        pluginDescriptor.addElement("lastDriverContactSummary", true)
        pluginDescriptor.addElement("driverEngagement", true)
        // Assigns the val declared at the top of the object. From here on the descriptor does not
        // change.
        descriptor = pluginDescriptor
    }
}
