/*
 * Converts cargo edit attributes to and from an eight-element structure in which every element may
 * be absent or null. The descriptor fixes each element's key and index, and serialize and
 * deserialize address elements by those same indices. Serialize skips null elements unless the
 * format asks for defaults. Deserialize fills nullable locals and builds the DTO from whatever
 * arrived. No element is required, so a payload without any of the eight keys still yields an
 * attributes object with every property null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.CapacityForEditDto
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.StringSerializer
import com.bt.barex.data.remote.cargo.model.BodyRequirementForEditDto
import com.bt.barex.data.remote.cargo.model.CargoForEditAttributesDto
import com.bt.barex.data.remote.cargo.model.CommodityForEditDto
import com.bt.barex.data.remote.cargo.model.ContactForEditDto
import com.bt.barex.data.remote.cargo.model.FreightForEditDto
import com.bt.barex.data.remote.cargo.model.RouteForEditDto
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

/** Serializer for [CargoForEditAttributesDto]; every element is optional and nullable. */
@OptIn(InternalSerializationApi::class)
internal object CargoForEditAttributesSerializer : GeneratedSerializer<CargoForEditAttributesDto> {
    /**
     * The serial name and the count of 8 describe this structure to formats. The order of the
     * addElement calls below fixes the indices 0 to 7 that serialize and deserialize use, so
     * inserting or reordering an element means renumbering every index in both methods.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bt.barex.data.remote.cargo.model.CargoForEditAttributesDto", this, 8
    ).apply {
        // These names are the wire keys, so "body-requirements" and "required-fleet-count" are
        // read and written hyphenated even though the DTO properties are camelCase.
        addElement("body-requirements", isOptional = true)
        addElement("capacity",           isOptional = true)
        addElement("freight",            isOptional = true)
        addElement("description",        isOptional = true)
        addElement("required-fleet-count", isOptional = true)
        addElement("route",              isOptional = true)
        addElement("commodity",          isOptional = true)
        addElement("contact",            isOptional = true)
    }

    /**
     * The descriptor built with this object reads these child serializers to describe each
     * element, so their order must follow the addElement order. Each one is wrapped in nullable
     * because every property may be null. Element 0 takes the first entry of the inline array,
     * which is the list serializer for body requirements.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ((arrayOf<KSerializer<*>>(ListSerializer(BodyRequirementForEditDtoSerializer), CapacityForEditDtoSerializer, FreightForEditDtoSerializer, StringSerializer, IntSerializer, RouteForEditDtoSerializer, CommodityForEditDtoSerializer, ContactForEditDtoSerializer) as Array<KSerializer<Any>>)[0] as KSerializer<Any>).nullable,
        CapacityForEditDtoSerializer.nullable,
        FreightForEditDtoSerializer.nullable,
        String.serializer().nullable,
        Int.serializer().nullable,
        RouteForEditDtoSerializer.nullable,
        CommodityForEditDtoSerializer.nullable,
        ContactForEditDtoSerializer.nullable
    )

    /**
     * Writes each element only when it is non-null or when the format asks for default values to
     * be encoded. For example, with capacity null under a format that drops defaults, the
     * "capacity" key is left out, and decoding that output gives null again.
     */
    override fun serialize(encoder: Encoder, value: CargoForEditAttributesDto) {
        val composite = encoder.beginStructure(descriptor)
        // Each element is written below with this same descriptor, so its element
        // indices must match the ones declared above.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.bodyRequirements != null) composite.encodeNullableSerializableElement(descriptor, 0, ListSerializer(BodyRequirementForEditDtoSerializer), value.bodyRequirements)
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.capacity != null) composite.encodeNullableSerializableElement(descriptor, 1, CapacityForEditDtoSerializer, value.capacity)
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.freight != null) composite.encodeNullableSerializableElement(descriptor, 2, FreightForEditDtoSerializer, value.freight)
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.description != null) composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.description)
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.requiredFleetCount != null) composite.encodeNullableSerializableElement(descriptor, 4, IntSerializer, value.requiredFleetCount)
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.route != null) composite.encodeNullableSerializableElement(descriptor, 5, RouteForEditDtoSerializer, value.route)
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.commodity != null) composite.encodeNullableSerializableElement(descriptor, 6, CommodityForEditDtoSerializer, value.commodity)
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.contact != null) composite.encodeNullableSerializableElement(descriptor, 7, ContactForEditDtoSerializer, value.contact)
        composite.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): CargoForEditAttributesDto {
        val composite = decoder.beginStructure(descriptor)
        // This is a local lookup table indexed like the descriptor. Only entry 0 is used, cast to
        // a strategy for a nullable body-requirement list.
        val childSerializers = (arrayOf<KSerializer<*>>(ListSerializer(BodyRequirementForEditDtoSerializer), CapacityForEditDtoSerializer, FreightForEditDtoSerializer, StringSerializer, IntSerializer, RouteForEditDtoSerializer, CommodityForEditDtoSerializer, ContactForEditDtoSerializer) as Array<KSerializer<Any>>)
        var bitMask = 0
        // Every local starts as null, so any element that never arrives stays null in the returned
        // DTO.
        var bodyRequirements: List<BodyRequirementForEditDto>? = null
        var capacity: CapacityForEditDto? = null
        var freight: FreightForEditDto? = null
        var description: String? = null
        var requiredFleetCount: Int? = null
        var route: RouteForEditDto? = null
        var commodity: CommodityForEditDto? = null
        var contact: ContactForEditDto? = null

        // A format answers true only when it supplies all elements in declared order. In that case
        // each of the eight is read exactly once by index, with null as the previous value.
        if (composite.decodeSequentially()) {
            bodyRequirements   = composite.decodeNullableSerializableElement(descriptor, 0, childSerializers[0] as DeserializationStrategy<List<BodyRequirementForEditDto>?>, null)
            capacity           = composite.decodeNullableSerializableElement(descriptor, 1, CapacityForEditDtoSerializer, null)
            freight            = composite.decodeNullableSerializableElement(descriptor, 2, FreightForEditDtoSerializer, null)
            description        = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            requiredFleetCount = composite.decodeNullableSerializableElement(descriptor, 4, Int.serializer(), null)
            route              = composite.decodeNullableSerializableElement(descriptor, 5, RouteForEditDtoSerializer, null)
            commodity          = composite.decodeNullableSerializableElement(descriptor, 6, CommodityForEditDtoSerializer, null)
            contact            = composite.decodeNullableSerializableElement(descriptor, 7, ContactForEditDtoSerializer, null)
            // 0xFF sets all eight low bits, one per element, marking every element as read.
            bitMask = 0xFF
        } else {
            // Otherwise elements arrive in any order until DECODE_DONE. Each index is matched to
            // its property and sets bit 1 shifted left by that index.
            while (true) {
                // Any index other than DECODE_DONE or 0 to 7 ends decoding with
                // UnknownFieldException.
                when (val i = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // The value decoded so far is passed as the old value, so a repeated key is
                    // decoded with the earlier result available to the format.
                    0 -> { bodyRequirements   = composite.decodeNullableSerializableElement(descriptor, 0, childSerializers[0] as DeserializationStrategy<List<BodyRequirementForEditDto>?>, bodyRequirements); bitMask = bitMask or 0x01 }
                    1 -> { capacity           = composite.decodeNullableSerializableElement(descriptor, 1, CapacityForEditDtoSerializer, capacity); bitMask = bitMask or 0x02 }
                    2 -> { freight            = composite.decodeNullableSerializableElement(descriptor, 2, FreightForEditDtoSerializer, freight); bitMask = bitMask or 0x04 }
                    3 -> { description        = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), description); bitMask = bitMask or 0x08 }
                    4 -> { requiredFleetCount = composite.decodeNullableSerializableElement(descriptor, 4, Int.serializer(), requiredFleetCount); bitMask = bitMask or 0x10 }
                    5 -> { route              = composite.decodeNullableSerializableElement(descriptor, 5, RouteForEditDtoSerializer, route); bitMask = bitMask or 0x20 }
                    6 -> { commodity          = composite.decodeNullableSerializableElement(descriptor, 6, CommodityForEditDtoSerializer, commodity); bitMask = bitMask or 0x40 }
                    7 -> { contact            = composite.decodeNullableSerializableElement(descriptor, 7, ContactForEditDtoSerializer, contact); bitMask = bitMask or 0x80 }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // The structure is closed before the result is built, so the decoder has consumed the
        // whole object even though no element is checked for presence.
        composite.endStructure(descriptor)
        // bitMask records which elements were present. A payload holding only capacity and route
        // gives 0x02 or 0x20 = 0x22.
        return CargoForEditAttributesDto(
            bodyRequirements = bodyRequirements,
            capacity = capacity,
            freight = freight,
            description = description,
            requiredFleetCount = requiredFleetCount,
            route = route,
            commodity = commodity,
            contact = contact,
        )
    }
}
