/*
 * Converts AppReleaseUpdateUrlsDto to and from kotlinx.serialization formats as seven optional,
 * nullable string elements. The serial names are hyphenated keys and the properties are camelCase,
 * and the only link between them is the element index. Index 0 is read into ele0, passed first to
 * the constructor and written from googlePlay under "google-play", and so on up to index 6, which
 * is iosDirect under "ios-direct". Reordering the addElement calls, the constructor arguments or
 * the indexes in serialize without changing the rest would put values under the wrong key. Missing
 * keys decode to null, and null properties are left out unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.release.serializer

import com.bt.barex.data.remote.apprelease.model.AppReleaseUpdateUrlsDto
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

@OptIn(InternalSerializationApi::class)
object AppReleaseUpdateUrlsDtoSerializer :
    GeneratedSerializer<AppReleaseUpdateUrlsDto> {
    /**
     * The count 7 must match the seven addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.bt.barex.data.remote.apprelease.model.AppReleaseUpdateUrlsDto",
            this,
            7
        ).apply {
            // The order of these calls defines the index mapping for the whole object. Keys are
            // matched as exact strings, so the hyphens are part of each name.
            addElement("google-play", isOptional = true)
            addElement("bazaar", isOptional = true)
            addElement("myket", isOptional = true)
            addElement("direct-apk", isOptional = true)
            addElement("app-store", isOptional = true)
            addElement("sib-app", isOptional = true)
            addElement("ios-direct", isOptional = true)
        }

    /**
     * Seven identical nullable string serializers, one for each index from 0 to 6.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): AppReleaseUpdateUrlsDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var index: Int
        // Bit mask of the elements that were present in the input
        var seen0 = 0
        var ele0: String? = null
        var ele1: String? = null
        var ele2: String? = null
        var ele3: String? = null
        var ele4: String? = null
        var ele5: String? = null
        var ele6: String? = null

        // Sequential formats supply all seven elements in index order, so each one is read in turn
        // without any index lookup.
        if (composite.decodeSequentially()) {
            ele0 = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), ele0)
            ele1 = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), ele1)
            ele2 = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), ele2)
            ele3 = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), ele3)
            ele4 = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), ele4)
            ele5 = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), ele5)
            ele6 = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), ele6)
            // 127 is 0x7F, with the seven low bits set, one for each element.
            seen0 = 127
        } else {
            loop@ while (true) {
                // Returns -1 at the end of the object. Any other index outside 0 to 6, including a
                // code a format may return for an unrecognized key, falls to the else branch and
                // throws.
                index = composite.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> break@loop
                    // Each index i sets bit 1 shl i. For example, input with only "myket" and
                    // "ios-direct" gives 0x4 or 0x40 = 0x44 (68) and leaves the other five locals
                    // null.
                    0 -> {
                        ele0 = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), ele0)
                        seen0 = seen0 or 0x1
                    }
                    1 -> {
                        ele1 = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), ele1)
                        seen0 = seen0 or 0x2
                    }
                    2 -> {
                        ele2 = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), ele2)
                        seen0 = seen0 or 0x4
                    }
                    3 -> {
                        ele3 = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), ele3)
                        seen0 = seen0 or 0x8
                    }
                    4 -> {
                        ele4 = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), ele4)
                        seen0 = seen0 or 0x10
                    }
                    5 -> {
                        ele5 = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), ele5)
                        seen0 = seen0 or 0x20
                    }
                    6 -> {
                        ele6 = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), ele6)
                        seen0 = seen0 or 0x40
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closes the object after the last element so the format can consume its end.
        composite.endStructure(descriptor)
        // The values are passed by position in index order, so the constructor's parameter order
        // must match indexes 0 to 6.
        return AppReleaseUpdateUrlsDto(ele0, ele1, ele2, ele3, ele4, ele5, ele6)
    }

    /**
     * The fields are written one by one, bracketed by beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder, value: AppReleaseUpdateUrlsDto) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Example: if only appStore is set and no defaults are requested, a single "app-store" key
        // is written. If defaults are requested, all seven keys are written and the unset ones
        // hold null.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.googlePlay != null) composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.googlePlay)
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.bazaar != null) composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.bazaar)
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.myket != null) composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.myket)
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.directApk != null) composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.directApk)
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.appStore != null) composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.appStore)
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.sibApp != null) composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.sibApp)
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.iosDirect != null) composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.iosDirect)
        composite.endStructure(descriptor)
    }
}
