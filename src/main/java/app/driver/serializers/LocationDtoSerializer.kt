/*
 * Reads and writes LocationDto as a structure of two required strings, city and province, at
 * element indices 0 and 1. Deserialize enforces that both are required with a bit mask: each
 * decoded element sets its bit, and once the structure ends, any mask other than 3 raises a
 * missing-field error. Serialization always writes both strings in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.driver.serializers

import com.bt.barex.data.remote.driver.calls.model.LocationDto
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object LocationDtoSerializer : GeneratedSerializer<LocationDto> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.bt.barex.data.remote.driver.calls.model.LocationDto",
            this,
            2
        ).apply {
            // The false flag marks the element required, but the check in deserialize tests the
            // 0x3 mask directly. Changing this flag alone would therefore not relax that check.
            addElement("city", false)
            addElement("province", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer
    )

    override fun deserialize(decoder: Decoder): LocationDto {
        val cd = decoder.beginStructure(descriptor)

        var city: String? = null
        var province: String? = null
        // Bit mask of the elements that were present in the input
        var seen = 0

        // Sequential formats deliver both strings in order, so the mask is set straight to 3.
        if (cd.decodeSequentially()) {
            city = cd.decodeStringElement(descriptor, 0)
            province = cd.decodeStringElement(descriptor, 1)
            seen = 3
        } else {
            while (true) {
                when (val i = cd.decodeElementIndex(descriptor)) {
                    0 -> {
                        city = cd.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        province = cd.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    -1 -> break
                    else -> throw UnknownFieldException(i)
                }
            }
        }

        cd.endStructure(descriptor)
        // For example, input with only city gives seen = 1, and 1 and 3 is 1, not 3, so a
        // missing-field error is thrown. The non-null assertions below run only after both bits
        // are present.
        if ((seen and 0x3) != 0x3) throwMissingFieldException(seen, 0x3, descriptor)
        return LocationDto(city!!, province!!)
    }

    override fun serialize(encoder: Encoder, value: LocationDto) {
        val out = encoder.beginStructure(descriptor)
        out.encodeStringElement(descriptor, 0, value.city)
        out.encodeStringElement(descriptor, 1, value.province)
        out.endStructure(descriptor)
    }
}
