/*
 * Reads and writes RouteForEditDto as a structure of two city elements, origin and destination,
 * each handled by CityForEditDtoSerializer wrapped as nullable. Both keys must be present in the
 * input, but either may hold null. Deserialize takes either a sequential pass or an index loop,
 * tracks the keys seen in a two-bit mask, and checks that mask after endStructure. Serialize
 * writes both elements unconditionally.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.CityForEditDto
import com.bt.barex.data.remote.cargo.model.RouteForEditDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object RouteForEditDtoSerializer : GeneratedSerializer<RouteForEditDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bt.barex.data.remote.cargo.model.RouteForEditDto",
        this,
        2,
    ).apply {
        addElement("origin", false)
        addElement("destination", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The .nullable wrapper lets each city be null, and index 0 is origin and 1 is
        // destination, matching the descriptor.
        return arrayOf(CityForEditDtoSerializer.nullable, CityForEditDtoSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): RouteForEditDto {
        val d = decoder.beginStructure(descriptor)
        var origin: CityForEditDto? = null
        var destination: CityForEditDto? = null
        var i = 0
        if (d.decodeSequentially()) {
            origin = d.decodeNullableSerializableElement(descriptor, 0, CityForEditDtoSerializer, null)
            destination = d.decodeNullableSerializableElement(descriptor, 1, CityForEditDtoSerializer, null)
            // 3 is binary 11, covering both keys, because sequential decoding supplies every
            // element.
            i = 3
        } else {
            var done = false
            while (!done) {
                when (val j = d.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        // Passing origin as the previous value hands a repeated origin key the
                        // city decoded first.
                        origin = d.decodeNullableSerializableElement(descriptor, 0, CityForEditDtoSerializer, origin)
                        i = i or 1
                    }
                    1 -> {
                        destination = d.decodeNullableSerializableElement(descriptor, 1, CityForEditDtoSerializer, destination)
                        // Input with only origin leaves the mask at 1, and 1 and 3 = 1, so the
                        // check below throws naming destination.
                        i = i or 2
                    }
                    else -> throw UnknownFieldException(j)
                }
            }
        }
        d.endStructure(descriptor)
        // Both fields are required; the seen mask must have both bits set.
        if (i and 3 != 3) throwMissingFieldException(i, 3, descriptor)
        // Past the check both keys have appeared, but either city may still be null.
        return RouteForEditDto(origin = origin, destination = destination, )
    }

    override fun serialize(encoder: Encoder, value: RouteForEditDto) {
        val e = encoder.beginStructure(descriptor)
        // Nulls are written as values, not skipped, so this method's output carries both keys that
        // the decoder requires.
        e.encodeNullableSerializableElement(descriptor, 0, CityForEditDtoSerializer, value.origin)
        e.encodeNullableSerializableElement(descriptor, 1, CityForEditDtoSerializer, value.destination)
        e.endStructure(descriptor)
    }
}
