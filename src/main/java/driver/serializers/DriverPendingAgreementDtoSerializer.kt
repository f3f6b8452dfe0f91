/*
 * Converts DriverPendingAgreementDto to and from nine string elements. contactId and cargoId are
 * required, and the other seven are nullable and optional. The descriptor, childSerializers, both
 * decoding branches, the constructor call and serialize all rely on the same index order 0 to 8,
 * so adding or moving a field means touching every one of them. Decoding gathers values into local
 * variables and a mask with one bit per index, checks only the two required bits, and passes
 * absent optional fields to the constructor as null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package driver.serializers

import com.bt.barex.data.remote.driver.model.DriverPendingAgreementDto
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

object DriverPendingAgreementDtoSerializer : GeneratedSerializer<DriverPendingAgreementDto> {
  /**
   * Only the first two elements are marked non-optional, so only they can trigger the
   * missing-field error.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.driver.model.DriverPendingAgreementDto", this, 9).apply {
        addElement("contactId", false)
        addElement("cargoId", false)
        addElement("originCityName", true)
        addElement("originProvinceName", true)
        addElement("destinationCityName", true)
        addElement("destinationProvinceName", true)
        addElement("garroDorName", true)
        addElement("priceDisplay", true)
        addElement("relativeTime", true)
      }

  /**
   * Indexes 0 and 1 use the plain string serializer and indexes 2 to 8 use its nullable form,
   * matching the element types decoded and encoded below.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    StringSerializer,
    StringSerializer,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable
  )

  override fun deserialize(decoder: Decoder): DriverPendingAgreementDto {
    var contactId: String? = null
    var cargoId: String? = null
    var originCityName: String? = null
    var originProvinceName: String? = null
    var destinationCityName: String? = null
    var destinationProvinceName: String? = null
    var garroDorName: String? = null
    var priceDisplay: String? = null
    var relativeTime: String? = null
    // Bit mask of the elements that were present in the input
    var seen: Int
    val dec = decoder.beginStructure(descriptor)
    if (dec.decodeSequentially()) {
      contactId = dec.decodeStringElement(descriptor, 0)
      cargoId = dec.decodeStringElement(descriptor, 1)
      originCityName = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer)
      originProvinceName = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer)
      destinationCityName = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer)
      destinationProvinceName = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer)
      garroDorName = dec.decodeNullableSerializableElement(descriptor, 6, StringSerializer)
      priceDisplay = dec.decodeNullableSerializableElement(descriptor, 7, StringSerializer)
      relativeTime = dec.decodeNullableSerializableElement(descriptor, 8, StringSerializer)
      // 511 is 0x1FF, which sets all nine bits, because this branch reads every element in order.
      seen = 511
    } else {
      seen = 0
      // The loop may see keys in any order and may see only some of them. Each case stores its
      // value and sets its own bit.
      while (true) {
        when (val index = dec.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break
          0 -> {
            contactId = dec.decodeStringElement(descriptor, 0)
            seen = seen or 1
          }
          1 -> {
            cargoId = dec.decodeStringElement(descriptor, 1)
            seen = seen or 2
          }
          2 -> {
            originCityName = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer, originCityName)
            seen = seen or 4
          }
          3 -> {
            originProvinceName = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer, originProvinceName)
            seen = seen or 0x8
          }
          4 -> {
            destinationCityName = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer, destinationCityName)
            seen = seen or 0x10
          }
          5 -> {
            destinationProvinceName = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, destinationProvinceName)
            seen = seen or 0x20
          }
          6 -> {
            garroDorName = dec.decodeNullableSerializableElement(descriptor, 6, StringSerializer, garroDorName)
            seen = seen or 0x40
          }
          7 -> {
            priceDisplay = dec.decodeNullableSerializableElement(descriptor, 7, StringSerializer, priceDisplay)
            seen = seen or 0x80
          }
          8 -> {
            relativeTime = dec.decodeNullableSerializableElement(descriptor, 8, StringSerializer, relativeTime)
            seen = seen or 0x100
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    dec.endStructure(descriptor)
    // Only contactId and cargoId are checked. For example, input with contactId, cargoId and
    // priceDisplay gives seen = 1 or 2 or 0x80 = 0x83, and 0x83 and 3 = 3, so decoding succeeds
    // with the other six fields null. Without cargoId the mask would be 0x81 and decoding would
    // fail.
    if ((seen and 0x3) != 0x3) throwMissingFieldException(seen, 0x3, descriptor)
    // The !! on the first two arguments is reached only after the mask check proves both were
    // assigned. Each was assigned by decodeStringElement, which returns a non-null String.
    return DriverPendingAgreementDto(
        contactId!!,
        cargoId!!,
        originCityName,
        originProvinceName,
        destinationCityName,
        destinationProvinceName,
        garroDorName,
        priceDisplay,
        relativeTime,
    )
  }

  override fun serialize(encoder: Encoder, value: DriverPendingAgreementDto) {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.contactId)
    output.encodeStringElement(descriptor, 1, value.cargoId)
    // Each optional field is written when it is non-null or when the encoder asks for default
    // values. A null field is otherwise omitted and decodes back to null, since its element is
    // optional.
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.originCityName != null) output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.originCityName)
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.originProvinceName != null) output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.originProvinceName)
    if (output.shouldEncodeElementDefault(descriptor, 4) || value.destinationCityName != null) output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.destinationCityName)
    if (output.shouldEncodeElementDefault(descriptor, 5) || value.destinationProvinceName != null) output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.destinationProvinceName)
    if (output.shouldEncodeElementDefault(descriptor, 6) || value.garroDorName != null) output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.garroDorName)
    if (output.shouldEncodeElementDefault(descriptor, 7) || value.priceDisplay != null) output.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.priceDisplay)
    if (output.shouldEncodeElementDefault(descriptor, 8) || value.relativeTime != null) output.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.relativeTime)
    output.endStructure(descriptor)
  }
}
