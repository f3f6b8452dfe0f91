/*
 * Converts DriverCallDto to and from any kotlinx.serialization format, using a descriptor of 17
 * elements built once in the object's init block. The descriptor fixes each element's index and
 * key. childSerializers, deserialize and serialize all refer to elements by those same indices, so
 * all three must change together with the addElement list. Decoding either reads every element in
 * index order, when the format allows it, or loops over whatever keys arrive and records which
 * ones it saw in a bit mask, so that a missing id can be reported. Encoding always writes id, and
 * writes each nullable element only when it is non-null or when the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.driver.serializers

import com.bt.barex.data.remote.driver.calls.model.CalculatedPriceDto
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import com.bt.barex.data.remote.driver.calls.model.CapacityDto
import com.bt.barex.data.remote.driver.calls.model.CommodityDto
import com.bt.barex.data.remote.driver.calls.model.DeliveryOutcomeDto
import com.bt.barex.data.remote.driver.calls.model.DriverCallDto
import com.bt.barex.data.remote.driver.calls.model.RouteDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * A single object serves every call. Its only state is the descriptor, which is set once in init
 * and never changed afterwards.
 */
@OptIn(InternalSerializationApi::class)
object DriverCallDtoSerializer : GeneratedSerializer<DriverCallDto> {
    /**
     * Assigned only in init below. It is the source of the indices and keys that every other
     * member relies on.
     */
    override val descriptor: SerialDescriptor

