/*
 * Converts IdentityVerificationRequestDto to and from two required string elements, whose keys are
 * national-id and smart-card-number while the properties are nationalId and smartCardNumber.
 * deserialize reads the two elements in order or by key and tracks which arrived in a two-bit
 * mask. It throws if either is missing. serialize always writes both.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package driver.serializers

import com.bt.barex.data.remote.driver.model.IdentityVerificationRequestDto
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object IdentityVerificationRequestDtoSerializer : GeneratedSerializer<IdentityVerificationRequestDto> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.driver.model.IdentityVerificationRequestDto",
      this, 2).apply {
        // The hyphenated serial names, not the property names, are the keys the format reads and
        // writes.
        addElement("national-id", false)
        addElement("smart-card-number", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer,
      StringSerializer)

  override fun deserialize(decoder: Decoder): IdentityVerificationRequestDto {
    var nationalId: String? = null
    var smartCardNumber: String? = null
    // Bit mask of the elements that were present in the input
    var seen: Int
    val dec = decoder.beginStructure(descriptor)
    if (dec.decodeSequentially()) {
      nationalId = dec.decodeStringElement(descriptor, 0)
      smartCardNumber = dec.decodeStringElement(descriptor, 1)
      // 3 sets both bits, because this branch reads both elements in order.
      seen = 3
    } else {
      seen = 0
      while (true) {
        when (val index = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break
          0 -> {
            nationalId = dec.decodeStringElement(descriptor, 0)
            seen = seen or 1
          }
          1 -> {
            smartCardNumber = dec.decodeStringElement(descriptor, 1)
            seen = seen or 2
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    dec.endStructure(descriptor)
    // For example, input with only national-id gives seen = 1, and 1 and 3 = 1, not 3, so
    // smart-card-number is reported missing.
    if ((seen and 0x3) != 0x3) throwMissingFieldException(seen, 0x3, descriptor)
    return IdentityVerificationRequestDto(nationalId!!, smartCardNumber!!)
  }

  override fun serialize(encoder: Encoder, value: IdentityVerificationRequestDto) {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.nationalId)
    // Both strings are written unconditionally, because neither element is optional.
    output.encodeStringElement(descriptor, 1, value.smartCardNumber)
    output.endStructure(descriptor)
  }
}
