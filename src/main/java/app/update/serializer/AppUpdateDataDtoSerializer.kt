/*
 * Converts AppUpdateDataDto to and from an object with keys "id", "type" and "attributes", where
 * "attributes" is a nested object handled by AppUpdateAttributesDtoSerializer. The descriptor
 * built in init fixes indexes 0 to 2, and childSerializers, the decode branches and the encode
 * calls all share them. Decoding collects the three values into nullable locals and passes them to
 * the DTO constructor in index order. Encoding writes them back and skips nulls unless the format
 * asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.update.serializer

import com.bt.barex.data.remote.appupdate.model.AppUpdateAttributesDto
import kotlinx.serialization.internal.StringSerializer
import com.bt.barex.data.remote.appupdate.model.AppUpdateDataDto
import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AppUpdateDataDtoSerializer : GeneratedSerializer<AppUpdateDataDto> {
    override val descriptor: SerialDescriptor

    init {
        // Three elements, named after the DTO's fully qualified class name.
        val serialClassDesc =
            PluginGeneratedSerialDescriptor(
                "com.bt.barex.data.remote.appupdate.model.AppUpdateDataDto",
                AppUpdateDataDtoSerializer,
                3
            )
        // Indexes follow call order: "id" is 0, "type" is 1 and "attributes" is 2. All three are
        // optional, so any of them may be missing and stays null.
        serialClassDesc.addElement("id", true)
        serialClassDesc.addElement("type", true)
        serialClassDesc.addElement("attributes", true)
        descriptor = serialClassDesc
    }

    /**
     * Index 2 reuses the attributes serializer wrapped in nullable, so an explicit null or an
     * absent "attributes" object is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            AppUpdateAttributesDtoSerializer.nullable
        )
    }

    /**
     * Reaching index 2 hands the decoder to AppUpdateAttributesDtoSerializer.deserialize, which
     * opens and closes its own inner object before control returns here.
     */
    override fun deserialize(decoder: Decoder): AppUpdateDataDto {
        val dec = decoder.beginStructure(descriptor)
        var id: String? = null
        var type: String? = null
        var attributes: AppUpdateAttributesDto? = null
        var decoding: Boolean
        // Bit n is set once element n has been read
        var seenMask: Int
        var flags: Int
        // In sequential mode all three elements arrive in order, so the mask is 7, with bits 0 to
        // 2 set.
        if (dec.decodeSequentially()) {
            id =
                dec.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null) as String?
            type =
                dec.decodeNullableSerializableElement(
                    descriptor,
                    1,
                    String.serializer(),
                    null
                ) as String?
            attributes =
                dec.decodeNullableSerializableElement(
                    descriptor,
                    2,
                    AppUpdateAttributesDtoSerializer,
                    null
                ) as AppUpdateAttributesDto?
            seenMask = 7
        } else {
            decoding = true
            flags = 0
            while (decoding) {
                // Indexes arrive in input order; -1 ends the loop and any index above 2 throws
                // UnknownFieldException.
                val index = dec.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> decoding = false
                    0 -> {
                        id =
                            dec.decodeNullableSerializableElement(
                                descriptor,
                                0,
                                String.serializer(),
                                id
                            ) as String?
                        flags = flags or 1
                    }
                    1 -> {
                        type =
                            dec.decodeNullableSerializableElement(
                                descriptor,
                                1,
                                String.serializer(),
                                type
                            ) as String?
                        flags = flags or 2
                    }
                    // The attributes already read are passed as the previous value when an
                    // "attributes" key repeats.
                    2 -> {
                        attributes =
                            dec.decodeNullableSerializableElement(
                                descriptor,
                                2,
                                AppUpdateAttributesDtoSerializer,
                                attributes
                            ) as AppUpdateAttributesDto?
                        flags = flags or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // Example: input holding only "type" and "attributes" sets 2 and 4, giving 6.
            seenMask = flags
        }

        dec.endStructure(descriptor)
        // Constructor arguments follow index order, and an absent key gives null.
        return AppUpdateDataDto(id, type, attributes)
    }

    override fun serialize(encoder: Encoder, value: AppUpdateDataDto) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // Each property is written when it is non-null or when the format requests defaults. A
        // non-null attributes value makes encoding recurse into
        // AppUpdateAttributesDtoSerializer.serialize.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.id != null) compositeOutput.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.id)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.type != null) compositeOutput.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.type)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.attributes != null) compositeOutput.encodeNullableSerializableElement(descriptor, 2, AppUpdateAttributesDtoSerializer, value.attributes)
        compositeOutput.endStructure(descriptor)
    }

    /**
     * No type parameters exist, so the interface default is kept.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
