/*
 * Converts a two-field request object to and from any kotlinx.serialization format, and both
 * string keys are required. The init block builds the descriptor, which fixes the element names
 * and their indexes 0 and 1. Both deserialize and serialize address elements by those indexes, so
 * the order of addElement calls, the index arguments and the bit values must stay in step. Reading
 * records each element it finds in a bit mask and fails if either one is absent. Writing always
 * emits both elements. The file-level Suppress lets the code reach internal library members such
 * as StringSerializer and throwMissingFieldException.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.CargoBodyRequirementRequestDto
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CargoBodyRequirementRequestDtoSerializer :
    GeneratedSerializer<CargoBodyRequirementRequestDto> {
    private val _descriptor: SerialDescriptor

    override val descriptor: SerialDescriptor
        get() = _descriptor

    /**
     * The slot order matches the descriptor indexes: slot 0 is truckTypeId and slot 1 is
     * bodyTypeId. Reordering one without the other would pair an element with the wrong
     * serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer, StringSerializer
    )

    init {
        // The descriptor receives this object so it can ask it for child serializers when it needs
        // element descriptors. The count 2 must equal the number of addElement calls below.
        val pluginClass =
            PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.cargo.model.CargoBodyRequirementRequestDto",
                this,
                2)
        // false marks the element as not optional, which is why the mask check at the end demands
        // its bit.
        pluginClass.addElement("truckTypeId", false)
        pluginClass.addElement("bodyTypeId", false)
        _descriptor = pluginClass
    }

    override fun deserialize(decoder: Decoder): CargoBodyRequirementRequestDto {
        val serialDescriptor = descriptor
        var reading = true
        // bit mask of the elements that were read
        var seen = 0
        var truckTypeId: String? = null
        var bodyTypeId: String? = null
        val composite = decoder.beginStructure(serialDescriptor)
        // In sequential mode the format promises every element in declared order, so both are read
        // directly without asking for an index.
        if (composite.decodeSequentially()) {
            truckTypeId = composite.decodeStringElement(serialDescriptor, 0)
            seen = seen or Integer.valueOf(1).toInt().toInt()
            bodyTypeId = composite.decodeStringElement(serialDescriptor, 1)
            seen = seen or Integer.valueOf(2).toInt().toInt()
        } else {
            while (reading) {
                val index: Int = composite.decodeElementIndex(serialDescriptor)
                // -1 is the decoder's signal that the structure has no more elements, and it ends
                // the loop.
                if (index == -1) {
                    reading = false
                } else if (index == 0) {
                    truckTypeId = composite.decodeStringElement(serialDescriptor, 0)
                    seen = seen or Integer.valueOf(1).toInt().toInt()
                } else if (index == 1) {
                    bodyTypeId = composite.decodeStringElement(serialDescriptor, 1)
                    seen = seen or Integer.valueOf(2).toInt().toInt()
                } else {
                    // Only indexes 0 and 1 exist in the descriptor, so any other index is
                    // rejected.
                    throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(serialDescriptor)
        // Both bits must be set. For example, if only truckTypeId was read, seen is 1 and 1 and 3
        // gives 1, which differs from 3, so the error reports bodyTypeId as missing.
        if ((seen and 0x3) != 0x3) throwMissingFieldException(seen, 0x3, serialDescriptor)
        // The check above proves that both locals were assigned, so neither !! can fail here.
        return CargoBodyRequirementRequestDto(truckTypeId!!, bodyTypeId!!)
    }

    override fun serialize(encoder: Encoder, value: CargoBodyRequirementRequestDto) {
        val serialDescriptor = descriptor
        val composite = encoder.beginStructure(serialDescriptor)
        // Both elements are written unconditionally, so the output always has the keys that
        // reading demands.
        composite.encodeStringElement(serialDescriptor, 0, value.truckTypeId)
        composite.encodeStringElement(serialDescriptor, 1, value.bodyTypeId)
        composite.endStructure(serialDescriptor)
    }
}
