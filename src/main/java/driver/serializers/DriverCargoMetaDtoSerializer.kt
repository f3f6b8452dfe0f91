/*
 * Converts DriverCargoMetaDto, which has seven elements. Four are required: the Ints limit, offset
 * and count, and the Boolean hasMore at indices 0, 1, 4 and 2. Three are optional and nullable:
 * the Int nextOffset, a nested pendingAgreements handled by
 * DriverCargoPendingAgreementsMetaDtoSerializer, and the Boolean hasTruckProfile. serialize always
 * writes the required elements and writes an optional one only when it is non-null or defaults are
 * requested. deserialize records one bit per element and rejects input whose required bits, mask
 * 0x17, are not all set before building the DTO.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package driver.serializers

import com.bt.barex.data.remote.driver.model.DriverCargoMetaDto
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import com.bt.barex.data.remote.driver.model.DriverCargoPendingAgreementsMetaDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DriverCargoMetaDtoSerializer : GeneratedSerializer<DriverCargoMetaDto> {

    /**
     * The flags here determine which bits deserialize requires. The false entries, at indices 0,
     * 1, 2 and 4, add up to the mask 0x17.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.driver.model.DriverCargoMetaDto", this, 7).apply {
            addElement("limit", false)
            addElement("offset", false)
            addElement("hasMore", false)
            addElement("nextOffset", true)
            addElement("count", false)
            addElement("pendingAgreements", true)
            addElement("hasTruckProfile", true)
        }

    /**
     * The entries follow the descriptor's seven indices. The optional elements at 3, 5 and 6 use
     * nullable serializers, while the required ones do not.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        Int.serializer(),
        Boolean.serializer(),
        Int.serializer().nullable,
        Int.serializer(),
        DriverCargoPendingAgreementsMetaDtoSerializer.nullable,
        Boolean.serializer().nullable,
    )

    override fun serialize(encoder: Encoder, value: DriverCargoMetaDto) {
        encoder.encodeStructure(descriptor) {
            // The required primitives are written through their typed encode calls with no null or
            // default check, so they always appear in the output.
            this.encodeIntElement(descriptor, 0, value.limit)
            this.encodeIntElement(descriptor, 1, value.offset)
            this.encodeBooleanElement(descriptor, 2, value.hasMore)
            // nextOffset sits at index 3, between the required hasMore and count. Bit positions
            // therefore follow descriptor order, not whether an element is required or optional.
            if (this.shouldEncodeElementDefault(descriptor, 3) || value.nextOffset != null) this.encodeNullableSerializableElement(descriptor, 3, IntSerializer, value.nextOffset)
            this.encodeIntElement(descriptor, 4, value.count)
            if (this.shouldEncodeElementDefault(descriptor, 5) || value.pendingAgreements != null) this.encodeNullableSerializableElement(descriptor, 5, DriverCargoPendingAgreementsMetaDtoSerializer, value.pendingAgreements)
            if (this.shouldEncodeElementDefault(descriptor, 6) || value.hasTruckProfile != null) this.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer, value.hasTruckProfile)
        }
    }

    override fun deserialize(decoder: Decoder): DriverCargoMetaDto {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // These primitive locals start at 0 and false only as placeholders. The mask check
        // guarantees that limit, offset, hasMore and count were overwritten from the input before
        // the constructor runs.
        var limit = 0
        var offset = 0
        var hasMore = false
        var nextOffset: Int? = null
        var count = 0
        var pendingAgreements: DriverCargoPendingAgreementsMetaDto? = null
        var hasTruckProfile: Boolean? = null
        // Bit mask of the elements that were read, passed to the DTO's serialization constructor
        var seen = 0

        // In sequential mode every element is read in index order, and seen is set to 127, which
        // is 0x7F, with all seven bits on.
        if (compositeDecoder.decodeSequentially()) {
            limit = compositeDecoder.decodeIntElement(descriptor, 0)
            offset = compositeDecoder.decodeIntElement(descriptor, 1)
            hasMore = compositeDecoder.decodeBooleanElement(descriptor, 2)
            nextOffset = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, Int.serializer(), null)
            count = compositeDecoder.decodeIntElement(descriptor, 4)
            pendingAgreements = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                5,
                DriverCargoPendingAgreementsMetaDtoSerializer,
                null
            )
            hasTruckProfile = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), null)
            seen = 127
        } else {
            loop@ while (true) {
                // Each index sets bit 1 shl index: 0x40 for 6, 0x20 for 5, 0x10 for 4, and 8, 4,
                // 2, 1 for indices 3 to 0. The nested pendingAgreements decode receives the
                // instance already read as its previous value. An unknown index throws.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    6 -> {
                        hasTruckProfile =
                            compositeDecoder.decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), hasTruckProfile)
                        seen = seen or 0x40
                    }

                    5 -> {
                        pendingAgreements = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            index,
                            DriverCargoPendingAgreementsMetaDtoSerializer,
                            pendingAgreements
                        )
                        seen = seen or 0x20
                    }

                    4 -> {
                        count = compositeDecoder.decodeIntElement(descriptor, index)
                        seen = seen or 0x10
                    }

                    3 -> {
                        nextOffset =
                            compositeDecoder.decodeNullableSerializableElement(descriptor, index, Int.serializer(), nextOffset)
                        seen = seen or 8
                    }

                    2 -> {
                        hasMore = compositeDecoder.decodeBooleanElement(descriptor, index)
                        seen = seen or 4
                    }

                    1 -> {
                        offset = compositeDecoder.decodeIntElement(descriptor, index)
                        seen = seen or 2
                    }

                    0 -> {
                        limit = compositeDecoder.decodeIntElement(descriptor, index)
                        seen = seen or 1
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The required mask 0x17 is 0b0010111, covering limit, offset, hasMore and count. For
        // example, input with limit, offset, hasMore and nextOffset but no count yields seen 0x0F,
        // and 0x0F and 0x17 is 0x07, which is not 0x17, so the check throws for count. The
        // optional bits 8, 0x20 and 0x40 are masked out, so their absence passes.
        compositeDecoder.endStructure(descriptor)

        // The arguments follow declaration order.
        if ((seen and 0x17) != 0x17) throwMissingFieldException(seen, 0x17, descriptor)
        // The optional fields reach the constructor as null when absent. The required ones carry
        // the values decoded from the input.
        return DriverCargoMetaDto(
            limit,
            offset,
            hasMore,
            nextOffset,
            count,
            pendingAgreements,
            hasTruckProfile,
        )
    }
}
