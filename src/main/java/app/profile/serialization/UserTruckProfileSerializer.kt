/*
 * Reads and writes UserTruckProfileDataDto with kotlinx.serialization as a six-element structure:
 * a nullable license-plate object followed by five nullable strings, under the kebab-case names
 * registered in the descriptor. The descriptor built in init fixes the element indices 0 to 5, and
 * childSerializers, deserialize and serialize must all use the same index for each field. Decoding
 * takes either the sequential path, which reads all six in order, or the indexed loop, which
 * records each index it meets as a bit and fails if any of the six bits is missing. Every key must
 * therefore be present, even when its value is null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.profile.serialization

import com.bt.barex.data.remote.profile.model.UserLicensePlateDataDto
import kotlinx.serialization.internal.throwMissingFieldException
import com.bt.barex.data.remote.profile.model.UserTruckProfileDataDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object UserTruckProfileSerializer : GeneratedSerializer<UserTruckProfileDataDto> {

    override val descriptor: SerialDescriptor

    init {
        // The element count of 6 must match the number of addElement calls below.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "com.bt.barex.data.remote.profile.model.UserTruckProfileDataDto",
            generatedSerializer = UserTruckProfileSerializer,
            6,
        )
        // Each addElement takes the next index, so this order defines indices 0 to 5. The false
        // flag marks the element as not optional, which is why deserialize demands all six.
        pluginGeneratedSerialDescriptor.addElement("license-plate", false)
        pluginGeneratedSerialDescriptor.addElement("truck-type-name", false)
        pluginGeneratedSerialDescriptor.addElement("truck-icon-path", false)
        pluginGeneratedSerialDescriptor.addElement("body-type-name", false)
        pluginGeneratedSerialDescriptor.addElement("body-feature-name", false)
        pluginGeneratedSerialDescriptor.addElement("fleet-smart-number", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * Kept in descriptor index order. Every entry is wrapped as nullable, so a null value is
     * accepted for each element.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            UserLicensePlateDataDtoSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): UserTruckProfileDataDto {
        val serialDescriptor = descriptor
        val beginStructure = decoder.beginStructure(serialDescriptor)
        // When the decoder reports sequential mode, all six elements are read straight in index
        // order and no indices are read from the input.
        val decodeSequentially = beginStructure.decodeSequentially()
        var decoding = true
        var licensePlate: UserLicensePlateDataDto? = null
        var fleetSmartNumber: String? = null
        var bodyFeatureName: String? = null
        var bodyTypeName: String? = null
        var truckIconPath: String? = null
        var truckTypeName: String? = null
        var seenElements = 0
        if (decodeSequentially) {
            licensePlate = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, UserLicensePlateDataDtoSerializer, null)
            val serializer = StringSerializer
            truckTypeName = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, serializer, null)
            truckIconPath = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, serializer, null)
            bodyTypeName = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, serializer, null)
            bodyFeatureName = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, serializer, null)
            fleetSmartNumber = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, serializer, null)
            // 63 is 0b111111, one bit per element, so the missing-field check after this path
            // always passes.
            seenElements = 63
        } else {
            while (decoding) {
                // The decoder returns -1 when the structure has no more elements, which ends the
                // loop.
                val decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor)
                when {
                    decodeElementIndex == -1 -> {
                        decoding = false
                    }
                    decodeElementIndex == 0 -> {
                        // The value read so far is passed in as the previous value. If a key
                        // repeats, it is decoded again and the result replaces the earlier one.
                        licensePlate = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, UserLicensePlateDataDtoSerializer, licensePlate)
                        seenElements = seenElements or 1
                    }
                    decodeElementIndex == 1 -> {
                        truckTypeName = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer, truckTypeName)
                        seenElements = seenElements or 2
                    }
                    decodeElementIndex == 2 -> {
                        truckIconPath = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer, truckIconPath)
                        seenElements = seenElements or 4
                    }
                    decodeElementIndex == 3 -> {
                        bodyTypeName = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer, bodyTypeName)
                        seenElements = seenElements or 8
                    }
                    decodeElementIndex == 4 -> {
                        bodyFeatureName = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer, bodyFeatureName)
                        seenElements = seenElements or 16
                    }
                    // Indices 0 to 4 and -1 are matched above, so only 5 reaches else. Any other
                    // index throws.
                    decodeElementIndex != 5 -> throw UnknownFieldException(decodeElementIndex)
                    else -> {
                        fleetSmartNumber = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer, fleetSmartNumber)
                        seenElements = seenElements or 32
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor)
            // Example: input with every key except fleet-smart-number leaves seenElements at 31;
            // 31 and 63 is 31, not 63, so throwMissingFieldException is given the seen bits and
            // the full mask to report what is absent.
            if ((seenElements and 0x3f) != 0x3f) throwMissingFieldException(seenElements, 0x3f, serialDescriptor)
            // Constructor arguments follow descriptor index order, not the declaration order of
            // the local variables.
            return UserTruckProfileDataDto(licensePlate, truckTypeName, truckIconPath, bodyTypeName, bodyFeatureName, fleetSmartNumber)
        }
        // Only the sequential path reaches this point; the loop path returns above.
        beginStructure.endStructure(serialDescriptor)
        if ((seenElements and 0x3f) != 0x3f) throwMissingFieldException(seenElements, 0x3f, serialDescriptor)
        return UserTruckProfileDataDto(licensePlate, truckTypeName, truckIconPath, bodyTypeName, bodyFeatureName, fleetSmartNumber)
    }

    /**
     * All six elements are handed to the encoder on every call, null ones included, using the same
     * serializers as childSerializers.
     */
    override fun serialize(encoder: Encoder, value: UserTruckProfileDataDto) {
        val serialDescriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        // The fields are written against this descriptor, so their order must agree with the
        // indices here.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, UserLicensePlateDataDtoSerializer, value.licensePlate)
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer, value.truckTypeName)
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer, value.truckIconPath)
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer, value.bodyTypeName)
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer, value.bodyFeatureName)
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer, value.fleetSmartNumber)
        beginStructure.endStructure(serialDescriptor)
    }
}
