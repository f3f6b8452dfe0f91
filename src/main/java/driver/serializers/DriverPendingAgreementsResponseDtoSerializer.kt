/*
 * Converts DriverPendingAgreementsResponseDto, an object with one required element named data, to
 * and from a list of DriverPendingAgreementDto. Each list item is handled by
 * DriverPendingAgreementDtoSerializer. Decoding throws if data is absent, but an empty list is
 * accepted and round-trips as an empty list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package driver.serializers

import com.bt.barex.data.remote.driver.model.DriverPendingAgreementDto
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import com.bt.barex.data.remote.driver.model.DriverPendingAgreementsResponseDto
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object DriverPendingAgreementsResponseDtoSerializer : GeneratedSerializer<DriverPendingAgreementsResponseDto> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.driver.model.DriverPendingAgreementsResponseDto",
      this, 1).apply {
        addElement("data", false)
      }

  /**
   * The array is built, cast and indexed at 0, so the only child serializer is the list serializer
   * over DriverPendingAgreementDtoSerializer.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf((arrayOf<KSerializer<*>>(ListSerializer(DriverPendingAgreementDtoSerializer)) as Array<KSerializer<Any>>)[0])

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): DriverPendingAgreementsResponseDto {
    var data: List<DriverPendingAgreementDto>? = null
    // Bit mask of the elements that were present in the input
    var seen = 1
    val dec = decoder.beginStructure(descriptor)
    // A new list serializer is built on each call. It is the same kind as the one childSerializers
    // reports and the one serialize uses.
    val serializers = (arrayOf<KSerializer<*>>(ListSerializer(DriverPendingAgreementDtoSerializer)) as Array<KSerializer<Any>>)
    val dataSerializer = serializers[0] as DeserializationStrategy<List<DriverPendingAgreementDto>>
    if (dec.decodeSequentially()) {
      data = dec.decodeSerializableElement(descriptor, 0, dataSerializer)
    } else {
      seen = 0
      while (true) {
        when (val index = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break
          0 -> {
            data = dec.decodeSerializableElement(descriptor, 0, dataSerializer, data)
            seen = 1
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    dec.endStructure(descriptor)
    if ((seen and 0x1) != 0x1) throwMissingFieldException(seen, 0x1, descriptor)
    return DriverPendingAgreementsResponseDto(data!!)
  }

  override fun serialize(encoder: Encoder, value: DriverPendingAgreementsResponseDto) {
    val output = encoder.beginStructure(descriptor)
    // The data list is always written, even when empty, because the element is required on
    // decoding.
    output.encodeSerializableElement(descriptor, 0, ListSerializer(DriverPendingAgreementDtoSerializer), value.data)
    output.endStructure(descriptor)
  }
}
