/*
 * Converts AppUpdateEnvelopeDto, an object whose single optional key "data" holds an
 * AppUpdateDataDto, to and from a structured format. It sits at the top of a chain: the envelope
 * hands "data" to AppUpdateDataDtoSerializer, which in turn hands "attributes" to
 * AppUpdateAttributesDtoSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.update.serializer

import com.bt.barex.data.remote.appupdate.model.AppUpdateDataDto
import com.bt.barex.data.remote.appupdate.model.AppUpdateEnvelopeDto
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AppUpdateEnvelopeDtoSerializer : GeneratedSerializer<AppUpdateEnvelopeDto> {
    override val descriptor: SerialDescriptor

    init {
        val serialClassDesc =
            PluginGeneratedSerialDescriptor(
                "com.bt.barex.data.remote.appupdate.model.AppUpdateEnvelopeDto",
                AppUpdateEnvelopeDtoSerializer,
                1
            )
        // "data" is index 0 and optional, so input without it decodes to an envelope with null
        // data.
        serialClassDesc.addElement("data", true)
        descriptor = serialClassDesc
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // A single entry at index 0, made nullable to match the nullable property.
        return arrayOf(AppUpdateDataDtoSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): AppUpdateEnvelopeDto {
        val dec = decoder.beginStructure(descriptor)
        var data: AppUpdateDataDto? = null
        var decoding: Boolean
        // Bit 0 is set once the data element has been read
        var seenMask: Int
        // In sequential mode the one element is read directly and the mask becomes 1.
        if (dec.decodeSequentially()) {
            data =
                dec.decodeNullableSerializableElement(
                    descriptor,
                    0,
                    AppUpdateDataDtoSerializer,
                    null
                ) as AppUpdateDataDto?
            seenMask = 1
        } else {
            decoding = true
            // Only bit 0 exists, so the mask is set directly without a separate flags variable.
            seenMask = 0
            while (decoding) {
                // Any index other than 0 or -1 throws UnknownFieldException.
                val index = dec.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> decoding = false
                    0 -> {
                        // A repeated "data" key is read again, with the earlier value passed as
                        // the previous value.
                        data = dec.decodeNullableSerializableElement(descriptor, 0, AppUpdateDataDtoSerializer, data) as AppUpdateDataDto?
                        seenMask = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Closes the outer object after the nested data object has been read and closed by its own
        // serializer.
        dec.endStructure(descriptor)
        return AppUpdateEnvelopeDto(data)
    }

    /**
     * The element is written against this descriptor.
     */
    override fun serialize(encoder: Encoder, value: AppUpdateEnvelopeDto) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // data is written when it is non-null or when the format asks for defaults. Otherwise the
        // envelope is written with no elements at all.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.data != null) compositeOutput.encodeNullableSerializableElement(descriptor, 0, AppUpdateDataDtoSerializer, value.data)
        compositeOutput.endStructure(descriptor)
    }

    /**
     * No type parameters exist, so the interface default is kept.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
