/*
 * Converts a cargo attributes object with fifteen nullable elements: six strings, five nested
 * objects handled by their own serializers, a double, two ints and one more string. Every element
 * is added as optional, so input may leave out any key and the matching property stays null.
 * Decoding fills one local per element, either in declared order or by index lookup, and then
 * passes all fifteen locals to the constructor in descriptor order. Encoding writes an element
 * only when it is non-null or when the format asks for default values. Each element's index is
 * used in init, childSerializers, both decode paths and serialize, so all five must agree.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.MyCargoAttributesDto
import com.bt.barex.data.remote.cargo.model.MyCargoCalculatedPriceDto
import com.bt.barex.data.remote.cargo.model.MyCargoCapacityDto
import com.bt.barex.data.remote.cargo.model.MyCargoCommodityDto
import com.bt.barex.data.remote.cargo.model.MyCargoContactDto
import com.bt.barex.data.remote.cargo.model.MyCargoRouteDto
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * A singleton object, so the descriptor is built once, in init, and shared by every call.
 */
object MyCargoAttributesDtoSerializer : GeneratedSerializer<MyCargoAttributesDto> {
    /**
     * Assigned only in init. The descriptor getter returns it, so the descriptor must be fully
     * built before the first read or write.
     */
    private val _descriptor: SerialDescriptor

    override val descriptor: SerialDescriptor
        get() = _descriptor

