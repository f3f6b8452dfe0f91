/*
 * Converts CommodityForEditDto, an id and a name that may both be null, to and from a
 * kotlinx.serialization format, and requires both keys to be present on decode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.CommodityForEditDto
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.builtins.nullable

object CommodityForEditDtoSerializer : kotlinx.serialization.internal.GeneratedSerializer<CommodityForEditDto> {
  /**
   * Both elements are non-optional, so a missing key is an error rather than becoming null.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.cargo.model.CommodityForEditDto", CommodityForEditDtoSerializer, 2).apply {
        addElement("id", false)
        addElement("name", false)
      }

  override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> {
    val stringSerializer = kotlinx.serialization.internal.StringSerializer
    return arrayOf(stringSerializer.nullable, stringSerializer.nullable)
  }

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): CommodityForEditDto {
    val descriptor = this.descriptor
    // bit n set means element n was read
    var seenMask: kotlin.Int
    var id: kotlin.String? = null
    var name: kotlin.String? = null
    val input = decoder.beginStructure(descriptor)
    // Both elements go through the nullable-string path, so neither value is checked for null.
    // Only presence is tracked in seenMask, which is set to 3 when the decoder reads sequentially.
    if (input.decodeSequentially()) {
      id = input.decodeNullableSerializableElement(descriptor, 0,
          kotlinx.serialization.internal.StringSerializer, null)
      name = input.decodeNullableSerializableElement(descriptor, 1,
          kotlinx.serialization.internal.StringSerializer, null)
      seenMask = 3
    }
    else {
      var reading = true
      seenMask = 0
      while (reading) {
        val index = input.decodeElementIndex(descriptor)
        when (index) {
          -1 -> reading = false
          0 -> {
            // The current id is passed as the previous value, so a repeated key is decoded again
            // and its bit stays set.
            id = input.decodeNullableSerializableElement(descriptor, 0,
                kotlinx.serialization.internal.StringSerializer, id)
            seenMask = seenMask or 0x1
          }
          1 -> {
            name = input.decodeNullableSerializableElement(descriptor, 1,
                kotlinx.serialization.internal.StringSerializer, name)
            seenMask = seenMask or 0x2
          }
          else -> throw kotlinx.serialization.UnknownFieldException(index)
        }
      }
    }
    input.endStructure(descriptor)
    // Example: {"id":null} sets only bit 0x1, so seenMask 0x1 fails the 0x3 test and throws for
    // name. By contrast, {"id":null,"name":null} passes and yields a DTO holding two nulls.
    if ((seenMask and 0x3) != 0x3) throwMissingFieldException(seenMask, 0x3, descriptor)
    return CommodityForEditDto(id, name)
  }

  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, `value`: CommodityForEditDto) {
    val descriptor = this.descriptor
    val output = encoder.beginStructure(descriptor)
    // Writes both elements even when they are null, which keeps the output decodable by
    // deserialize.
    output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.id)
    output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.name)
    output.endStructure(descriptor)
  }
}
