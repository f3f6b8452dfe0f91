/*
 * Converts ContactForEditDto and its single nullable phone-number element to and from a
 * kotlinx.serialization format, and requires the key on decode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.ContactForEditDto
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.builtins.nullable

object ContactForEditDtoSerializer : kotlinx.serialization.internal.GeneratedSerializer<ContactForEditDto> {
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.cargo.model.ContactForEditDto", ContactForEditDtoSerializer, 1).apply {
        // false makes phone-number required: a null value is allowed, but a missing key is not.
        addElement("phone-number", false)
      }

  override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = arrayOf(kotlinx.serialization.internal.StringSerializer.nullable)

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ContactForEditDto {
    val descriptor = this.descriptor
    // bit n set means element n was read
    var seenMask: kotlin.Int
    var phoneNumber: kotlin.String? = null
    val input = decoder.beginStructure(descriptor)
    // A sequential decoder supplies the one element directly and the mask is set to 1. Otherwise
    // the loop sets bit 0x1 when index 0 arrives, stops at -1 and throws on any other index.
    if (input.decodeSequentially()) {
      phoneNumber = input.decodeNullableSerializableElement(descriptor, 0,
          kotlinx.serialization.internal.StringSerializer, null)
      seenMask = 1
    }
    else {
      var reading = true
      seenMask = 0
      while (reading) {
        val index = input.decodeElementIndex(descriptor)
        when (index) {
          -1 -> reading = false
          0 -> {
            phoneNumber = input.decodeNullableSerializableElement(descriptor, 0,
                kotlinx.serialization.internal.StringSerializer, phoneNumber)
            seenMask = seenMask or 0x1
          }
          else -> throw kotlinx.serialization.UnknownFieldException(index)
        }
      }
    }
    input.endStructure(descriptor)
    // Example: an empty object leaves seenMask at 0, and since 0 and 0x1 is not 0x1, a
    // missing-field error names phone-number. A key present with a null value passes and gives a
    // DTO whose phoneNumber is null.
    if ((seenMask and 0x1) != 0x1) throwMissingFieldException(seenMask, 0x1, descriptor)
    return ContactForEditDto(phoneNumber)
  }

  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, `value`: ContactForEditDto) {
    val descriptor = this.descriptor
    val output = encoder.beginStructure(descriptor)
    // Always writes the element, null or not, so this method's output carries the key that
    // deserialize requires.
    output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.phoneNumber)
    output.endStructure(descriptor)
  }
}
