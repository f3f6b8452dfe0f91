/*
 * Converts CargoRouteRequestDto to and from a kotlinx.serialization format as two required,
 * non-null string city ids, rejecting input that lacks either key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.CargoRouteRequestDto
import kotlinx.serialization.internal.throwMissingFieldException

object CargoRouteRequestDtoSerializer : kotlinx.serialization.internal.GeneratedSerializer<CargoRouteRequestDto> {
  /**
   * Index 0 is originCityId and index 1 is destinationCityId; deserialize, serialize and
   * childSerializers all use this same order.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.cargo.model.CargoRouteRequestDto", CargoRouteRequestDtoSerializer, 2).apply {
        addElement("originCityId", false)
        addElement("destinationCityId", false)
      }

  override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = arrayOf(kotlinx.serialization.internal.StringSerializer,
      kotlinx.serialization.internal.StringSerializer)

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): CargoRouteRequestDto {
    val descriptor = this.descriptor
    // bit n set means element n was read
    var seenMask: kotlin.Int
    var originCityId: kotlin.String? = null
    var destinationCityId: kotlin.String? = null
    val input = decoder.beginStructure(descriptor)
    // A sequential decoder supplies both strings in order, so the mask is set to 3 directly.
    // Otherwise each key sets its own bit as it arrives, -1 ends the loop and any other index
    // throws.
    if (input.decodeSequentially()) {
      originCityId = input.decodeStringElement(descriptor, 0)
      destinationCityId = input.decodeStringElement(descriptor, 1)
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
            originCityId = input.decodeStringElement(descriptor, 0)
            seenMask = seenMask or 0x1
          }
          1 -> {
            destinationCityId = input.decodeStringElement(descriptor, 1)
            seenMask = seenMask or 0x2
          }
          else -> throw kotlinx.serialization.UnknownFieldException(index)
        }
      }
    }
    input.endStructure(descriptor)
    // Example: input holding only originCityId gives seenMask 0x1, which fails the 0x3 test and
    // throws a missing-field error. Passing the test means both variables were assigned, so the !!
    // below cannot throw.
    if ((seenMask and 0x3) != 0x3) throwMissingFieldException(seenMask, 0x3, descriptor)
    return CargoRouteRequestDto(originCityId!!, destinationCityId!!)
  }

  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, `value`: CargoRouteRequestDto) {
    val descriptor = this.descriptor
    val output = encoder.beginStructure(descriptor)
    // Both ids are always written, so output from this method satisfies the mask check in
    // deserialize.
    output.encodeStringElement(descriptor, 0, value.originCityId)
    output.encodeStringElement(descriptor, 1, value.destinationCityId)
    output.endStructure(descriptor)
  }
}
