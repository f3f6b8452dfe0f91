/*
 * Converts BodyRequirementForEditDto to and from a kotlinx.serialization format under seven
 * hyphenated keys, with the descriptor mapping each key to an element index. deserialize reads the
 * elements either in fixed index order or key by key, and records each one it reads as a bit in
 * seenMask. It builds the object only when all seven bits are set. serialize writes the same seven
 * elements back in index order. Elements 0 and 3 are non-null strings and the other five are
 * nullable, yet every key is declared required.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.BodyRequirementForEditDto
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.builtins.nullable

object BodyRequirementForEditDtoSerializer : kotlinx.serialization.internal.GeneratedSerializer<BodyRequirementForEditDto> {
  /**
   * Element indices 0 to 6 follow the order of the addElement calls below, and deserialize,
   * serialize and childSerializers all depend on that order. The false flag makes each key
   * required, even for nullable values, so an absent key fails decoding while an explicit null is
   * accepted.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.cargo.model.BodyRequirementForEditDto", BodyRequirementForEditDtoSerializer, 7).apply {
        addElement("truck-type-id", false)
        addElement("truck-type-name", false)
        addElement("truck-icon-path", false)
        addElement("body-type-id", false)
        addElement("body-type-name", false)
        addElement("body-feature-id", false)
        addElement("body-feature-name", false)
      }

  /**
   * Serializers are listed in element-index order. Only indices 0 and 3 are non-nullable, which
   * matches the decodeStringElement calls in deserialize.
   */
  override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
    val stringSerializer = kotlinx.serialization.internal.StringSerializer
    return arrayOf(stringSerializer, stringSerializer.nullable, stringSerializer.nullable, stringSerializer, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable)
  }

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): BodyRequirementForEditDto {
    val descriptor = this.descriptor
    // bit n set means element n was read
    var seenMask: kotlin.Int
    var truckTypeId: kotlin.String? = null
    var truckTypeName: kotlin.String? = null
    var truckIconPath: kotlin.String? = null
    var bodyTypeId: kotlin.String? = null
    var bodyTypeName: kotlin.String? = null
    var bodyFeatureId: kotlin.String? = null
    var bodyFeatureName: kotlin.String? = null
    val input = decoder.beginStructure(descriptor)
    // A decoder that returns true here delivers all seven elements in index order, so they are
    // read straight through and every bit (127 = 0x7f) is marked as seen.
    if (input.decodeSequentially()) {
      truckTypeId = input.decodeStringElement(descriptor, 0)
      truckTypeName = input.decodeNullableSerializableElement(descriptor, 1, kotlinx.serialization.internal.StringSerializer, null)
      truckIconPath = input.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer, null)
      bodyTypeId = input.decodeStringElement(descriptor, 3)
      bodyTypeName = input.decodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.StringSerializer, null)
      bodyFeatureId = input.decodeNullableSerializableElement(descriptor, 5, kotlinx.serialization.internal.StringSerializer, null)
      bodyFeatureName = input.decodeNullableSerializableElement(descriptor, 6, kotlinx.serialization.internal.StringSerializer, null)
      seenMask = 127
    }
    else {
      var reading = true
      seenMask = 0
      while (reading) {
        // The value -1 ends the structure, and any index beyond 6 throws UnknownFieldException
        // instead of being skipped.
        val index = input.decodeElementIndex(descriptor)
        when (index) {
          -1 -> reading = false
          0 -> {
            truckTypeId = input.decodeStringElement(descriptor, 0)
            seenMask = seenMask or 0x1
          }
          1 -> {
            // The value read so far is passed back in, so a repeated key is decoded again while
            // its bit stays set.
            truckTypeName = input.decodeNullableSerializableElement(descriptor, 1, kotlinx.serialization.internal.StringSerializer, truckTypeName)
            seenMask = seenMask or 0x2
          }
          2 -> {
            truckIconPath = input.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer, truckIconPath)
            seenMask = seenMask or 0x4
          }
          3 -> {
            bodyTypeId = input.decodeStringElement(descriptor, 3)
            seenMask = seenMask or 0x8
          }
          4 -> {
            bodyTypeName = input.decodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.StringSerializer, bodyTypeName)
            seenMask = seenMask or 0x10
          }
          5 -> {
            bodyFeatureId = input.decodeNullableSerializableElement(descriptor, 5, kotlinx.serialization.internal.StringSerializer, bodyFeatureId)
            seenMask = seenMask or 0x20
          }
          6 -> {
            bodyFeatureName = input.decodeNullableSerializableElement(descriptor, 6, kotlinx.serialization.internal.StringSerializer, bodyFeatureName)
            seenMask = seenMask or 0x40
          }
          else -> throw kotlinx.serialization.UnknownFieldException(index)
        }
      }
    }
    // Example: input without "truck-icon-path" leaves bit 0x4 clear, so seenMask is 0x7b. Since
    // 0x7b and 0x7f is not 0x7f, the check that follows throws a missing-field error for that key.
    input.endStructure(descriptor)
    // Arguments follow the element indices, after the mask check.
    if ((seenMask and 0x7f) != 0x7f) throwMissingFieldException(seenMask, 0x7f, descriptor)
    // The !! on truckTypeId and bodyTypeId holds once bits 0x1 and 0x8 are set, because those
    // elements are only read through decodeStringElement.
    return BodyRequirementForEditDto(
        truckTypeId!!,
        truckTypeName,
        truckIconPath,
        bodyTypeId!!,
        bodyTypeName,
        bodyFeatureId,
        bodyFeatureName,
    )
  }

  /**
   * Writes every element, null ones included, in index order. With no optional keys there is no
   * default-skipping check, so the output carries all seven keys the decoder requires.
   */
  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, `value`: BodyRequirementForEditDto) {
    val descriptor = this.descriptor
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.truckTypeId)
    output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.truckTypeName)
    output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.truckIconPath)
    output.encodeStringElement(descriptor, 3, value.bodyTypeId)
    output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.bodyTypeName)
    output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.bodyFeatureId)
    output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.bodyFeatureName)
    output.endStructure(descriptor)
  }
}