    /**
     * Each slot holds the serializer for the element at the same descriptor index. The nested
     * types at 6 to 10 are wrapped as nullable, just like the primitives.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // 15 matches the element count in init. requireNoNulls throws if any slot is left empty,
        // so a new element needs a larger size here and a filled slot.
        val result = arrayOfNulls<KSerializer<*>>(15)
        result[0] = StringSerializer.nullable
        result[1] = StringSerializer.nullable
        result[2] = StringSerializer.nullable
        result[3] = StringSerializer.nullable
        result[4] = StringSerializer.nullable
        result[5] = StringSerializer.nullable
        // These serializers belong to the nested types and are written inside this structure as
        // sub-objects.
        result[6] = MyCargoContactDtoSerializer.nullable
        result[7] = MyCargoRouteDtoSerializer.nullable
        result[8] = MyCargoCommodityDtoSerializer.nullable
        result[9] = MyCargoCapacityDtoSerializer.nullable
        result[10] = MyCargoCalculatedPriceDtoSerializer.nullable
        // Indexes 11, 12 and 14 are numeric, while 13 is a string, so their order here must match
        // the decode and encode calls exactly.
        result[11] = DoubleSerializer.nullable
        result[12] = IntSerializer.nullable
        result[13] = StringSerializer.nullable
        result[14] = IntSerializer.nullable
        return result.requireNoNulls()
    }

    init {
        // The descriptor receives this object so it can obtain the child serializers when it needs
        // element descriptors. The count 15 must equal the number of addElement calls.
        val pluginClass =
            PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.cargo.model.MyCargoAttributesDto",
                this,
                15)
        // Every element is added with true, meaning optional, so no key is required in the input.
        pluginClass.addElement("description", true)
        pluginClass.addElement("status", true)
        pluginClass.addElement("statusText", true)
        pluginClass.addElement("createdAt", true)
        pluginClass.addElement("publishedAt", true)
        pluginClass.addElement("expiresAt", true)
        // Indexes 6 to 10 are nested objects, and each is paired with its own serializer in
        // childSerializers and in both decode paths.
        pluginClass.addElement("contact", true)
        pluginClass.addElement("route", true)
        pluginClass.addElement("commodity", true)
        pluginClass.addElement("capacity", true)
        pluginClass.addElement("calculatedPrice", true)
        pluginClass.addElement("distanceInKilometers", true)
        pluginClass.addElement("requiredFleetCount", true)
        pluginClass.addElement("loaderType", true)
        // visitCount is the last element, at index 14. Its mask bit is 16384, which is 1 shifted
        // left by 14.
        pluginClass.addElement("visitCount", true)
        _descriptor = pluginClass
    }

    /**
     * Each local starts as null and is assigned only when its element is decoded, so any key
     * missing from the input reaches the constructor as null.
     */
    override fun deserialize(decoder: Decoder): MyCargoAttributesDto {
        val serialDescriptor = descriptor
        var reading = true
        // bit mask of the elements that were read
        var seen = 0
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
        var visitCount: Int? = null
        // beginStructure and endStructure bracket all element reads. The constructor call comes
        // only after the structure is closed.
        val composite = decoder.beginStructure(serialDescriptor)
        // In sequential mode the format supplies all fifteen elements in declared order, so they
        // are read from index 0 to 14 without index lookups.
        if (composite.decodeSequentially()) {
            // The current local, null at this point, goes in as the previous value. The nullable
            // variant accepts an explicit null in the input.
            description =
                composite.decodeNullableSerializableElement<String>(serialDescriptor,
                    0,
                    StringSerializer,
                    description)
            // Each bit is 1 shifted left by the element index. Index 0 sets 1, index 3 sets 8, and
            // index 10 sets 1024.
            seen = seen or Integer.valueOf(1).toInt().toInt()
            status =
                composite.decodeNullableSerializableElement<String>(serialDescriptor,
                    1,
                    StringSerializer,
                    status)
            seen = seen or Integer.valueOf(2).toInt().toInt()
            statusText =
                composite.decodeNullableSerializableElement<String>(serialDescriptor,
                    2,
                    StringSerializer,
                    statusText)
            seen = seen or Integer.valueOf(4).toInt().toInt()
            createdAt =
                composite.decodeNullableSerializableElement<String>(serialDescriptor,
                    3,
                    StringSerializer,
                    createdAt)
            seen = seen or Integer.valueOf(8).toInt().toInt()
            publishedAt =
                composite.decodeNullableSerializableElement<String>(serialDescriptor,
                    4,
                    StringSerializer,
                    publishedAt)
            seen = seen or Integer.valueOf(16).toInt().toInt()
            expiresAt =
                composite.decodeNullableSerializableElement<String>(serialDescriptor,
                    5,
                    StringSerializer,
                    expiresAt)
            seen = seen or Integer.valueOf(32).toInt().toInt()
            // Nested objects are decoded by their own serializers inside this structure, and a
            // null in the input leaves contact null.
            contact =
                composite.decodeNullableSerializableElement<MyCargoContactDto>(serialDescriptor,
                    6,
                    MyCargoContactDtoSerializer,
                    contact)
            seen = seen or Integer.valueOf(64).toInt().toInt()
            route =
                composite.decodeNullableSerializableElement<MyCargoRouteDto>(serialDescriptor,
                    7,
                    MyCargoRouteDtoSerializer,
                    route)
            seen = seen or Integer.valueOf(128).toInt().toInt()
            commodity =
                composite.decodeNullableSerializableElement<MyCargoCommodityDto>(serialDescriptor,
                    8,
                    MyCargoCommodityDtoSerializer,
                    commodity)
            seen = seen or Integer.valueOf(256).toInt().toInt()
            capacity =
                composite.decodeNullableSerializableElement<MyCargoCapacityDto>(serialDescriptor,
                    9,
                    MyCargoCapacityDtoSerializer,
                    capacity)
            seen = seen or Integer.valueOf(512).toInt().toInt()
            calculatedPrice =
                composite.decodeNullableSerializableElement<MyCargoCalculatedPriceDto>(serialDescriptor,
                    10,
                    MyCargoCalculatedPriceDtoSerializer,
                    calculatedPrice)
            // After the first eleven elements in this path, seen is 2047, the low eleven bits.
            seen = seen or Integer.valueOf(1024).toInt().toInt()
            distanceInKilometers =
                composite.decodeNullableSerializableElement<Double>(serialDescriptor,
                    11,
                    DoubleSerializer,
                    distanceInKilometers)
            seen = seen or Integer.valueOf(2048).toInt().toInt()
            requiredFleetCount =
                composite.decodeNullableSerializableElement<Int>(serialDescriptor,
                    12,
                    IntSerializer,
                    requiredFleetCount)
            seen = seen or Integer.valueOf(4096).toInt().toInt()
            loaderType =
                composite.decodeNullableSerializableElement<String>(serialDescriptor,
                    13,
                    StringSerializer,
                    loaderType)
            seen = seen or Integer.valueOf(8192).toInt().toInt()
            visitCount =
                composite.decodeNullableSerializableElement<Int>(serialDescriptor,
                    14,
                    IntSerializer,
                    visitCount)
            // Once every element is read, seen is 32767, all fifteen bits set.
            seen = seen or Integer.valueOf(16384).toInt().toInt()
        } else {
            // The fallback path asks the decoder for each next index and accepts keys in any order
            // and any subset. A repeated key runs its branch again, and the later assignment wins.
            while (reading) {
                val index: Int = composite.decodeElementIndex(serialDescriptor)
                // -1 marks the end of the structure. The loop runs until then, so an empty object
                // ends at once with every local still null.
                if (index == -1) {
                    reading = false
                } else if (index == 0) {
                    description =
                        composite.decodeNullableSerializableElement<String>(serialDescriptor,
                            0,
                            StringSerializer,
                            description)
                    seen = seen or Integer.valueOf(1).toInt().toInt()
                } else if (index == 1) {
                    status =
                        composite.decodeNullableSerializableElement<String>(serialDescriptor,
                            1,
                            StringSerializer,
                            status)
                    seen = seen or Integer.valueOf(2).toInt().toInt()
                } else if (index == 2) {
                    statusText =
                        composite.decodeNullableSerializableElement<String>(serialDescriptor,
                            2,
                            StringSerializer,
                            statusText)
                    seen = seen or Integer.valueOf(4).toInt().toInt()
                } else if (index == 3) {
                    createdAt =
                        composite.decodeNullableSerializableElement<String>(serialDescriptor,
                            3,
                            StringSerializer,
                            createdAt)
                    seen = seen or Integer.valueOf(8).toInt().toInt()
                } else if (index == 4) {
                    publishedAt =
                        composite.decodeNullableSerializableElement<String>(serialDescriptor,
                            4,
                            StringSerializer,
                            publishedAt)
                    seen = seen or Integer.valueOf(16).toInt().toInt()
                } else if (index == 5) {
                    expiresAt =
                        composite.decodeNullableSerializableElement<String>(serialDescriptor,
                            5,
                            StringSerializer,
                            expiresAt)
                    seen = seen or Integer.valueOf(32).toInt().toInt()
                } else if (index == 6) {
                    // The nested contact object is read through its own serializer, in the same
                    // way as the sequential path.
                    contact =
                        composite.decodeNullableSerializableElement<MyCargoContactDto>(serialDescriptor,
                            6,
                            MyCargoContactDtoSerializer,
                            contact)
                    seen = seen or Integer.valueOf(64).toInt().toInt()
                } else if (index == 7) {
                    route =
                        composite.decodeNullableSerializableElement<MyCargoRouteDto>(serialDescriptor,
                            7,
                            MyCargoRouteDtoSerializer,
                            route)
                    seen = seen or Integer.valueOf(128).toInt().toInt()
                } else if (index == 8) {
                    commodity =
                        composite.decodeNullableSerializableElement<MyCargoCommodityDto>(serialDescriptor,
                            8,
                            MyCargoCommodityDtoSerializer,
                            commodity)
                    seen = seen or Integer.valueOf(256).toInt().toInt()
                } else if (index == 9) {
                    capacity =
                        composite.decodeNullableSerializableElement<MyCargoCapacityDto>(serialDescriptor,
                            9,
                            MyCargoCapacityDtoSerializer,
                            capacity)
                    seen = seen or Integer.valueOf(512).toInt().toInt()
                } else if (index == 10) {
                    calculatedPrice =
                        composite.decodeNullableSerializableElement<MyCargoCalculatedPriceDto>(serialDescriptor,
                            10,
                            MyCargoCalculatedPriceDtoSerializer,
                            calculatedPrice)
                    seen = seen or Integer.valueOf(1024).toInt().toInt()
                } else if (index == 11) {
                    distanceInKilometers =
                        composite.decodeNullableSerializableElement<Double>(serialDescriptor,
                            11,
                            DoubleSerializer,
                            distanceInKilometers)
                    seen = seen or Integer.valueOf(2048).toInt().toInt()
                } else if (index == 12) {
                    requiredFleetCount =
                        composite.decodeNullableSerializableElement<Int>(serialDescriptor,
                            12,
                            IntSerializer,
                            requiredFleetCount)
                    seen = seen or Integer.valueOf(4096).toInt().toInt()
                } else if (index == 13) {
                    loaderType =
                        composite.decodeNullableSerializableElement<String>(serialDescriptor,
                            13,
                            StringSerializer,
                            loaderType)
                    seen = seen or Integer.valueOf(8192).toInt().toInt()
                } else if (index == 14) {
                    // Index 14 is the highest valid element. Anything above it falls into the
                    // final else.
                    visitCount =
                        composite.decodeNullableSerializableElement<Int>(serialDescriptor,
                            14,
                            IntSerializer,
                            visitCount)
                    seen = seen or Integer.valueOf(16384).toInt().toInt()
                } else {
                    // Only indexes 0 to 14 exist in the descriptor, so any other index is reported
                    // as an unknown field.
                    throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed before the object is built, so the decoder's end-of-object
        // processing runs first.
        composite.endStructure(serialDescriptor)
        // Every element is optional, so no presence check comes before construction. The arguments
        // follow descriptor order: for example, loaderType comes from index 13 and sits between
        // requiredFleetCount and visitCount.
        return MyCargoAttributesDto(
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
            visitCount,
        )
    }

    /**
     * The elements are written one by one between beginStructure and endStructure, using the
     * same descriptor as reading.
     */
    override fun serialize(encoder: Encoder, value: MyCargoAttributesDto) {
        // The descriptor is read once and reused for every element write below.
        val serialDescriptor = descriptor
        val composite = encoder.beginStructure(serialDescriptor)
        // The element is written when it is non-null or when shouldEncodeElementDefault returns
        // true. A null description is therefore dropped unless the format is set to write default
        // values, and reading it back restores null through the absent-key path.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || value.description != null) composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer, value.description)
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || value.status != null) composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer, value.status)
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || value.statusText != null) composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer, value.statusText)
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || value.createdAt != null) composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer, value.createdAt)
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || value.publishedAt != null) composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer, value.publishedAt)
        if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || value.expiresAt != null) composite.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer, value.expiresAt)
        // Nested objects follow the same rule and are written through their own serializers only
        // when present or when defaults are requested.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || value.contact != null) composite.encodeNullableSerializableElement(serialDescriptor, 6, MyCargoContactDtoSerializer, value.contact)
        if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || value.route != null) composite.encodeNullableSerializableElement(serialDescriptor, 7, MyCargoRouteDtoSerializer, value.route)
        if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || value.commodity != null) composite.encodeNullableSerializableElement(serialDescriptor, 8, MyCargoCommodityDtoSerializer, value.commodity)
        if (composite.shouldEncodeElementDefault(serialDescriptor, 9) || value.capacity != null) composite.encodeNullableSerializableElement(serialDescriptor, 9, MyCargoCapacityDtoSerializer, value.capacity)
        if (composite.shouldEncodeElementDefault(serialDescriptor, 10) || value.calculatedPrice != null) composite.encodeNullableSerializableElement(serialDescriptor, 10, MyCargoCalculatedPriceDtoSerializer, value.calculatedPrice)
        // The numeric elements use the same non-null-or-defaults test. A distance of 0.0 is not
        // null, so it is always written.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 11) || value.distanceInKilometers != null) composite.encodeNullableSerializableElement(serialDescriptor, 11, DoubleSerializer, value.distanceInKilometers)
        if (composite.shouldEncodeElementDefault(serialDescriptor, 12) || value.requiredFleetCount != null) composite.encodeNullableSerializableElement(serialDescriptor, 12, IntSerializer, value.requiredFleetCount)
        if (composite.shouldEncodeElementDefault(serialDescriptor, 13) || value.loaderType != null) composite.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer, value.loaderType)
        // visitCount is written last, matching its index 14. The writes follow index order from 0
        // to 14.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 14) || value.visitCount != null) composite.encodeNullableSerializableElement(serialDescriptor, 14, IntSerializer, value.visitCount)
        // Closing the structure after the last element ends the object in the output.
        composite.endStructure(serialDescriptor)
    }
}
