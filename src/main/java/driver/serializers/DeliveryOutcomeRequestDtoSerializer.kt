/*
 * Converts DeliveryOutcomeRequestDto to and from its single required string element, outcome.
 * deserialize either reads the element directly or scans keys until DECODE_DONE, and then rejects
 * input in which outcome never appeared. serialize always writes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package driver.serializers

import com.bt.barex.data.remote.driver.model.DeliveryOutcomeRequestDto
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

object DeliveryOutcomeRequestDtoSerializer : GeneratedSerializer<DeliveryOutcomeRequestDto> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.driver.model.DeliveryOutcomeRequestDto",
      this, 1).apply {
        addElement("outcome", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

  override fun deserialize(decoder: Decoder): DeliveryOutcomeRequestDto {
    var outcome: String? = null
    // Bit mask of the elements that were present in the input
    var seen = 1
    val dec = decoder.beginStructure(descriptor)
    if (dec.decodeSequentially()) {
      outcome = dec.decodeStringElement(descriptor, 0)
    } else {
      seen = 0
      while (true) {
        when (val index = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break
          0 -> {
            outcome = dec.decodeStringElement(descriptor, 0)
            // With one element, assigning 1 has the same effect as or-ing bit 0 into the mask.
            seen = 1
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    dec.endStructure(descriptor)
    // The mask is 0 here only if the keyed scan reached DECODE_DONE without seeing outcome. In
    // that case decoding throws instead of reaching the !! below.
    if ((seen and 0x1) != 0x1) throwMissingFieldException(seen, 0x1, descriptor)
    return DeliveryOutcomeRequestDto(outcome!!)
  }

  override fun serialize(encoder: Encoder, value: DeliveryOutcomeRequestDto) {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.outcome)
    output.endStructure(descriptor)
  }
}
