/*
 * Reads and writes RouteDto as origin and destination, both handled by LocationDtoSerializer, plus
 * an optional distanceInKm held as a nullable Double. Deserialize records each decoded element in
 * a bit mask and raises a missing-field error unless the origin and destination bits are both set.
 * An absent distance simply stays null. Serialization always writes both locations, and writes the
 * distance only when it is non-null or the format asks for defaults. The descriptor, the decoding
 * loop and the encoder calls all share element indices 0 to 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.driver.serializers

import com.bt.barex.data.remote.driver.calls.model.LocationDto
import kotlinx.serialization.internal.throwMissingFieldException
import com.bt.barex.data.remote.driver.calls.model.RouteDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object RouteDtoSerializer : GeneratedSerializer<RouteDto> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.bt.barex.data.remote.driver.calls.model.RouteDto",
            this,
            3
        ).apply {
            addElement("origin", false)
            addElement("destination", false)
            addElement("distanceInKm", true)
        }

    /**
     * Only the distance is wrapped with nullable. Both location elements reuse the same
     * LocationDtoSerializer object.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        LocationDtoSerializer,
        LocationDtoSerializer,
        DoubleSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): RouteDto {
        val cd = decoder.beginStructure(descriptor)

        var origin: LocationDto? = null
        var destination: LocationDto? = null
        var distanceInKm: Double? = null
        // Bit mask of the elements that were present in the input
        var seen = 0

        // Sequential decoding reads all three elements in order and sets the mask to 7, with the
        // distance still read as a nullable element.
        if (cd.decodeSequentially()) {
            origin = cd.decodeSerializableElement(descriptor, 0, LocationDtoSerializer, null)
            destination = cd.decodeSerializableElement(descriptor, 1, LocationDtoSerializer, null)
            distanceInKm = cd.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer, null)
            seen = 7
        } else {
            while (true) {
                // Passing the current value as the previous one lets a repeated origin or
                // destination be decoded against what was read before. An unknown index raises
                // UnknownFieldException.
                when (val i = cd.decodeElementIndex(descriptor)) {
                    0 -> {
                        origin = cd.decodeSerializableElement(
                            descriptor, 0, LocationDtoSerializer, origin
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        destination = cd.decodeSerializableElement(
                            descriptor, 1, LocationDtoSerializer, destination
                        )
                        seen = seen or 2
                    }
                    2 -> {
                        distanceInKm = cd.decodeNullableSerializableElement(
                            descriptor, 2, DoubleSerializer, distanceInKm
                        )
                        seen = seen or 4
                    }
                    -1 -> break
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        cd.endStructure(descriptor)
        // The check uses 0x3 rather than 7, so the distance bit is ignored. For example, seen = 5
        // (origin and distance) fails because bit 2 is missing, while seen = 3 passes with
        // distanceInKm left null.
        if ((seen and 0x3) != 0x3) throwMissingFieldException(seen, 0x3, descriptor)
        return RouteDto(origin!!, destination!!, distanceInKm)
    }

    override fun serialize(encoder: Encoder, value: RouteDto) {
        val out = encoder.beginStructure(descriptor)
        out.encodeSerializableElement(descriptor, 0, LocationDtoSerializer, value.origin)
        out.encodeSerializableElement(descriptor, 1, LocationDtoSerializer, value.destination)
        // Null is the distance's default, so a null distance is left out unless defaults are
        // requested.
        if (out.shouldEncodeElementDefault(descriptor, 2) || value.distanceInKm != null) out.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer, value.distanceInKm)
        out.endStructure(descriptor)
    }
}
