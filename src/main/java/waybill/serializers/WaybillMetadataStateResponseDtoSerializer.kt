/*
 * Converts WaybillMetadataStateResponseDto to and from a structured format as four optional,
 * nullable elements: a string "description", an integer "code" and two booleans, "is-canceled" and
 * "show-print". WaybillMetadataResponseDtoSerializer uses it for its "state" element, so this
 * descriptor describes that element. Indexes 0 to 3 tie together the descriptor, childSerializers,
 * both decode branches, serialize and the constructor call. deserialize opens a structure, gathers
 * four locals, closes it and builds the DTO; serialize writes the non-null fields in index order.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package waybill.serializers

import com.bt.barex.data.remote.waybill.model.WaybillMetadataStateResponseDto
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.IntSerializer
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

object WaybillMetadataStateResponseDtoSerializer : GeneratedSerializer<WaybillMetadataStateResponseDto> {
        /**
         * Indexes follow this listing: description 0, code 1, is-canceled 2, show-print 3. The 4
         * passed above must match the four addElement calls. Each key is optional, so a state
         * object with only "code" decodes with the other three null.
         */
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.bt.barex.data.remote.waybill.model.WaybillMetadataStateResponseDto",
                this,
                4
            ).apply {
                addElement("description", true)
                addElement("code", true)
                addElement("is-canceled", true)
                addElement("show-print", true)
            }

        /**
         * The two Boolean entries sit at indexes 2 and 3, matching "is-canceled" and "show-print".
         * Swapping them would go unnoticed by the types, since both are Boolean?.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                String.serializer().nullable,
                Int.serializer().nullable,
                Boolean.serializer().nullable,
                Boolean.serializer().nullable
            )
        }

        override fun deserialize(decoder: Decoder): WaybillMetadataStateResponseDto {
            val compositeDecoder = decoder.beginStructure(descriptor)
            // Queried before any element is read, because the sequential path and the keyed loop
            // consume the input differently.
            val decodeSequentially = compositeDecoder.decodeSequentially()
            var description: String? = null
            var code: Int? = null
            var isCanceled: Boolean? = null
            var showPrint: Boolean? = null
            var bitMask = 0
            // Sequential decoding reads the four elements strictly as 0, 1, 2, 3. The calls must
            // stay in descriptor order because no key names are checked here.
            if (decodeSequentially) {
                description = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    0,
                    String.serializer(),
                    null
                )
                code = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    1,
                    Int.serializer(),
                    null
                )
                isCanceled = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    2,
                    Boolean.serializer(),
                    null
                )
                showPrint = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    3,
                    Boolean.serializer(),
                    null
                )
                bitMask = 15
            } else {
                var reading = true
                var decodePos = 0
                while (reading) {
                    // Drives the keyed branch: 0 to 3 pick a field, -1 stops the loop and anything
                    // else throws UnknownFieldException. A state of {"code": 2, "is-canceled":
                    // true} yields 1, 2, -1, leaving description and showPrint null.
                    decodePos = compositeDecoder.decodeElementIndex(descriptor)
                    when (decodePos) {
                        -1 -> {
                            reading = false
                            continue
                        }
                        0 -> {
                            description = compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                0,
                                String.serializer(),
                                description
                            )
                            bitMask = bitMask or 1
                        }
                        1 -> {
                            code = compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                1,
                                Int.serializer(),
                                code
                            )
                            bitMask = bitMask or 2
                        }
                        2 -> {
                            // A missing key and an explicit null both end as null, so the DTO
                            // cannot show which one the input held.
                            isCanceled = compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                2,
                                Boolean.serializer(),
                                isCanceled
                            )
                            bitMask = bitMask or 4
                        }
                        3 -> {
                            showPrint = compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                3,
                                Boolean.serializer(),
                                showPrint
                            )
                            bitMask = bitMask or 8
                        }
                        else -> throw UnknownFieldException(decodePos)
                    }
                }
            }
            // Finishes this structure; when it is decoded as the parent's "state" element, this
            // lets the parent continue with its next element.
            compositeDecoder.endStructure(descriptor)
            // Built only after endStructure, with the arguments following indexes 0 to 3 by
            // position.
            return WaybillMetadataStateResponseDto(
                description,
                code,
                isCanceled,
                showPrint,
            )
        }

        override fun serialize(encoder: Encoder, value: WaybillMetadataStateResponseDto) {
            val compositeEncoder = encoder.beginStructure(descriptor)
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.description != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.description)
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.code != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.code)
            // A false boolean is non-null and is written; only a null is skipped, and only when
            // the encoder does not ask for defaults.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.isCanceled != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer, value.isCanceled)
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.showPrint != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer, value.showPrint)
            compositeEncoder.endStructure(descriptor)
        }
    }
