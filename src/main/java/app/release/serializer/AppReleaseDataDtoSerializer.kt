/*
 * Converts AppReleaseDataDto to and from any kotlinx.serialization format, as a
 * GeneratedSerializer object with three optional elements: id, type and attributes. The descriptor
 * fixes each element's name and index, and childSerializers, deserialize and serialize all refer
 * to elements by those indexes, so all of them must keep the same order. Decoding fills three
 * nullable locals and builds the DTO from them, so absent elements stay null. Encoding skips null
 * fields unless the format asks for defaults. AppReleaseEnvelopeDtoSerializer uses this object for
 * each item of its list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.release.serializer

import com.bt.barex.data.remote.apprelease.model.AppReleaseAttributesDto
import kotlinx.serialization.internal.StringSerializer
import com.bt.barex.data.remote.apprelease.model.AppReleaseDataDto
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

@OptIn(InternalSerializationApi::class)
object AppReleaseDataDtoSerializer :
    GeneratedSerializer<AppReleaseDataDto> {
    /**
     * Passing this object in ties the descriptor to this serializer, and the element count 3 must
     * equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.bt.barex.data.remote.apprelease.model.AppReleaseDataDto",
            this,
            3
        ).apply {
            // Index 0; isOptional lets the input omit the key, which then decodes to null.
            addElement("id", isOptional = true)
            addElement("type", isOptional = true)
            addElement("attributes", isOptional = true)
        }

    /**
     * Lists the serializers by element index, each one nullable, in the same order as the
     * descriptor and the ones used in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            AppReleaseAttributesDto.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): AppReleaseDataDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var index: Int
        // Bit mask of the elements that were present in the input
        var seen0 = 0
        var ele0: String? = null
        var ele1: String? = null
        var ele2: AppReleaseAttributesDto? = null

        // A format that returns true promises every element exactly once, in index order, so all
        // three are read directly without asking for indexes.
        if (composite.decodeSequentially()) {
            ele0 =
                composite.decodeNullableSerializableElement(
                    descriptor,
                    0,
                    String.serializer(),
                    ele0
                )
            ele1 =
                composite.decodeNullableSerializableElement(
                    descriptor,
                    1,
                    String.serializer(),
                    ele1
                )
            ele2 =
                composite.decodeNullableSerializableElement(
                    descriptor, 2, AppReleaseAttributesDto.serializer(), ele2
                )
            // 7 is binary 111, which marks elements 0, 1 and 2 as present.
            seen0 = 7
        } else {
            loop@ while (true) {
                // Returns the index of the next element in input order, or -1 when the object
                // ends.
                index = composite.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> break@loop
                    0 -> {
                        ele0 =
                            composite.decodeNullableSerializableElement(
                                descriptor,
                                0,
                                String.serializer(),
                                ele0
                            )
                        // A repeated key is decoded again and overwrites the earlier value, so the
                        // last occurrence wins.
                        seen0 = seen0 or 1
                    }

                    1 -> {
                        ele1 =
                            composite.decodeNullableSerializableElement(
                                descriptor,
                                1,
                                String.serializer(),
                                ele1
                            )
                        seen0 = seen0 or 2
                    }

                    2 -> {
                        ele2 =
                            composite.decodeNullableSerializableElement(
                                descriptor, 2, AppReleaseAttributesDto.serializer(), ele2
                            )
                        seen0 = seen0 or 4
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // This must follow the last read so the format can consume the end of the object.
        composite.endStructure(descriptor)
        // Any element not seen in the input keeps its initial null.
        return AppReleaseDataDto(ele0, ele1, ele2)
    }

    /**
     * Writes the fields in index order; one at its default only when the format asks for defaults.
     */
    override fun serialize(encoder: Encoder, value: AppReleaseDataDto) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Example: id = "5" with type and attributes null, in a format that does not ask for
        // defaults, writes only index 0, giving an object with just id.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != null) composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.id)
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.type != null) composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.type)
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.attributes != null) composite.encodeNullableSerializableElement(descriptor, 2, AppReleaseAttributesDto.serializer(), value.attributes)
        composite.endStructure(descriptor)
    }
}
