/*
 * Converts RefreshResponse to and from serialized form as two non-optional elements, a string
 * token and a nullable refreshToken. Decoding collects them on either the sequential or the keyed
 * path and tracks them with a two-bit presence mask. It then passes the mask and the values to the
 * RefreshResponse constructor. Encoding calls RefreshResponse's write function between
 * beginStructure and endStructure.
 */
package auth

import com.bt.barex.core.network.RefreshResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object RefreshResponseSerializer : GeneratedSerializer<RefreshResponse> {
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.bt.barex.core.network.RefreshResponse", this, 2).apply {
                // Neither key is optional, but refreshToken may hold a null value, as its nullable
                // child serializer shows.
                addElement("token", false)
                addElement("refreshToken", false)
            }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): RefreshResponse {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // bit mask of the elements that were read
        var seen = 0
        var token: String? = null
        var refreshToken: String? = null

        if (compositeDecoder.decodeSequentially()) {
            // Sequential formats deliver both elements in order, so token is read as a plain
            // string and refreshToken as a nullable one.
            token = compositeDecoder.decodeStringElement(descriptor, 0)
            refreshToken = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            // 3 sets bit 0x1 for token and bit 0x2 for refreshToken.
            seen = 3
        } else {
            while (true) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    0 -> {
                        token = compositeDecoder.decodeStringElement(descriptor, 0)
                        // On the keyed path, input with only token gives seen 1, input with only
                        // refreshToken gives 2, and input with both gives 3.
                        seen = seen or 1
                    }
                    1 -> {
                        refreshToken = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, refreshToken)
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        return RefreshResponse(seen, token, refreshToken, null)
    }

    override fun serialize(encoder: Encoder, value: RefreshResponse) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        RefreshResponse.`write$Self$network_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
