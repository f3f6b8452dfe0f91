/*
 * Converts CancelCargoRequestDto and its single nullable, optional reason element to and from a
 * kotlinx.serialization format.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.CancelCargoRequestDto
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

object CancelCargoRequestDtoSerializer : kotlinx.serialization.internal.GeneratedSerializer<CancelCargoRequestDto> {
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.cargo.model.CancelCargoRequestDto", CancelCargoRequestDtoSerializer, 1).apply {
        // true marks reason as optional, so deserialize never checks for its presence, and an
        // input without the key yields a DTO whose reason is null.
        addElement("reason", true)
      }

  override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = arrayOf(kotlinx.serialization.internal.StringSerializer.nullable)

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): CancelCargoRequestDto {
    val descriptor = this.descriptor
    // bit n set means element n was read
    var seenMask: kotlin.Int
    var reason: kotlin.String? = null
    val input = decoder.beginStructure(descriptor)
    // Either path stores at most one value in reason. In the loop, -1 ends reading and an index
    // other than 0 throws UnknownFieldException.
    if (input.decodeSequentially()) {
      reason = input.decodeNullableSerializableElement(descriptor, 0,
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
            reason = input.decodeNullableSerializableElement(descriptor, 0,
                kotlinx.serialization.internal.StringSerializer, reason)
            seenMask = seenMask or 0x1
          }
          else -> throw kotlinx.serialization.UnknownFieldException(index)
        }
      }
    }
    input.endStructure(descriptor)
    return CancelCargoRequestDto(reason)
  }

  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, `value`: CancelCargoRequestDto) {
    val descriptor = this.descriptor
    val output = encoder.beginStructure(descriptor)
    // reason is written when it is non-null, or when the encoder asks for default-valued elements
    // as well. With a null reason and an encoder that skips defaults, the key is left out, and
    // deserialize reads that back as null.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.reason != null) output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.reason)
    output.endStructure(descriptor)
  }
}
