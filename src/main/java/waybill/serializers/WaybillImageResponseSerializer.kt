/*
 * A kotlinx.serialization serializer for WaybillImageResponseDto. It covers six optional, nullable
 * elements: a Boolean "success" and the strings "error", "image-id", "file-name", "mime-type" and
 * "file-data". The descriptor assigns indices 0 through 5, and childSerializers, the decode
 * branches, the bit values in seen and the encode calls all follow that same order. Absent keys
 * leave nulls, and a key outside the six raises UnknownFieldException. Null properties are left
 * out of the output unless the format requests default values.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package waybill.serializers

import com.bt.barex.data.remote.waybill.model.WaybillImageResponseDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object WaybillImageResponseSerializer : GeneratedSerializer<WaybillImageResponseDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.waybill.model.WaybillImageResponseDto", this, 6).apply {
            // The index order here, from success at 0 to file-data at 5, is the contract that
            // every other member of this serializer indexes by. Inserting or reordering an element
            // means changing all of them together.
            addElement("success", isOptional = true)
            addElement("error", isOptional = true)
            addElement("image-id", isOptional = true)
            addElement("file-name", isOptional = true)
            addElement("mime-type", isOptional = true)
            addElement("file-data", isOptional = true)
        }

    /**
     * Only element 0 uses BooleanSerializer; the other five are strings. The positions must line
     * up with the descriptor's indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            BooleanSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
        )

    override fun deserialize(decoder: Decoder): WaybillImageResponseDto {
        // Bit mask of the elements present in the input
        var seen = 0
        var success: Boolean? = null
        var error: String? = null
        var imageId: String? = null
        var fileName: String? = null
        var mimeType: String? = null
        var fileData: String? = null
        val input = decoder.beginStructure(descriptor)
        if (input.decodeSequentially()) {
            // Sequential mode reads all six elements strictly in index order, with no
            // element-index lookups.
            success = input.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer, null)
            error = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            imageId = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
            fileName = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
            mimeType = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, null)
            fileData = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, null)
            // 63 is 0x3F, the six low bits, meaning every element was read.
            seen = 63
        } else {
            var done = false
            while (!done) {
                // Traced example: the input {"success":false,"error":"x"} gives indices 0 and 1,
                // so seen becomes 1 and then 3, and the other four fields stay null.
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        success = input.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer, success)
                        seen = seen or 1
                    }
                    1 -> {
                        error = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, error)
                        seen = seen or 2
                    }
                    2 -> {
                        imageId = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, imageId)
                        seen = seen or 4
                    }
                    3 -> {
                        fileName = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, fileName)
                        seen = seen or 8
                    }
                    4 -> {
                        mimeType = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, mimeType)
                        // The bits keep doubling per index: 0x10 is 16 for index 4 and 0x20 is 32
                        // for index 5.
                        seen = seen or 0x10
                    }
                    5 -> {
                        fileData = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, fileData)
                        seen = seen or 0x20
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed only after DECODE_DONE, once every key of the object has been
        // consumed.
        input.endStructure(descriptor)
        // The constructor arguments are positional and must match the DTO's parameter order, from
        // success through fileData.
        @Suppress("DEPRECATION")
        return WaybillImageResponseDto(success, error, imageId, fileName, mimeType, fileData)
    }

    override fun serialize(encoder: Encoder, value: WaybillImageResponseDto) {
        val output = encoder.beginStructure(descriptor)
        // success = false is non-null, so it is always written. Only null values are dropped when
        // default encoding is off.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.success != null) output.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer, value.success)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.error != null) output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.error)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.imageId != null) output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.imageId)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.fileName != null) output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.fileName)
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.mimeType != null) output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.mimeType)
        // file-data is handled as a plain string like the other text elements, and it is written
        // whenever it is non-null.
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.fileData != null) output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.fileData)
        output.endStructure(descriptor)
    }
}
