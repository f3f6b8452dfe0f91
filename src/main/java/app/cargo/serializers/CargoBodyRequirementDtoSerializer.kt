// Uses the serialization library's internal API, as plugin-generated serializers do.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.CargoBodyRequirementDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer object for CargoBodyRequirementDto, with seven required elements. The elements at
 * indices 0, 1 and 3 are non-null strings; those at 2, 4, 5 and 6 may be null.
 */
object CargoBodyRequirementDtoSerializer : GeneratedSerializer<CargoBodyRequirementDto> {
    /**
     * Every element is non-optional, so the indexed path demands all seven keys even where the
     * value may be null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.cargo.model.CargoBodyRequirementDto", CargoBodyRequirementDtoSerializer, 7).also { desc ->
            desc.addElement("id", false)
            desc.addElement("truckTypeId", false)
            desc.addElement("truckTypeName", false)
            desc.addElement("bodyTypeId", false)
            desc.addElement("bodyTypeName", false)
            desc.addElement("bodyFeatureId", false)
            desc.addElement("bodyFeatureName", false)
        }
    /**
     * The position and nullability of each entry must agree with the addElement order and with the
     * decode and encode calls for the same index. Nullable entries sit at 2, 4, 5 and 6.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )
    override fun deserialize(decoder: Decoder): CargoBodyRequirementDto {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // On the sequential path the three non-null ids use decodeStringElement and the four
        // nullable elements use decodeNullableSerializableElement. None of them get a mask check.
        if (input.decodeSequentially()) {
            val id = input.decodeStringElement(desc, 0)
            val truckTypeId = input.decodeStringElement(desc, 1)
            val truckTypeName = input.decodeNullableSerializableElement(desc, 2, StringSerializer, null)
            val bodyTypeId = input.decodeStringElement(desc, 3)
            val bodyTypeName = input.decodeNullableSerializableElement(desc, 4, StringSerializer, null)
            val bodyFeatureId = input.decodeNullableSerializableElement(desc, 5, StringSerializer, null)
            val bodyFeatureName = input.decodeNullableSerializableElement(desc, 6, StringSerializer, null)
            input.endStructure(desc)
            return CargoBodyRequirementDto(id, truckTypeId, truckTypeName, bodyTypeId, bodyTypeName, bodyFeatureId, bodyFeatureName)
        }
        // Bit n is set once element n has been read
        var seen = 0
        // The holders for id, truckTypeId and bodyTypeId are nullable only so they can start
        // empty. The !! in the constructor call relies on the mask check to have filled them.
        var id: String? = null
        var truckTypeId: String? = null
        var truckTypeName: String? = null
        var bodyTypeId: String? = null
        var bodyTypeName: String? = null
        var bodyFeatureId: String? = null
        var bodyFeatureName: String? = null
        var reading = true
        while (reading) {
            when (val index = input.decodeElementIndex(desc)) {
                -1 -> reading = false
                0 -> {
                    // Element n sets bit 1 shl n, so the masks run 1, 2, 4, 8, 0x10, 0x20, 0x40.
                    // Together they make 127.
                    seen = seen or 1; id = input.decodeStringElement(desc, 0)
                }

                1 -> {
                    seen = seen or 2; truckTypeId = input.decodeStringElement(desc, 1)
                }

                2 -> {
                    // The earlier value goes back in as the previous value, so a repeated key is
                    // read again and its bit stays set.
                    seen = seen or 4; truckTypeName = input.decodeNullableSerializableElement(desc, 2, StringSerializer, truckTypeName)
                }

                3 -> {
                    seen = seen or 8; bodyTypeId = input.decodeStringElement(desc, 3)
                }

                4 -> {
                    // Written in hex from here on, but each mask is still 1 shl n (0x10 = 16 for
                    // index 4).
                    seen = seen or 0x10; bodyTypeName = input.decodeNullableSerializableElement(desc, 4, StringSerializer, bodyTypeName)
                }

                5 -> {
                    seen = seen or 0x20; bodyFeatureId = input.decodeNullableSerializableElement(desc, 5, StringSerializer, bodyFeatureId)
                }

                6 -> {
                    seen = seen or 0x40; bodyFeatureName = input.decodeNullableSerializableElement(desc, 6, StringSerializer, bodyFeatureName)
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the mask is checked, so a missing key is reported only
        // after the whole object has been consumed.
        input.endStructure(desc)
        // All seven elements are required
        if ((seen and 127) != 127) throwMissingFieldException(seen, 127, desc)
        // Example: input lacking bodyTypeName leaves seen at 127 − 16 = 111, and 111 and 127 = 111
        // ≠ 127 throws above naming that element. Once all bits are set, the three !! on indices
        // 0, 1 and 3 cannot fail, since decodeStringElement returns non-null.
        return CargoBodyRequirementDto(id!!, truckTypeId!!, truckTypeName, bodyTypeId!!, bodyTypeName, bodyFeatureId, bodyFeatureName)
    }
    override fun serialize(encoder: Encoder, value: CargoBodyRequirementDto) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // Elements are written in index order, and the nullable ones are written even when null,
        // matching the required flags.
        output.encodeStringElement(desc, 0, value.id)
        output.encodeStringElement(desc, 1, value.truckTypeId)
        output.encodeNullableSerializableElement(desc, 2, StringSerializer, value.truckTypeName)
        output.encodeStringElement(desc, 3, value.bodyTypeId)
        output.encodeNullableSerializableElement(desc, 4, StringSerializer, value.bodyTypeName)
        output.encodeNullableSerializableElement(desc, 5, StringSerializer, value.bodyFeatureId)
        output.encodeNullableSerializableElement(desc, 6, StringSerializer, value.bodyFeatureName)
        output.endStructure(desc)
    }
}
