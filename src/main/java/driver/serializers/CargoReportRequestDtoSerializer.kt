/*
 * Converts CargoReportRequestDto to and from any kotlinx.serialization format under the keys
 * cargo_id, reason and description. The descriptor fixes element indexes 0 to 2, and
 * childSerializers, deserialize and serialize all address elements by those same indexes, so they
 * must be changed together. Decoding records each element it reads in a bit mask and throws
 * afterwards if either required string is absent, while a missing description stays null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package driver.serializers

import com.bt.barex.data.remote.driver.model.CargoReportRequestDto
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CargoReportRequestDtoSerializer : GeneratedSerializer<CargoReportRequestDto> {
  /**
   * The second argument of addElement marks an element as optional. Only description is optional,
   * which is why its absence passes the required-field check in deserialize.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.driver.model.CargoReportRequestDto",
      this, 3).apply {
        addElement("cargo_id", false)
        addElement("reason", false)
        addElement("description", true)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer,
      StringSerializer.nullable)

  override fun deserialize(decoder: Decoder): CargoReportRequestDto {
    var cargoId: String? = null
    var reason: String? = null
    var description: String? = null
    // Bit mask of the elements that were present in the input
    var seen: Int
    val dec = decoder.beginStructure(descriptor)
    // Formats that promise every element in declaration order take this branch, so all three are
    // read directly and the mask is set to 7, meaning all three bits.
    if (dec.decodeSequentially()) {
      cargoId = dec.decodeStringElement(descriptor, 0)
      reason = dec.decodeStringElement(descriptor, 1)
      description = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer)
      seen = 7
    } else {
      seen = 0
      while (true) {
        // Keys may arrive in any order, and only some may arrive. Each case stores its value and
        // sets its own bit.
        when (val index = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break
          0 -> {
            cargoId = dec.decodeStringElement(descriptor, 0)
            seen = seen or 1
          }
          1 -> {
            reason = dec.decodeStringElement(descriptor, 1)
            seen = seen or 2
          }
          2 -> {
            description = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer, description)
            seen = seen or 4
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    dec.endStructure(descriptor)
    // 0x3 covers bit 1 (cargo_id) and bit 2 (reason). For example, input with only cargo_id and
    // description gives seen = 1 or 4 = 5, and 5 and 3 = 1, so reason is reported missing.
    if ((seen and 0x3) != 0x3) throwMissingFieldException(seen, 0x3, descriptor)
    return CargoReportRequestDto(cargoId!!, reason!!, description)
  }

  override fun serialize(encoder: Encoder, value: CargoReportRequestDto) {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.cargoId)
    output.encodeStringElement(descriptor, 1, value.reason)
    // A null description is written only when the encoder asks for default values. Otherwise the
    // key is left out, and decoding reads it back as null.
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.description != null) output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.description)
    output.endStructure(descriptor)
  }
}
