/*
 * Converts ProblemDetail values to and from any kotlinx.serialization format as eight optional
 * elements: seven nullable scalars and a nullable errors map. The descriptor fixes each element's
 * name and its index from 0 to 7, and childSerializers, deserialize and the per-index branches all
 * depend on that same order. Decoding reads the elements either all in order or key by key, and
 * records which indices arrived in a bit mask. It then passes that mask with the values to the
 * ProblemDetail constructor. Encoding leaves the element writes to ProblemDetail's own write
 * function.
 */
package auth

import com.bt.barex.core.network.ProblemDetail
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object ProblemDetailSerializer : GeneratedSerializer<ProblemDetail> {
    /**
     * Every element is marked optional, so input may leave out any key; a missing key leaves its
     * local at null and its mask bit clear.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.bt.barex.core.network.ProblemDetail", this, 8).apply {
                addElement("type", true)
                addElement("title", true)
                addElement("status", true)
                addElement("detail", true)
                addElement("instance", true)
                addElement("code", true)
                addElement("traceId", true)
                addElement("errors", true)
            }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only index 7 takes its serializer from ProblemDetail; the other seven are built here,
        // and their order in the array must match the descriptor indices.
        val serializers = ProblemDetail.`$childSerializers`
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            IntSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            (serializers[7] as KSerializer<Any>).nullable
        )
    }

    /**
     * Builds a ProblemDetail from whichever elements the decoder supplies, and throws
     * UnknownFieldException for any index outside 0 to 7.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ProblemDetail {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers = ProblemDetail.`$childSerializers`
        // bit mask of the elements that were read
        var seen = 0
        var type: String? = null
        var title: String? = null
        var status: Int? = null
        var detail: String? = null
        var instance: String? = null
        var code: String? = null
        var traceId: String? = null
        var errors: Map<String, String>? = null

        // A format that decodes sequentially delivers every element in index order, so each one is
        // read exactly once with no previous value.
        if (compositeDecoder.decodeSequentially()) {
            type = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            title = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            status = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer, null)
            detail = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
            instance = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, null)
            code = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, null)
            traceId = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, null)
            errors = compositeDecoder.decodeNullableSerializableElement(descriptor, 7,
                    serializers[7] as DeserializationStrategy<Map<String, String>?>, null)
            // 255 is 0xFF, one bit for each of the eight elements, because this path reads all of
            // them.
            seen = 255
        } else {
            // On the keyed path, indices come in any order until DECODE_DONE. For input with only
            // title and status, seen gets 0x2 plus 0x4, ending at 6.
            while (true) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    0 -> {
                        type = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, type)
                        seen = seen or 1
                    }
                    1 -> {
                        title = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, title)
                        seen = seen or 2
                    }
                    2 -> {
                        status = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer, status)
                        seen = seen or 4
                    }
                    3 -> {
                        detail = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, detail)
                        seen = seen or 0x8
                    }
                    4 -> {
                        instance = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, instance)
                        seen = seen or 0x10
                    }
                    5 -> {
                        code = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, code)
                        seen = seen or 0x20
                    }
                    6 -> {
                        traceId = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, traceId)
                        seen = seen or 0x40
                    }
                    7 -> {
                        // The errors map is read with ProblemDetail's own child serializer, the
                        // same one that childSerializers returns for index 7.
                        errors = compositeDecoder.decodeNullableSerializableElement(descriptor, 7,
                                serializers[7] as DeserializationStrategy<Map<String, String>?>, errors)
                        seen = seen or 0x80
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // On either path, endStructure has to come after the last element is read so the decoder
        // can close the enclosing object.
        compositeDecoder.endStructure(descriptor)
        // The mask comes first, then the eight values in descriptor order, and the last argument
        // is null.
        return ProblemDetail(seen, type, title, status, detail, instance, code, traceId, errors, null)
    }

    /**
     * beginStructure and endStructure wrap the output here, while ProblemDetail's write function
     * writes the elements between them.
     */
    override fun serialize(encoder: Encoder, value: ProblemDetail) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        ProblemDetail.`write$Self$network_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
