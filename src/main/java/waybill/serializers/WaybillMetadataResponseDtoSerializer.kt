/*
 * Converts WaybillMetadataResponseDto to and from a structured format as six optional, nullable
 * elements: five scalars and a nested "state" object handled by
 * WaybillMetadataStateResponseDtoSerializer. Several things line up by position: the descriptor's
 * key order, the childSerializers array, the index in every decode and encode call, and the DTO
 * constructor's argument order. Adding or moving a field therefore means editing all of them
 * together. deserialize opens the structure, fills six locals either in fixed sequence or by the
 * indexes the decoder reports, closes the structure and builds the DTO from the locals. serialize
 * writes the non-null fields in index order.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package waybill.serializers

import com.bt.barex.data.remote.waybill.model.WaybillMetadataResponseDto
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.StringSerializer
import com.bt.barex.data.remote.waybill.model.WaybillMetadataStateResponseDto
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

object WaybillMetadataResponseDtoSerializer : GeneratedSerializer<WaybillMetadataResponseDto> {
        /**
         * The six keys get indexes 0 to 5 in the order listed. "waybill-number" at index 1 is the
         * only integer, indexes 0 and 2 to 4 are strings, and "state" at 5 is an object. Every key
         * is optional, so a response lacking any of them decodes with that field null.
         */
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.bt.barex.data.remote.waybill.model.WaybillMetadataResponseDto",
                this,
                6
            ).apply {
                addElement("id", true)
                addElement("waybill-number", true)
                addElement("waybill-serial", true)
                addElement("waybill-date", true)
                addElement("tracking-code", true)
                addElement("state", true)
            }

        /**
         * Positions must match the descriptor: index 1 is Int and index 5 delegates to the nested
         * state serializer. Each entry is wrapped in nullable so that an explicit null in the
         * input is accepted.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                String.serializer().nullable,
                Int.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                WaybillMetadataStateResponseDtoSerializer.nullable
            )
        }

        override fun deserialize(decoder: Decoder): WaybillMetadataResponseDto {
            val compositeDecoder = decoder.beginStructure(descriptor)
            // Asked once, before any element is read. Only a decoder that guarantees the elements
            // in index order returns true.
            val decodeSequentially = compositeDecoder.decodeSequentially()
            var id: String? = null
            var waybillNumber: Int? = null
            var waybillSerial: String? = null
            var waybillDate: String? = null
            var trackingCode: String? = null
            var state: WaybillMetadataStateResponseDto? = null
            var bitMask = 0
            // In this branch no key lookup happens: elements 0 through 5 are read in exactly this
            // order, so the order of these calls must match the descriptor.
            if (decodeSequentially) {
                id = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    0,
                    String.serializer(),
                    null
                )
                waybillNumber = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    1,
                    Int.serializer(),
                    null
                )
                waybillSerial = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    2,
                    String.serializer(),
                    null
                )
                waybillDate = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    3,
                    String.serializer(),
                    null
                )
                trackingCode = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    4,
                    String.serializer(),
                    null
                )
                // Hands the nested object to the state serializer, which opens and closes its own
                // inner structure on the decoder it is given.
                state = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    5,
                    WaybillMetadataStateResponseDtoSerializer,
                    null
                )
                bitMask = 63
            } else {
                var reading = true
                var decodePos = 0
                while (reading) {
                    // Returns 0 to 5 for a known key and -1 at the end; any other index throws
                    // UnknownFieldException. For input holding only "waybill-number": 12 and
                    // "state", the loop sees 1, 5, -1, and id, serial, date and tracking code stay
                    // null.
                    decodePos = compositeDecoder.decodeElementIndex(descriptor)
                    when (decodePos) {
                        -1 -> {
                            reading = false
                            continue
                        }
                        0 -> {
                            // Passing the current id as previousValue and storing the result means
                            // a second report of index 0 replaces the first value.
                            id = compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                0,
                                String.serializer(),
                                id
                            )
                            bitMask = bitMask or 1
                        }
                        1 -> {
                            waybillNumber = compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                1,
                                Int.serializer(),
                                waybillNumber
                            )
                            bitMask = bitMask or 2
                        }
                        2 -> {
                            waybillSerial = compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                2,
                                String.serializer(),
                                waybillSerial
                            )
                            bitMask = bitMask or 4
                        }
                        3 -> {
                            waybillDate = compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                3,
                                String.serializer(),
                                waybillDate
                            )
                            bitMask = bitMask or 8
                        }
                        4 -> {
                            trackingCode = compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                4,
                                String.serializer(),
                                trackingCode
                            )
                            bitMask = bitMask or 16
                        }
                        5 -> {
                            state = compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                5,
                                WaybillMetadataStateResponseDtoSerializer,
                                state
                            )
                            bitMask = bitMask or 32
                        }
                        else -> throw UnknownFieldException(decodePos)
                    }
                }
            }
            // Must run after the loop reaches -1, or after the sixth sequential read, so the
            // decoder can finish the object before the DTO is built.
            compositeDecoder.endStructure(descriptor)
            // Arguments are positional and three of them are String?, so their order must follow
            // the constructor's parameter order exactly.
            return WaybillMetadataResponseDto(
                id,
                waybillNumber,
                waybillSerial,
                waybillDate,
                trackingCode,
                state,
            )
        }

        override fun serialize(encoder: Encoder, value: WaybillMetadataResponseDto) {
            val compositeEncoder = encoder.beginStructure(descriptor)
            // Each line writes its element only when the value is non-null or the encoder asks for
            // defaults. With defaults off, a DTO with only id set is written as a single "id" key.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.id)
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.waybillNumber != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.waybillNumber)
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.waybillSerial != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.waybillSerial)
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.waybillDate != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.waybillDate)
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.trackingCode != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.trackingCode)
            // The nested state object is written through its own serializer, which emits its inner
            // fields under the same null-skipping rule.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.state != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 5, WaybillMetadataStateResponseDtoSerializer, value.state)
            compositeEncoder.endStructure(descriptor)
        }
    }
