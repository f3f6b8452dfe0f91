// Uses the serialization library's internal API, as plugin-generated serializers do.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.CargoBodyRequirementRequestDto
import com.bt.barex.data.remote.cargo.model.CargoCapacityRequestDto
import com.bt.barex.data.remote.cargo.model.CargoCommodityRequestDto
import com.bt.barex.data.remote.cargo.model.CargoContactRequestDto
import com.bt.barex.data.remote.cargo.model.CargoFreightRequestDto
import com.bt.barex.data.remote.cargo.model.CargoRouteRequestDto
import com.bt.barex.data.remote.cargo.model.CreateCargoRequestDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer object for CreateCargoRequestDto, with eight elements that are all optional and
 * nullable. Five of them delegate to nested request serializers, and one to a list of body
 * requirement entries.
 */
object CreateCargoRequestDtoSerializer : GeneratedSerializer<CreateCargoRequestDto> {
    /**
     * Because every element is optional, decoding keeps no seen mask and makes no missing-field
     * check. Any subset of keys, including none, is accepted.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.cargo.model.CreateCargoRequestDto", CreateCargoRequestDtoSerializer, 8).also { desc ->
            desc.addElement("contact", true)
            desc.addElement("route", true)
            desc.addElement("commodity", true)
            desc.addElement("capacity", true)
            desc.addElement("freight", true)
            desc.addElement("bodyRequirements", true)
            desc.addElement("requiredFleetCount", true)
            desc.addElement("description", true)
        }
    /**
     * The descriptor draws element descriptors from these nested serializers, so their order must
     * stay aligned with indices 0 to 7. Each entry is wrapped as nullable to match the nullable
     * decode and encode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        CargoContactRequestDtoSerializer.nullable,
        CargoRouteRequestDtoSerializer.nullable,
        CargoCommodityRequestDtoSerializer.nullable,
        CargoCapacityRequestDtoSerializer.nullable,
        CargoFreightRequestDtoSerializer.nullable,
        ListSerializer(CargoBodyRequirementRequestDtoSerializer).nullable,
        IntSerializer.nullable,
        StringSerializer.nullable,
    )
    override fun deserialize(decoder: Decoder): CreateCargoRequestDto {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // The sequential path reads all eight elements in order with no previous value. Nested
        // objects and the list are decoded by their own serializers.
        if (input.decodeSequentially()) {
            val contact = input.decodeNullableSerializableElement(desc, 0, CargoContactRequestDtoSerializer, null)
            val route = input.decodeNullableSerializableElement(desc, 1, CargoRouteRequestDtoSerializer, null)
            val commodity = input.decodeNullableSerializableElement(desc, 2, CargoCommodityRequestDtoSerializer, null)
            val capacity = input.decodeNullableSerializableElement(desc, 3, CargoCapacityRequestDtoSerializer, null)
            val freight = input.decodeNullableSerializableElement(desc, 4, CargoFreightRequestDtoSerializer, null)
            // A fresh ListSerializer is constructed here as well, separate from the one in
            // childSerializers.
            val bodyRequirements = input.decodeNullableSerializableElement(desc, 5, ListSerializer(CargoBodyRequirementRequestDtoSerializer), null)
            val requiredFleetCount = input.decodeNullableSerializableElement(desc, 6, IntSerializer, null)
            val description = input.decodeNullableSerializableElement(desc, 7, StringSerializer, null)
            input.endStructure(desc)
            return CreateCargoRequestDto(contact, route, commodity, capacity, freight, bodyRequirements, requiredFleetCount, description)
        }
        // Each element has a working variable and a *Decoded copy, both starting at null. The
        // working variable is fed back as the previous value, and the copy reaches the
        // constructor, so an absent key passes null.
        var contact: CargoContactRequestDto? = null
        var contactDecoded: CargoContactRequestDto? = null
        var route: CargoRouteRequestDto? = null
        var routeDecoded: CargoRouteRequestDto? = null
        var commodity: CargoCommodityRequestDto? = null
        var commodityDecoded: CargoCommodityRequestDto? = null
        var capacity: CargoCapacityRequestDto? = null
        var capacityDecoded: CargoCapacityRequestDto? = null
        var freight: CargoFreightRequestDto? = null
        var freightDecoded: CargoFreightRequestDto? = null
        var bodyRequirements: List<CargoBodyRequirementRequestDto>? = null
        var bodyRequirementsDecoded: List<CargoBodyRequirementRequestDto>? = null
        var requiredFleetCount: Int? = null
        var requiredFleetCountDecoded: Int? = null
        var description: String? = null
        var descriptionDecoded: String? = null
        var reading = true
        while (reading) {
            // Index -1 ends the loop. Any index outside 0 to 7 throws UnknownFieldException. The
            // format decides whether an unrecognised key ever produces such an index.
            when (val index = input.decodeElementIndex(desc)) {
                -1 -> reading = false
                0 -> {
                    // The value from an earlier occurrence of the same key is passed as
                    // previousValue. The returned value replaces it either way, so the last
                    // occurrence is what reaches the constructor.
                    contact = input.decodeNullableSerializableElement(desc, 0, CargoContactRequestDtoSerializer, contact)
                    contactDecoded = contact
                }

                1 -> {
                    route = input.decodeNullableSerializableElement(desc, 1, CargoRouteRequestDtoSerializer, route)
                    routeDecoded = route
                }

                2 -> {
                    commodity = input.decodeNullableSerializableElement(desc, 2, CargoCommodityRequestDtoSerializer, commodity)
                    commodityDecoded = commodity
                }

                3 -> {
                    capacity = input.decodeNullableSerializableElement(desc, 3, CargoCapacityRequestDtoSerializer, capacity)
                    capacityDecoded = capacity
                }

                4 -> {
                    freight = input.decodeNullableSerializableElement(desc, 4, CargoFreightRequestDtoSerializer, freight)
                    freightDecoded = freight
                }

                5 -> {
                    // A new ListSerializer is built on each call. Each list item goes through
                    // CargoBodyRequirementRequestDtoSerializer and must carry that type's required
                    // elements.
                    bodyRequirements = input.decodeNullableSerializableElement(desc, 5, ListSerializer(CargoBodyRequirementRequestDtoSerializer), bodyRequirements)
                    bodyRequirementsDecoded = bodyRequirements
                }

                6 -> {
                    // A null here can mean either an explicit null in the input or a key that was
                    // never read. The constructor cannot tell the two apart.
                    requiredFleetCount = input.decodeNullableSerializableElement(desc, 6, IntSerializer, requiredFleetCount)
                    requiredFleetCountDecoded = requiredFleetCount
                }

                7 -> {
                    description = input.decodeNullableSerializableElement(desc, 7, StringSerializer, description)
                    descriptionDecoded = description
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // No required check runs, so an empty object decodes to a DTO with all eight properties
        // null.
        return CreateCargoRequestDto(contactDecoded, routeDecoded, commodityDecoded, capacityDecoded, freightDecoded, bodyRequirementsDecoded, requiredFleetCountDecoded, descriptionDecoded)
    }
    override fun serialize(encoder: Encoder, value: CreateCargoRequestDto) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // Each element is written when the format asks for default values or when the value is
        // non-null. For example, with a format that skips defaults, contact = null and description
        // = "x" write only description. Omitted nulls decode back to null because every element is
        // optional.
        if (output.shouldEncodeElementDefault(desc, 0) || value.contact != null) output.encodeNullableSerializableElement(desc, 0, CargoContactRequestDtoSerializer, value.contact)
        if (output.shouldEncodeElementDefault(desc, 1) || value.route != null) output.encodeNullableSerializableElement(desc, 1, CargoRouteRequestDtoSerializer, value.route)
        if (output.shouldEncodeElementDefault(desc, 2) || value.commodity != null) output.encodeNullableSerializableElement(desc, 2, CargoCommodityRequestDtoSerializer, value.commodity)
        if (output.shouldEncodeElementDefault(desc, 3) || value.capacity != null) output.encodeNullableSerializableElement(desc, 3, CargoCapacityRequestDtoSerializer, value.capacity)
        if (output.shouldEncodeElementDefault(desc, 4) || value.freight != null) output.encodeNullableSerializableElement(desc, 4, CargoFreightRequestDtoSerializer, value.freight)
        // The list serializer is built again on every call. Each entry is encoded through
        // CargoBodyRequirementRequestDtoSerializer.
        if (output.shouldEncodeElementDefault(desc, 5) || value.bodyRequirements != null) output.encodeNullableSerializableElement(desc, 5, ListSerializer(CargoBodyRequirementRequestDtoSerializer), value.bodyRequirements)
        if (output.shouldEncodeElementDefault(desc, 6) || value.requiredFleetCount != null) output.encodeNullableSerializableElement(desc, 6, IntSerializer, value.requiredFleetCount)
        if (output.shouldEncodeElementDefault(desc, 7) || value.description != null) output.encodeNullableSerializableElement(desc, 7, StringSerializer, value.description)
        // Closes the structure opened at the start of serialize, after all eight conditional
        // writes.
        output.endStructure(desc)
    }
}
