/*
 * Converts WaybillRouteEndpointResponseDto to and from a structured format as two optional,
 * nullable strings keyed "state" and "city". The descriptor's key order, childSerializers and the
 * indexes used in deserialize and serialize match by position: state is 0 and city is 1.
 * deserialize opens the structure, reads the two values either in sequence or as the decoder
 * reports indexes, closes it and builds the DTO. serialize writes whichever fields are non-null.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package waybill.serializers

import com.bt.barex.data.remote.waybill.model.WaybillRouteEndpointResponseDto
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object WaybillRouteEndpointResponseDtoSerializer : GeneratedSerializer<WaybillRouteEndpointResponseDto> {
        /**
         * Both keys are optional, so an object with only "city" decodes with state null. The count
         * 2 has to equal the number of addElement calls.
         */
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.bt.barex.data.remote.waybill.model.WaybillRouteEndpointResponseDto",
                this,
                2
            ).apply {
                addElement("state", true)
                addElement("city", true)
            }

        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                String.serializer().nullable,
                String.serializer().nullable
            )
        }

        override fun deserialize(decoder: Decoder): WaybillRouteEndpointResponseDto {
            val compositeDecoder = decoder.beginStructure(descriptor)
            var state: String? = null
            var city: String? = null
            var bitMask = 0
            // When the decoder guarantees index order, state is read first and city second. This
            // order must match the descriptor, because no keys are matched in this branch.
            if (compositeDecoder.decodeSequentially()) {
                state = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    0,
                    String.serializer(),
                    null
                )
                city = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    1,
                    String.serializer(),
                    null
                )
                bitMask = 3
            } else {
                var reading = true
                var decodePos = 0
                while (reading) {
                    // Index 0 or 1 selects a field, -1 ends the loop, and other indexes throw
                    // UnknownFieldException. For example, {"city":"x","state":"y"} yields 1, 0, -1
                    // and still builds state "y", city "x".
                    decodePos = compositeDecoder.decodeElementIndex(descriptor)
                    when (decodePos) {
                        -1 -> {
                            reading = false
                            continue
                        }
                        0 -> {
                            state = compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                0,
                                String.serializer(),
                                state
                            )
                            bitMask = bitMask or 1
                        }
                        1 -> {
                            city = compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                1,
                                String.serializer(),
                                city
                            )
                            bitMask = bitMask or 2
                        }
                        else -> throw UnknownFieldException(decodePos)
                    }
                }
            }
            // Called once, after the loop or the two sequential reads, and before the DTO is
            // created.
            compositeDecoder.endStructure(descriptor)
            return WaybillRouteEndpointResponseDto(state, city)
        }

        override fun serialize(encoder: Encoder, value: WaybillRouteEndpointResponseDto) {
            val compositeEncoder = encoder.beginStructure(descriptor)
            // Both fields share StringSerializer and differ only by index, so a swapped index here
            // would exchange state and city in the output without any type error.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.state != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.state)
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.city != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.city)
            compositeEncoder.endStructure(descriptor)
        }
    }
