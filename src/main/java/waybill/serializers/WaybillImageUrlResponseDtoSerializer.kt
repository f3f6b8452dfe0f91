/*
 * Converts WaybillImageUrlResponseDto to and from a structured format as two optional, nullable
 * string elements keyed "download-url" and "expires-at-utc". The descriptor fixes each key's
 * index, childSerializers lists the serializer for each index, and deserialize and serialize
 * address the fields by those same indexes, so all of them must keep one order. Decoding opens the
 * structure, fills two locals, closes the structure and only then builds the DTO. Encoding writes
 * the non-null fields between beginStructure and endStructure. The file-level annotations let the
 * code use the library's internal serializer types.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package waybill.serializers

import com.bt.barex.data.remote.waybill.model.WaybillImageUrlResponseDto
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

object WaybillImageUrlResponseDtoSerializer : GeneratedSerializer<WaybillImageUrlResponseDto> {
        /**
         * Created once per object, with this serializer as its owner. The count 2 must equal the
         * number of addElement calls, and a key's position is the index that deserialize and
         * serialize use. Passing true marks each key optional, so input without that key still
         * decodes and leaves the field null.
         */
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.bt.barex.data.remote.waybill.model.WaybillImageUrlResponseDto",
                this,
                2
            ).apply {
                addElement("download-url", true)
                addElement("expires-at-utc", true)
            }

        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                String.serializer().nullable,
                String.serializer().nullable
            )
        }

        override fun deserialize(decoder: Decoder): WaybillImageUrlResponseDto {
            val compositeDecoder = decoder.beginStructure(descriptor)
            // This is true only when the decoder promises the elements in index order. In that
            // case both are read back to back and no index is asked for.
            val decodeSequentially = compositeDecoder.decodeSequentially()
            var downloadUrl: String? = null
            var expiresAtUtc: String? = null
            var bitMask = 0
            if (decodeSequentially) {
                downloadUrl = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    0,
                    String.serializer(),
                    null
                )
                expiresAtUtc = compositeDecoder.decodeNullableSerializableElement(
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
                    // Yields the index of the next key found, or -1 once the structure ends. For
                    // example, {"expires-at-utc":"x"} gives 1 then -1, so downloadUrl stays null
                    // and the result holds (null, "x").
                    decodePos = compositeDecoder.decodeElementIndex(descriptor)
                    when (decodePos) {
                        -1 -> {
                            reading = false
                            continue
                        }
                        0 -> {
                            // The current value goes in as previousValue and whatever comes back
                            // is stored, so if index 0 is reported twice, the second read replaces
                            // the first.
                            downloadUrl = compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                0,
                                String.serializer(),
                                downloadUrl
                            )
                            bitMask = bitMask or 1
                        }
                        1 -> {
                            expiresAtUtc = compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                1,
                                String.serializer(),
                                expiresAtUtc
                            )
                            bitMask = bitMask or 2
                        }
                        else -> throw UnknownFieldException(decodePos)
                    }
                }
            }
            // Closes what beginStructure opened; it has to run after the last element is read and
            // before the DTO is returned.
            compositeDecoder.endStructure(descriptor)
            return WaybillImageUrlResponseDto(downloadUrl, expiresAtUtc)
        }

        override fun serialize(encoder: Encoder, value: WaybillImageUrlResponseDto) {
            val compositeEncoder = encoder.beginStructure(descriptor)
            // A null field is written only when the encoder asks for defaults; otherwise its key
            // is dropped, and decode turns the missing key back into null. StringSerializer is the
            // serializer that String.serializer() returns.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.downloadUrl != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.downloadUrl)
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.expiresAtUtc != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.expiresAtUtc)
            compositeEncoder.endStructure(descriptor)
        }
    }
