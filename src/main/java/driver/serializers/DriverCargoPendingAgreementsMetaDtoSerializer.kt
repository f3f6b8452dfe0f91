/*
 * Reads and writes DriverCargoPendingAgreementsMetaDto as a structure with one required Boolean
 * element, hasData. deserialize fills it either sequentially or by index lookup, then rejects
 * input where it never appeared; serialize writes it every time. The visibility suppression lets
 * the file call kotlinx.serialization's internal descriptor class and throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package driver.serializers

import com.bt.barex.data.remote.driver.model.DriverCargoPendingAgreementsMetaDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object DriverCargoPendingAgreementsMetaDtoSerializer : GeneratedSerializer<DriverCargoPendingAgreementsMetaDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.driver.model.DriverCargoPendingAgreementsMetaDto", this, 1).apply {
            // The false flag makes hasData non-optional, which the mask check in deserialize
            // enforces.
            addElement("hasData", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())

    override fun deserialize(decoder: Decoder): DriverCargoPendingAgreementsMetaDto {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var index: Int
        // This false start value never reaches a result: if the element is absent, seen stays 0, 0
        // and 1 is 0, and the check after endStructure throws.
        var hasData = false
        // Bit mask of the elements that were read
        var seen = 0

        // Formats that report sequential decoding supply elements in declared order without
        // indices, so index 0 is read directly.
        if (composite.decodeSequentially()) {
            hasData = composite.decodeBooleanElement(descriptor, 0)
            seen = 1
        } else {
            while (true) {
                index = composite.decodeElementIndex(descriptor)
                // -1 signals that no elements remain in the structure.
                if (index == -1) break

                // Any index other than 0 is not part of this descriptor and fails with
                // UnknownFieldException.
                when (index) {
                    0 -> {
                        hasData = composite.decodeBooleanElement(descriptor, 0)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)
        // "hasData" is a required element
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        return DriverCargoPendingAgreementsMetaDto(hasData)
    }

    override fun serialize(encoder: Encoder, value: DriverCargoPendingAgreementsMetaDto) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // The fields are written in index order between opening and closing the structure.
        composite.encodeBooleanElement(descriptor, 0, value.hasData)
        composite.endStructure(descriptor)
    }
}