    /**
     * Returns one serializer per element, in descriptor index order. Index 0 is the non-null
     * String for id, 1 is a nullable String, 2 to 6 are the nested DTO serializers made nullable,
     * and 7 to 16 are nullable Strings. The descriptor takes element descriptors from this array
     * by position, so reordering it without the same change in init would describe the wrong type
     * for a key.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf<KSerializer<*>>(stringSerializer, stringSerializer.nullable, RouteDtoSerializer.nullable, CommodityDtoSerializer.nullable, CapacityDtoSerializer.nullable, CalculatedPriceDtoSerializer.nullable, DeliveryOutcomeDtoSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable)
    }

    /**
     * Builds a DriverCallDto in one of two ways. A fast path reads all 17 elements in fixed order;
     * a keyed loop accepts elements in any order and any subset, as long as id is among them.
     */
    override fun deserialize(decoder: Decoder): DriverCallDto {
        val descriptor: SerialDescriptor = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        // True only for formats that promise to deliver every element in index order with none
        // skipped. Each element is then read exactly once and no presence tracking is needed.
        if (composite.decodeSequentially()) {
            val id: String = composite.decodeStringElement(descriptor, 0)
            // The last argument is the element's previous value. It is null here because nothing
            // has been read yet on this path.
            val cargoId = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            val route = composite.decodeNullableSerializableElement(descriptor, 2, RouteDtoSerializer, null)
            val commodity = composite.decodeNullableSerializableElement(descriptor, 3, CommodityDtoSerializer, null)
            val capacity = composite.decodeNullableSerializableElement(descriptor, 4, CapacityDtoSerializer, null)
            val calculatedPrice = composite.decodeNullableSerializableElement(descriptor, 5, CalculatedPriceDtoSerializer, null)
            val deliveryOutcome = composite.decodeNullableSerializableElement(descriptor, 6, DeliveryOutcomeDtoSerializer, null)
            val originCityName = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), null)
            val destinationCityName = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), null)
            val garroDorName = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), null)
            val status = composite.decodeNullableSerializableElement(descriptor, 10, String.serializer(), null)
            val statusText = composite.decodeNullableSerializableElement(descriptor, 11, String.serializer(), null)
            val occurredAtUtc = composite.decodeNullableSerializableElement(descriptor, 12, String.serializer(), null)
            val relativeTime = composite.decodeNullableSerializableElement(descriptor, 13, String.serializer(), null)
            val result = composite.decodeNullableSerializableElement(descriptor, 14, String.serializer(), null)
            val cargoOwnerPhoneNumber = composite.decodeNullableSerializableElement(descriptor, 15, String.serializer(), null)
            val phoneNumber = composite.decodeNullableSerializableElement(descriptor, 16, String.serializer(), null)
            composite.endStructure(descriptor)
            // The element keyed phoneNumber is stored in the property legacyPhoneNumber. The key
            // and the property name differ, so a search for one will not find the other.
            return DriverCallDto(id = id, cargoId = cargoId, route = route, commodity = commodity, capacity = capacity, calculatedPrice = calculatedPrice, deliveryOutcome = deliveryOutcome, originCityName = originCityName, destinationCityName = destinationCityName, garroDorName = garroDorName, status = status, statusText = statusText, occurredAtUtc = occurredAtUtc, relativeTime = relativeTime, result = result, cargoOwnerPhoneNumber = cargoOwnerPhoneNumber, legacyPhoneNumber = phoneNumber)
        }
        // decoding stays true until the decoder reports that the structure has no more elements.
        var decoding = true
        // Bit mask of the elements present in the input
        var seen = 0
        // All locals start null, so any element absent from the input stays null. Only id is
        // checked after the loop; every other element goes into the DTO as null.
        var id: String? = null
        var cargoId: String? = null
        var route: RouteDto? = null
        var commodity: CommodityDto? = null
        var capacity: CapacityDto? = null
        var calculatedPrice: CalculatedPriceDto? = null
        var deliveryOutcome: DeliveryOutcomeDto? = null
        var originCityName: String? = null
        var destinationCityName: String? = null
        var garroDorName: String? = null
        var status: String? = null
        var statusText: String? = null
        var occurredAtUtc: String? = null
        var relativeTime: String? = null
        var result: String? = null
        var cargoOwnerPhoneNumber: String? = null
        var phoneNumber: String? = null
        while (decoding) {
            // The decoder returns the descriptor index of the next element it finds, or -1 once
            // the structure is finished. Indices arrive in no guaranteed order.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    decoding = false
                }
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    // Element i sets bit 1 shl i: id is bit 0 (value 1), cargoId is bit 1 (value
                    // 2), and so on up to phoneNumber at bit 16 (65536). Only bit 0 is checked
                    // after the loop.
                    seen = seen or 1
                }
                1 -> {
                    // The current value is passed back in, so if the same key appears twice the
                    // decoder receives what was read first. The value it returns replaces the
                    // earlier one.
                    cargoId = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), cargoId)
                    seen = seen or 2
                }
                2 -> {
                    route = composite.decodeNullableSerializableElement(descriptor, 2, RouteDtoSerializer, route)
                    seen = seen or 4
                }
                3 -> {
                    commodity = composite.decodeNullableSerializableElement(descriptor, 3, CommodityDtoSerializer, commodity)
                    seen = seen or 8
                }
                4 -> {
                    capacity = composite.decodeNullableSerializableElement(descriptor, 4, CapacityDtoSerializer, capacity)
                    seen = seen or 16
                }
                5 -> {
                    calculatedPrice = composite.decodeNullableSerializableElement(descriptor, 5, CalculatedPriceDtoSerializer, calculatedPrice)
                    seen = seen or 32
                }
                6 -> {
                    deliveryOutcome = composite.decodeNullableSerializableElement(descriptor, 6, DeliveryOutcomeDtoSerializer, deliveryOutcome)
                    seen = seen or 64
                }
                7 -> {
                    originCityName = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), originCityName)
                    seen = seen or 128
                }
                8 -> {
                    destinationCityName = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), destinationCityName)
                    seen = seen or 256
                }
                9 -> {
                    garroDorName = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), garroDorName)
                    seen = seen or 512
                }
                10 -> {
                    status = composite.decodeNullableSerializableElement(descriptor, 10, String.serializer(), status)
                    seen = seen or 1024
                }
                11 -> {
                    statusText = composite.decodeNullableSerializableElement(descriptor, 11, String.serializer(), statusText)
                    seen = seen or 2048
                }
                12 -> {
                    occurredAtUtc = composite.decodeNullableSerializableElement(descriptor, 12, String.serializer(), occurredAtUtc)
                    seen = seen or 4096
                }
                13 -> {
                    relativeTime = composite.decodeNullableSerializableElement(descriptor, 13, String.serializer(), relativeTime)
                    seen = seen or 8192
                }
                14 -> {
                    result = composite.decodeNullableSerializableElement(descriptor, 14, String.serializer(), result)
                    seen = seen or 16384
                }
                15 -> {
                    cargoOwnerPhoneNumber = composite.decodeNullableSerializableElement(descriptor, 15, String.serializer(), cargoOwnerPhoneNumber)
                    seen = seen or 32768
                }
                16 -> {
                    phoneNumber = composite.decodeNullableSerializableElement(descriptor, 16, String.serializer(), phoneNumber)
                    seen = seen or 65536
                }
                else -> {
                    // Any index the descriptor does not define, including negative codes other
                    // than -1, ends decoding with UnknownFieldException carrying that index.
                    throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure before the id check, so a missing id is reported only after the
        // whole input has been consumed.
        composite.endStructure(descriptor)
        // id is still null here if the input never contained it. Bit 0 of seen being
        // clear records that id was never read.
        if ((seen and 0x1) != 0x1) throwMissingFieldException(seen, 0x1, descriptor)
        // id!! cannot throw here. The check above throws MissingFieldException whenever bit 0 is
        // clear, and bit 0 is set only in the branch that assigns id.
        return DriverCallDto(id = id!!, cargoId = cargoId, route = route, commodity = commodity, capacity = capacity, calculatedPrice = calculatedPrice, deliveryOutcome = deliveryOutcome, originCityName = originCityName, destinationCityName = destinationCityName, garroDorName = garroDorName, status = status, statusText = statusText, occurredAtUtc = occurredAtUtc, relativeTime = relativeTime, result = result, cargoOwnerPhoneNumber = cargoOwnerPhoneNumber, legacyPhoneNumber = phoneNumber)
    }

    /**
     * Writes the DTO field by field, in descriptor index order, between beginStructure and
     * endStructure. The indices passed here must match those in init.
     */
    override fun serialize(encoder: Encoder, value: DriverCallDto) {
        val descriptor: SerialDescriptor = this.descriptor
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        // Each element is written in index order; one still at its default only when the format
        // asks for defaults.
        composite.encodeStringElement(descriptor, 0, value.id)
        // Example: under a format that does not encode defaults, with a null cargoId, both sides
        // of the condition are false, so no cargoId key is written at all. A non-null cargoId is
        // written whatever the format setting.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.cargoId != null) composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.cargoId)
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.route != null) composite.encodeNullableSerializableElement(descriptor, 2, RouteDtoSerializer, value.route)
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.commodity != null) composite.encodeNullableSerializableElement(descriptor, 3, CommodityDtoSerializer, value.commodity)
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.capacity != null) composite.encodeNullableSerializableElement(descriptor, 4, CapacityDtoSerializer, value.capacity)
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.calculatedPrice != null) composite.encodeNullableSerializableElement(descriptor, 5, CalculatedPriceDtoSerializer, value.calculatedPrice)
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.deliveryOutcome != null) composite.encodeNullableSerializableElement(descriptor, 6, DeliveryOutcomeDtoSerializer, value.deliveryOutcome)
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.originCityName != null) composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.originCityName)
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.destinationCityName != null) composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.destinationCityName)
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.garroDorName != null) composite.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.garroDorName)
        if (composite.shouldEncodeElementDefault(descriptor, 10) || value.status != null) composite.encodeNullableSerializableElement(descriptor, 10, StringSerializer, value.status)
        if (composite.shouldEncodeElementDefault(descriptor, 11) || value.statusText != null) composite.encodeNullableSerializableElement(descriptor, 11, StringSerializer, value.statusText)
        if (composite.shouldEncodeElementDefault(descriptor, 12) || value.occurredAtUtc != null) composite.encodeNullableSerializableElement(descriptor, 12, StringSerializer, value.occurredAtUtc)
        if (composite.shouldEncodeElementDefault(descriptor, 13) || value.relativeTime != null) composite.encodeNullableSerializableElement(descriptor, 13, StringSerializer, value.relativeTime)
        if (composite.shouldEncodeElementDefault(descriptor, 14) || value.result != null) composite.encodeNullableSerializableElement(descriptor, 14, StringSerializer, value.result)
        if (composite.shouldEncodeElementDefault(descriptor, 15) || value.cargoOwnerPhoneNumber != null) composite.encodeNullableSerializableElement(descriptor, 15, StringSerializer, value.cargoOwnerPhoneNumber)
        // legacyPhoneNumber goes out under index 16, whose key is phoneNumber, so the encoded form
        // carries phoneNumber.
        if (composite.shouldEncodeElementDefault(descriptor, 16) || value.legacyPhoneNumber != null) composite.encodeNullableSerializableElement(descriptor, 16, StringSerializer, value.legacyPhoneNumber)
        composite.endStructure(descriptor)
    }

    init {
        // 17 is the element count and must equal the number of addElement calls that follow. The
        // first argument is the serial name, here the model class's fully qualified name.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.driver.calls.model.DriverCallDto", this, 17)
        // The second argument marks the element as optional or not. Only id is false, which
        // matches the single missing-field check in deserialize; every other element may be
        // absent.
        pluginGeneratedSerialDescriptor.addElement("id", false)
        pluginGeneratedSerialDescriptor.addElement("cargoId", true)
        pluginGeneratedSerialDescriptor.addElement("route", true)
        pluginGeneratedSerialDescriptor.addElement("commodity", true)
        pluginGeneratedSerialDescriptor.addElement("capacity", true)
        pluginGeneratedSerialDescriptor.addElement("calculatedPrice", true)
        pluginGeneratedSerialDescriptor.addElement("deliveryOutcome", true)
        pluginGeneratedSerialDescriptor.addElement("originCityName", true)
        pluginGeneratedSerialDescriptor.addElement("destinationCityName", true)
        pluginGeneratedSerialDescriptor.addElement("garroDorName", true)
        pluginGeneratedSerialDescriptor.addElement("status", true)
        pluginGeneratedSerialDescriptor.addElement("statusText", true)
        pluginGeneratedSerialDescriptor.addElement("occurredAtUtc", true)
        pluginGeneratedSerialDescriptor.addElement("relativeTime", true)
        pluginGeneratedSerialDescriptor.addElement("result", true)
        pluginGeneratedSerialDescriptor.addElement("cargoOwnerPhoneNumber", true)
        // This key differs from the property it fills, legacyPhoneNumber. Changing the string
        // changes the key that is read and written, not the property.
        pluginGeneratedSerialDescriptor.addElement("phoneNumber", true)
        // Published only after all 17 elements are added, so the descriptor is complete before any
        // member reads it.
        descriptor = pluginGeneratedSerialDescriptor
    }
}
