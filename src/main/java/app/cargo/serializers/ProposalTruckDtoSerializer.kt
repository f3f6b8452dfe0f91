/*
 * Reads and writes ProposalTruckDto as five string elements: plate, truck type, truck icon path,
 * body type and body feature. Each is required as a key but may hold null. The descriptor,
 * childSerializers and both methods share indices 0 to 4 in that order, and each index owns one
 * bit of the seen mask, from 1 through 0x10. Deserialize fills the locals in one sequential pass
 * or a key-driven loop and then demands all five bits, while serialize writes all five every time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.ProposalTruckDto
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ProposalTruckDtoSerializer : GeneratedSerializer<ProposalTruckDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bt.barex.data.remote.cargo.model.ProposalTruckDto",
        this,
        5,
    ).apply {
        // All five are marked not optional, so the decoder demands every key even though each
        // value's serializer in childSerializers is nullable.
        addElement("licensePlate", false)
        addElement("truckTypeName", false)
        addElement("truckIconPath", false)
        addElement("bodyTypeName", false)
        addElement("bodyFeatureName", false)
    }

    /**
     * There are five nullable String serializers, one per descriptor index, so adding a field
     * means adding an entry here at the matching position.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val s = String.serializer()
        return arrayOf(s.nullable, s.nullable, s.nullable, s.nullable, s.nullable)
    }

    override fun deserialize(decoder: Decoder): ProposalTruckDto {
        val d = decoder.beginStructure(descriptor)
        var licensePlate: String? = null
        var truckTypeName: String? = null
        var truckIconPath: String? = null
        var bodyTypeName: String? = null
        var bodyFeatureName: String? = null
        var i = 0
        // In sequential mode the decoder supplies all elements in index order, so the loop is
        // skipped and the mask jumps to 31.
        if (d.decodeSequentially()) {
            val s = String.serializer()
            licensePlate = d.decodeNullableSerializableElement(descriptor, 0, s, null)
            truckTypeName = d.decodeNullableSerializableElement(descriptor, 1, s, null)
            truckIconPath = d.decodeNullableSerializableElement(descriptor, 2, s, null)
            bodyTypeName = d.decodeNullableSerializableElement(descriptor, 3, s, null)
            bodyFeatureName = d.decodeNullableSerializableElement(descriptor, 4, s, null)
            i = 31
        } else {
            var done = false
            while (!done) {
                when (val j = d.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        // The value read so far is passed as the previous value, so a key repeated
                        // in the input is decoded with the first result available.
                        licensePlate = d.decodeNullableSerializableElement(descriptor, 0, String.serializer(), licensePlate)
                        i = i or 1
                    }
                    1 -> {
                        truckTypeName = d.decodeNullableSerializableElement(descriptor, 1, String.serializer(), truckTypeName)
                        i = i or 2
                    }
                    2 -> {
                        truckIconPath = d.decodeNullableSerializableElement(descriptor, 2, String.serializer(), truckIconPath)
                        i = i or 4
                    }
                    3 -> {
                        bodyTypeName = d.decodeNullableSerializableElement(descriptor, 3, String.serializer(), bodyTypeName)
                        i = i or 8
                    }
                    4 -> {
                        bodyFeatureName = d.decodeNullableSerializableElement(descriptor, 4, String.serializer(), bodyFeatureName)
                        // 0x10 is 16, the fifth bit, so input lacking only bodyFeatureName leaves
                        // the mask at 1+2+4+8 = 15.
                        i = i or 0x10
                    }
                    else -> throw UnknownFieldException(j)
                }
            }
        }
        // The structure is closed before the presence check, so a missing key is reported only
        // after the decoder has finished the whole object.
        d.endStructure(descriptor)
        // All five fields are required; the seen mask must have every bit set.
        if (i and 31 != 31) throwMissingFieldException(i, 31, descriptor)
        // With mask 15, 15 and 31 = 15, not 31, so the check above throws for bodyFeatureName and
        // this constructor is not reached; past the check, any of the five may still be null.
        return ProposalTruckDto(licensePlate = licensePlate, truckTypeName = truckTypeName, truckIconPath = truckIconPath, bodyTypeName = bodyTypeName, bodyFeatureName = bodyFeatureName, )
    }

    override fun serialize(encoder: Encoder, value: ProposalTruckDto) {
        val e = encoder.beginStructure(descriptor)
        // Each element is written even when null, because output that left out a key would fail
        // this serializer's own presence check on decoding.
        e.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.licensePlate)
        e.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.truckTypeName)
        e.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.truckIconPath)
        e.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.bodyTypeName)
        e.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.bodyFeatureName)
        e.endStructure(descriptor)
    }
}
