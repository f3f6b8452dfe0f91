/*
 * Converts CityForEditDto to and from a kotlinx.serialization format under four hyphenated keys
 * for a city and its province. deserialize gathers elements into nullable locals and a
 * seen-bitmask, fails unless all four keys appeared, then builds the DTO. serialize writes the
 * same four elements in index order. The ids are non-null strings while both names may be null,
 * but every key is required.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.CityForEditDto
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.builtins.nullable

object CityForEditDtoSerializer : kotlinx.serialization.internal.GeneratedSerializer<CityForEditDto> {
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.cargo.model.CityForEditDto", CityForEditDtoSerializer, 4).apply {
        addElement("city-id", false)
        addElement("city-name", false)
        addElement("province-id", false)
        addElement("province-name", false)
      }

  /**
   * Serializers are listed in element-index order. The ids at 0 and 2 are plain strings and the
   * names at 1 and 3 are nullable, which is why deserialize reads 0 and 2 with
   * decodeStringElement.
   */
  override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
    val stringSerializer = kotlinx.serialization.internal.StringSerializer
    return arrayOf(stringSerializer, stringSerializer.nullable, stringSerializer, stringSerializer.nullable)
  }

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): CityForEditDto {
    val descriptor = this.descriptor
    // bit n set means element n was read
    var seenMask: kotlin.Int
    var cityId: kotlin.String? = null
    var cityName: kotlin.String? = null
    var provinceId: kotlin.String? = null
    var provinceName: kotlin.String? = null
    val input = decoder.beginStructure(descriptor)
    // In sequential mode all four elements are read in order and the mask becomes 15 (0xf). In the
    // loop, -1 ends reading and an unknown index throws.
    if (input.decodeSequentially()) {
      cityId = input.decodeStringElement(descriptor, 0)
      cityName = input.decodeNullableSerializableElement(descriptor, 1, kotlinx.serialization.internal.StringSerializer, null)
      provinceId = input.decodeStringElement(descriptor, 2)
      provinceName = input.decodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer, null)
      seenMask = 15
    }
    else {
      var reading = true
      seenMask = 0
      while (reading) {
        val index = input.decodeElementIndex(descriptor)
        when (index) {
          -1 -> reading = false
          0 -> {
            cityId = input.decodeStringElement(descriptor, 0)
            seenMask = seenMask or 0x1
          }
          1 -> {
            // A present key with a null value still sets bit 0x2, so an explicit null name passes
            // the required-key check.
            cityName = input.decodeNullableSerializableElement(descriptor, 1, kotlinx.serialization.internal.StringSerializer, cityName)
            seenMask = seenMask or 0x2
          }
          2 -> {
            provinceId = input.decodeStringElement(descriptor, 2)
            seenMask = seenMask or 0x4
          }
          3 -> {
            provinceName = input.decodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer, provinceName)
            seenMask = seenMask or 0x8
          }
          else -> throw kotlinx.serialization.UnknownFieldException(index)
        }
      }
    }
    // Example: {"city-id":"1","city-name":null,"province-id":"2"} leaves bit 0x8 unset, giving
    // seenMask 0x7 and a missing-field error for province-name, even though that value may be
    // null.
    input.endStructure(descriptor)
    // Arguments follow the element indices, after the mask check.
    if ((seenMask and 0xf) != 0xf) throwMissingFieldException(seenMask, 0xf, descriptor)
    // The !! on cityId and provinceId holds because bits 0x1 and 0x4 are only set after
    // decodeStringElement returns.
    return CityForEditDto(cityId!!, cityName, provinceId!!, provinceName)
  }

  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, `value`: CityForEditDto) {
    val descriptor = this.descriptor
    val output = encoder.beginStructure(descriptor)
    // Nulls are written out explicitly rather than omitted, since deserialize requires every key.
    output.encodeStringElement(descriptor, 0, value.cityId)
    output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.cityName)
    output.encodeStringElement(descriptor, 2, value.provinceId)
    output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.provinceName)
    output.endStructure(descriptor)
  }
}
