/*
 * Converts AppReleaseEnvelopeDto, an object with a single optional data element holding a list,
 * and hands each list item to AppReleaseDataDtoSerializer through ListSerializer. Unlike the item
 * serializer, this one gives the list a default. A missing data key decodes to an empty list, and
 * an empty list is left out when encoding unless the format asks for defaults. As a result, an
 * empty envelope round-trips as an object with no keys.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.release.serializer

import com.bt.barex.data.remote.apprelease.model.AppReleaseDataDto
import kotlinx.serialization.builtins.ListSerializer
import com.bt.barex.data.remote.apprelease.model.AppReleaseEnvelopeDto
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AppReleaseEnvelopeDtoSerializer :
    GeneratedSerializer<AppReleaseEnvelopeDto> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.bt.barex.data.remote.apprelease.model.AppReleaseEnvelopeDto",
            this,
            1
        ).apply {
            addElement("data", isOptional = true)
        }

    /**
     * The single entry is the list serializer for index 0, the same one that deserialize and
     * serialize build.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            (arrayOf<KSerializer<*>>(ListSerializer(AppReleaseDataDtoSerializer)) as Array<KSerializer<Any>>)[0]
        )
    }

    override fun deserialize(decoder: Decoder): AppReleaseEnvelopeDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Built once per call and indexed by element number in both decoding branches.
        val serializers = (arrayOf<KSerializer<*>>(ListSerializer(AppReleaseDataDtoSerializer)) as Array<KSerializer<Any>>)
        var index: Int
        // Bit mask of the elements that were present in the input
        var seen0 = 0
        var ele0: List<AppReleaseDataDto>? = null

        if (composite.decodeSequentially()) {
            // This is a non-nullable decode, because the list itself is not nullable, unlike the
            // elements of the item serializer.
            ele0 =
                composite.decodeSerializableElement(
                    descriptor,
                    0,
                    serializers[0] as DeserializationStrategy<List<AppReleaseDataDto>>,
                    ele0
                )
            seen0 = 1
        } else {
            loop@ while (true) {
                index = composite.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> break@loop
                    0 -> {
                        ele0 =
                            composite.decodeSerializableElement(
                                descriptor,
                                0,
                                serializers[0] as DeserializationStrategy<List<AppReleaseDataDto>>,
                                ele0
                            )
                        // There is only one element, so the mask is set to 1 instead of being
                        // combined with or.
                        seen0 = 1
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // The mask chooses the result. With bit 0 clear, for example on input {}, data becomes
        // emptyList(). With it set, the decoded list is used, and !! holds because the branch that
        // set the bit also assigned ele0.
        return AppReleaseEnvelopeDto(if ((seen0 and 0x1) == 0) emptyList() else ele0!!)
    }

    override fun serialize(encoder: Encoder, value: AppReleaseEnvelopeDto) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Example: data = [] with no defaults requested writes nothing inside the object, while
        // any non-empty list is written with the item serializer applied to each entry.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.data != emptyList<AppReleaseDataDto>()) composite.encodeSerializableElement(descriptor, 0, ListSerializer(AppReleaseDataDtoSerializer), value.data)
        composite.endStructure(descriptor)
    }
}
