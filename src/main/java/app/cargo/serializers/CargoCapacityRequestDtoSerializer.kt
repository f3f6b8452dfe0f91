/*
 * Converts a capacity request that has a required string mode and an optional, nullable weight.
 * The descriptor built in init fixes mode at index 0 and weightInTons at index 1, and
 * childSerializers, deserialize and serialize all rely on that order. When reading, only mode has
 * to be present. If weightInTons is absent it stays null, and an explicit null is also accepted.
 * When writing, a null weight is left out unless the format asks for default values to be written,
 * so a round trip still yields null through the absent-key path.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.CargoCapacityRequestDto
import kotlinx.serialization.internal.throwMissingFieldException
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CargoCapacityRequestDtoSerializer : GeneratedSerializer<CargoCapacityRequestDto> {
    private val _descriptor: SerialDescriptor

    override val descriptor: SerialDescriptor
        get() = _descriptor

    /**
     * The nullable wrapper lets element 1 carry null, while mode stays a plain non-null string.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer, DoubleSerializer.nullable
    )

    init {
        val pluginClass =
            PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.cargo.model.CargoCapacityRequestDto",
                this,
                2)
        // false makes mode required, so its bit 1 is the only one the final check demands.
        pluginClass.addElement("mode", false)
        // true marks weightInTons as optional: input without this key is valid and leaves the
        // local null.
        pluginClass.addElement("weightInTons", true)
        _descriptor = pluginClass
    }

    override fun deserialize(decoder: Decoder): CargoCapacityRequestDto {
        val serialDescriptor = descriptor
        var reading = true
        // bit mask of the elements that were read
        var seen = 0
        var mode: String? = null
        var weightInTons: Double? = null
        val composite = decoder.beginStructure(serialDescriptor)
        if (composite.decodeSequentially()) {
            mode = composite.decodeStringElement(serialDescriptor, 0)
            seen = seen or Integer.valueOf(1).toInt().toInt()
            // The nullable variant accepts an explicit null in the input. The current local value,
            // null at this point, is passed as the previous value.
            weightInTons =
                composite.decodeNullableSerializableElement<Double>(serialDescriptor,
                    1,
                    DoubleSerializer,
                    weightInTons)
            seen = seen or Integer.valueOf(2).toInt().toInt()
        } else {
            // The fallback path reads keys in whatever order the input gives them. A repeated key
            // runs its branch again, and the later assignment wins.
            while (reading) {
                val index: Int = composite.decodeElementIndex(serialDescriptor)
                if (index == -1) {
                    reading = false
                } else if (index == 0) {
                    mode = composite.decodeStringElement(serialDescriptor, 0)
                    seen = seen or Integer.valueOf(1).toInt().toInt()
                } else if (index == 1) {
                    weightInTons =
                        composite.decodeNullableSerializableElement<Double>(serialDescriptor,
                            1,
                            DoubleSerializer,
                            weightInTons)
                    seen = seen or Integer.valueOf(2).toInt().toInt()
                } else {
                    throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(serialDescriptor)
        // Only bit 0 is required. For example, if only weightInTons was read, seen is 2 and 2 and
        // 1 gives 0, so the error reports mode as missing. If seen is 1, the check passes and
        // weightInTons stays null.
        if ((seen and 0x1) != 0x1) throwMissingFieldException(seen, 0x1, serialDescriptor)
        // The check above guarantees that mode was assigned. The weight is passed through as it
        // is, null included.
        return CargoCapacityRequestDto(mode!!, weightInTons)
    }

    override fun serialize(encoder: Encoder, value: CargoCapacityRequestDto) {
        val serialDescriptor = descriptor
        val composite = encoder.beginStructure(serialDescriptor)
        composite.encodeStringElement(serialDescriptor, 0, value.mode)
        // shouldEncodeElementDefault is true when the format is set to write default values.
        // Otherwise a null weight is skipped entirely, and a non-null weight is always written.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || value.weightInTons != null) composite.encodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer, value.weightInTons)
        composite.endStructure(serialDescriptor)
    }
}
