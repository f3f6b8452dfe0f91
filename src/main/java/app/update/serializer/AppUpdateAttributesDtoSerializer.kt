/*
 * Converts AppUpdateAttributesDto to and from an object with seven optional keys: five nullable
 * strings ("app-type", "platform", "current-version", "latest-version", "min-supported-version")
 * and two nullable booleans ("update-available", "force-update"). The init block builds the
 * descriptor once. childSerializers, deserialize and serialize all address elements by the indexes
 * assigned there, so the addElement order, the childSerializers array, the when branches and the
 * encode calls must stay aligned. Decoding fills nullable locals and builds the DTO from them, and
 * encoding writes each property back under the same index. The file-level suppression lets the
 * object reach the library's internal descriptor and primitive serializer classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.update.serializer

import com.bt.barex.data.remote.appupdate.model.AppUpdateAttributesDto
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.StringSerializer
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

/**
 * Opt-in is needed because GeneratedSerializer and PluginGeneratedSerialDescriptor belong to the
 * library's internal and experimental API.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AppUpdateAttributesDtoSerializer : GeneratedSerializer<AppUpdateAttributesDto> {
    /**
     * This val has no initializer, so the init block must assign it before any other member reads
     * it.
     */
    override val descriptor: SerialDescriptor

    init {
        // The serial name is the DTO's fully qualified class name and 7 is the element count. The
        // serializer passes itself so the descriptor can look up child descriptors through
        // childSerializers.
        val serialClassDesc =
            PluginGeneratedSerialDescriptor(
                "com.bt.barex.data.remote.appupdate.model.AppUpdateAttributesDto",
                AppUpdateAttributesDtoSerializer,
                7
            )
        // Each addElement call takes the next index from 0, so "app-type" is index 0 and
        // "force-update" is index 6. The true flag marks the key optional, so input may leave it
        // out and the matching variable then stays null.
        serialClassDesc.addElement("app-type", true)
        serialClassDesc.addElement("platform", true)
        serialClassDesc.addElement("current-version", true)
        serialClassDesc.addElement("latest-version", true)
        serialClassDesc.addElement("min-supported-version", true)
        serialClassDesc.addElement("update-available", true)
        serialClassDesc.addElement("force-update", true)
        descriptor = serialClassDesc
    }

    /**
     * Entries are ordered by element index and wrapped in nullable to match the nullable
     * properties: indexes 0 to 4 use the string serializer and indexes 5 and 6 use the boolean
     * serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        val booleanSerializer = Boolean.serializer()
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            booleanSerializer.nullable,
            booleanSerializer.nullable
        )
    }

    /**
     * Reads one object and builds the DTO from whatever keys appeared; any key that never appears
     * leaves its property null.
     */
    override fun deserialize(decoder: Decoder): AppUpdateAttributesDto {
        // Opens the object; the matching endStructure below must run only after every element has
        // been read.
        val dec = decoder.beginStructure(descriptor)
        var appType: String? = null
        var platform: String? = null
        var currentVersion: String? = null
        var latestVersion: String? = null
        var minSupportedVersion: String? = null
        var updateAvailable: Boolean? = null
        var forceUpdate: Boolean? = null
        var decoding: Boolean
        // Bit n is set once element n has been read
        var seenMask: Int
        // Collects one bit per branch in the index loop and is copied into seenMask when the loop
        // ends.
        var flags: Int
        // A decoder that reports sequential mode supplies every element in descriptor order. All
        // seven are therefore read by fixed index with no index lookups, and the mask is set to
        // 127, which has all seven bits set.
        if (dec.decodeSequentially()) {
            val stringSerializer = String.serializer()
            // null is passed as the previous value because nothing has been read yet.
            appType = dec.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null) as String?
            platform = dec.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null) as String?
            currentVersion = dec.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null) as String?
            latestVersion = dec.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null) as String?
            minSupportedVersion = dec.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null) as String?
            val booleanSerializer = Boolean.serializer()
            updateAvailable = dec.decodeNullableSerializableElement(descriptor, 5, booleanSerializer, null) as Boolean?
            forceUpdate = dec.decodeNullableSerializableElement(descriptor, 6, booleanSerializer, null) as Boolean?
            seenMask = 127
        } else {
            // Otherwise the decoder reports indexes in the order keys appear in the input, and the
            // loop dispatches on each one.
            decoding = true
            flags = 0
            while (decoding) {
                // -1 is the decoder's end-of-object signal, and any index outside 0 to 6 raises
                // UnknownFieldException.
                val index = dec.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> decoding = false
                    0 -> {
                        // The value read so far is passed as the previous value, so a repeated key
                        // is decoded again and the later value replaces the earlier one.
                        appType = dec.decodeNullableSerializableElement(descriptor, 0, String.serializer(), appType) as String?
                        flags = flags or 1
                    }
                    1 -> {
                        platform = dec.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            String.serializer(),
                            platform
                        ) as String?
                        flags = flags or 2
                    }
                    2 -> {
                        currentVersion = dec.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            String.serializer(),
                            currentVersion
                        ) as String?
                        flags = flags or 4
                    }
                    3 -> {
                        latestVersion = dec.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            String.serializer(),
                            latestVersion
                        ) as String?
                        flags = flags or 8
                    }
                    4 -> {
                        minSupportedVersion = dec.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            String.serializer(),
                            minSupportedVersion
                        ) as String?
                        flags = flags or 16
                    }
                    // Bits run 1, 2, 4, 8, 16, 32 and 64 for indexes 0 to 6, so each branch marks
                    // exactly its own element.
                    5 -> {
                        updateAvailable = dec.decodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), updateAvailable) as Boolean?
                        flags = flags or 32
                    }
                    6 -> {
                        forceUpdate = dec.decodeNullableSerializableElement(
                            descriptor,
                            6,
                            Boolean.serializer(),
                            forceUpdate
                        ) as Boolean?
                        flags = flags or 64
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // Example: input holding only "platform" and "force-update" sets 2 and 64, giving 66.
            seenMask = flags
        }

        // Pairs with beginStructure and must run before the DTO is returned, so the decoder leaves
        // this object before the caller continues.
        dec.endStructure(descriptor)
        // The mask travels with the values. A clear bit means the key was absent, while a set bit
        // with a null value means it was read as null.
        return AppUpdateAttributesDto(
            appType,
            platform,
            currentVersion,
            latestVersion,
            minSupportedVersion,
            updateAvailable,
            forceUpdate,
        )
    }

    /**
     * The elements are written against this descriptor so that element indexes line up.
     */
    override fun serialize(encoder: Encoder, value: AppUpdateAttributesDto) {
        // A property is written when the format asks for default values to be encoded or when the
        // value is non-null. Otherwise the key is left out, so under a format that skips defaults
        // a null property produces no key.
        val compositeOutput = encoder.beginStructure(descriptor)
        // StringSerializer and BooleanSerializer are the objects behind String.serializer() and
        // Boolean.serializer(), the same element serializers childSerializers lists.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.appType != null) compositeOutput.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.appType)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.platform != null) compositeOutput.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.platform)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.currentVersion != null) compositeOutput.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.currentVersion)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || value.latestVersion != null) compositeOutput.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.latestVersion)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) || value.minSupportedVersion != null) compositeOutput.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.minSupportedVersion)
        // Example under a format that skips defaults: updateAvailable false and forceUpdate null
        // writes "update-available" as false and omits "force-update".
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 5) || value.updateAvailable != null) compositeOutput.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer, value.updateAvailable)
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 6) || value.forceUpdate != null) compositeOutput.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer, value.forceUpdate)
        compositeOutput.endStructure(descriptor)
    }

    /**
     * The DTO has no type parameters, so the interface default is kept.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
