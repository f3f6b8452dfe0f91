/*
 * Converts RefreshRequest to and from serialized form as an object with one non-optional string
 * element, refreshToken. Decoding builds the value together with a presence mask. Encoding calls
 * RefreshRequest's write function between beginStructure and endStructure.
 */
package auth

import com.bt.barex.core.network.RefreshRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object RefreshRequestSerializer : GeneratedSerializer<RefreshRequest> {
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.bt.barex.core.network.RefreshRequest", this, 1).apply {
                // This element is not optional, unlike every ProblemDetail element, and
                // childSerializers gives it a non-null StringSerializer to match.
                addElement("refreshToken", false)
            }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer
    )

    override fun deserialize(decoder: Decoder): RefreshRequest {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // bit mask of the elements that were read
        var seen = 1
        var refreshToken: String? = null

        if (compositeDecoder.decodeSequentially()) {
            // decodeStringElement returns a non-null String, so on this path refreshToken is
            // always set.
            refreshToken = compositeDecoder.decodeStringElement(descriptor, 0)
        } else {
            seen = 0
            while (true) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    0 -> {
                        refreshToken = compositeDecoder.decodeStringElement(descriptor, 0)
                        // A mask value of 1 marks index 0 as read; if the key never arrives, the
                        // mask stays 0 and refreshToken stays null.
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        return RefreshRequest(seen, refreshToken, null)
    }

    override fun serialize(encoder: Encoder, value: RefreshRequest) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        RefreshRequest.`write$Self$network_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
