/*
 * Converts HomePageDocumentDto to and from a structured format as four optional, nullable
 * elements: userContext, a list of banners, myStatus and supportPhoneNumber. childSerializers,
 * deserialize and serialize all use each element's descriptor index. Nested values go to their own
 * serializers, with the banners list decoded item by item through BannerDtoSerializer. deserialize
 * either reads all four elements in order or loops over the indices the input reports until it
 * ends, leaving any absent element null. serialize writes only non-null elements unless the format
 * asks for defaults, so output can omit keys that decoding then restores as null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package homepage.serializers

import com.bt.barex.data.remote.apphomepages.model.BannerDto
import com.bt.barex.data.remote.apphomepages.model.HomePageDocumentDto
import com.bt.barex.data.remote.apphomepages.model.MyStatusDto
import com.bt.barex.data.remote.apphomepages.model.UserContextDto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object HomePageDocumentDtoSerializer : GeneratedSerializer<HomePageDocumentDto> {
    override val descriptor: SerialDescriptor = object : PluginGeneratedSerialDescriptor(
                "com.bt.barex.data.remote.apphomepages.model.HomePageDocumentDto",
                this, 4
            ) {
                init {
                    // Each true flag makes the element optional, so a missing key decodes to null
                    // instead of failing.
                    addElement("userContext", true)
                    addElement("banners", true)
                    addElement("myStatus", true)
                    addElement("supportPhoneNumber", true)
                    // alternative names accepted for the last added element
                    pushAnnotation(kotlinx.serialization.json.JsonNames("supportPhoneNumber", "support-phone-number"))
                }
            }

    /**
     * Decodes the banners list, passing each item to BannerDtoSerializer; childSerializers and
     * deserialize both use this instance.
     */
    private val bannersSerializer: KSerializer<List<BannerDto>> = ListSerializer(BannerDtoSerializer)

    /**
     * Entries must follow descriptor index order; each is wrapped as nullable because every
     * element may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            UserContextDtoSerializer.nullable,
            bannersSerializer.nullable,
            MyStatusDtoSerializer.nullable,
            StringSerializer.nullable,
        )

    override fun deserialize(decoder: Decoder): HomePageDocumentDto {
                var userContext: UserContextDto? = null
                var banners: List<BannerDto>? = null
                var myStatus: MyStatusDto? = null
                var supportPhoneNumber: String? = null
                // bit mask of the elements present in the input
                var seen = 0

        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // When the decoder reads sequentially, all four elements arrive in descriptor order and no
        // index lookup is needed.
        if (composite.decodeSequentially()) {
            userContext = composite.decodeNullableSerializableElement(descriptor, 0, UserContextDtoSerializer, userContext)
            banners = composite.decodeNullableSerializableElement(descriptor, 1, bannersSerializer, banners)
            myStatus = composite.decodeNullableSerializableElement(descriptor, 2, MyStatusDtoSerializer, myStatus)
            supportPhoneNumber = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, supportPhoneNumber)
            seen = 15
        } else {
                var inputComplete = false
                while(!inputComplete) {
                    // -1 marks the end of the structure; any other index outside 0 to 3 throws
                    // UnknownFieldException.
                    val index = composite.decodeElementIndex(descriptor)
                when(index) {

                    -1 -> inputComplete = true

                    0 -> {
                        userContext = composite.decodeNullableSerializableElement(descriptor, 0, UserContextDtoSerializer, userContext)
                        seen = seen or 1
                    }
                    1 -> {
                        banners = composite.decodeNullableSerializableElement(descriptor, 1, bannersSerializer, banners)
                        seen = seen or 2
                    }
                    2 -> {
                        myStatus = composite.decodeNullableSerializableElement(descriptor, 2, MyStatusDtoSerializer, myStatus)
                        seen = seen or 4
                    }
                    3 -> {
                        supportPhoneNumber = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, supportPhoneNumber)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
                }
            }
        // Closes the structure only after every element has been read.
        composite.endStructure(descriptor)
        return HomePageDocumentDto(
            userContext,
            banners,
            myStatus,
            supportPhoneNumber,
        )
    }

    override fun serialize(encoder: Encoder, value: HomePageDocumentDto) {
                val output = encoder.beginStructure(descriptor)

        // The elements are written inside the begin/end pair, so output must not be used after
        // endStructure.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.userContext != null) output.encodeNullableSerializableElement(descriptor, 0, UserContextDtoSerializer, value.userContext)
        // A null banners list is left out when defaults are off; an empty list is non-null and is
        // written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.banners != null) output.encodeNullableSerializableElement(descriptor, 1, ListSerializer(BannerDtoSerializer), value.banners)
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.myStatus != null) output.encodeNullableSerializableElement(descriptor, 2, MyStatusDtoSerializer, value.myStatus)
        // For example, with defaults off and only supportPhoneNumber set, the output holds that
        // one element.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.supportPhoneNumber != null) output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.supportPhoneNumber)
        output.endStructure(descriptor)
    }
}
