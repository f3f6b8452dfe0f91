/*
 * Converts ProblemDetailsDto to and from a structured format with eight optional elements, so any
 * subset of them, including none, can appear in the input. The descriptor fixes each element's
 * name and index, and deserialize and serialize both address elements by those indices. The order
 * in the descriptor, in childSerializers and in the constructor call must therefore agree.
 * Decoding either reads all eight in order when the decoder reports sequential mode, or loops over
 * whatever indices the decoder returns. Encoding skips a null element unless the format asks for
 * defaults to be written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package auth.serializers

import com.bt.barex.data.remote.auth.model.ProblemDetailsDto
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [ProblemDetailsDto]; every element is optional.
 */
@OptIn(InternalSerializationApi::class)
object ProblemDetailsDtoSerializer : GeneratedSerializer<ProblemDetailsDto> {
    /**
     * The eight elements are registered with optional set to true, so an input that lacks any of
     * them still decodes. Index order here runs from type at 0 to traceId at 7, and every index
     * literal below depends on it.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.auth.model.ProblemDetailsDto", this, 8).apply {
            addElement("type", true)
            addElement("title", true)
            addElement("status", true)
            addElement("detail", true)
            addElement("instance", true)
            addElement("errors", true)
            addElement("code", true)
            addElement("traceId", true)
        }

    /**
     * Returns one nullable serializer per element in index order. Element 5 takes entry 5 of a
     * local array, the map of string to list of string, and makes it nullable.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        Int.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        ((arrayOf<KSerializer<*>>(StringSerializer, StringSerializer, IntSerializer, StringSerializer, StringSerializer, MapSerializer(StringSerializer, ListSerializer(StringSerializer)), StringSerializer, StringSerializer) as Array<KSerializer<Any>>)[5] as KSerializer<Any>).nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ProblemDetailsDto {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // Only entry 5, the map serializer for errors, is read from this array. The casts let it
        // be passed to the decoder as a typed strategy.
        val childSerializers = (arrayOf<KSerializer<*>>(StringSerializer, StringSerializer, IntSerializer, StringSerializer, StringSerializer, MapSerializer(StringSerializer, ListSerializer(StringSerializer)), StringSerializer, StringSerializer) as Array<KSerializer<Any>>)
        // Bit mask of the elements that were present in the input
        var seen = 0
        // Every element starts as null, which is also the value the DTO gets for any element the
        // input leaves out, since no element is required.
        var type: String? = null
        var title: String? = null
        var status: Int? = null
        var detail: String? = null
        var instance: String? = null
        var errors: Map<String, List<String>>? = null
        var code: String? = null
        var traceId: String? = null
        // In sequential mode the decoder supplies all elements in descriptor order, so each is
        // read once with no previous value and seen gets all eight bits, 0xFF.
        if (composite.decodeSequentially()) {
            type = composite.decodeNullableSerializableElement(desc, 0, String.serializer(), null)
            title = composite.decodeNullableSerializableElement(desc, 1, String.serializer(), null)
            status = composite.decodeNullableSerializableElement(desc, 2, Int.serializer(), null)
            detail = composite.decodeNullableSerializableElement(desc, 3, String.serializer(), null)
            instance = composite.decodeNullableSerializableElement(desc, 4, String.serializer(), null)
            errors = composite.decodeNullableSerializableElement(desc, 5, childSerializers[5] as DeserializationStrategy<Map<String, List<String>>?>, null)
            code = composite.decodeNullableSerializableElement(desc, 6, String.serializer(), null)
            traceId = composite.decodeNullableSerializableElement(desc, 7, String.serializer(), null)
            seen = 0xFF
        } else {
            // Otherwise the decoder returns element indices in input order until DECODE_DONE. Each
            // branch passes the current value as the previous one and sets its own bit; for
            // example, index 5 sets 0x20. An index outside 0 to 7 raises UnknownFieldException.
            while (true) {
                when (val index = composite.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        type = composite.decodeNullableSerializableElement(desc, 0, String.serializer(), type)
                        seen = seen or 0x01
                    }
                    1 -> {
                        title = composite.decodeNullableSerializableElement(desc, 1, String.serializer(), title)
                        seen = seen or 0x02
                    }
                    2 -> {
                        status = composite.decodeNullableSerializableElement(desc, 2, Int.serializer(), status)
                        seen = seen or 0x04
                    }
                    3 -> {
                        detail = composite.decodeNullableSerializableElement(desc, 3, String.serializer(), detail)
                        seen = seen or 0x08
                    }
                    4 -> {
                        instance = composite.decodeNullableSerializableElement(desc, 4, String.serializer(), instance)
                        seen = seen or 0x10
                    }
                    5 -> {
                        errors = composite.decodeNullableSerializableElement(desc, 5, childSerializers[5] as DeserializationStrategy<Map<String, List<String>>?>, errors)
                        seen = seen or 0x20
                    }
                    6 -> {
                        code = composite.decodeNullableSerializableElement(desc, 6, String.serializer(), code)
                        seen = seen or 0x40
                    }
                    7 -> {
                        traceId = composite.decodeNullableSerializableElement(desc, 7, String.serializer(), traceId)
                        seen = seen or 0x80
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // seen is not checked after endStructure because every element is optional. The
        // constructor gets the eight values in descriptor order.
        composite.endStructure(desc)
        return ProblemDetailsDto(type, title, status, detail, instance, errors, code, traceId)
    }

    override fun serialize(encoder: Encoder, value: ProblemDetailsDto) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // Each element is written only when it is non-null or when shouldEncodeElementDefault
        // returns true for its index. When that check is false, a null status produces no status
        // element at all.
        if (composite.shouldEncodeElementDefault(desc, 0) || value.type != null) composite.encodeNullableSerializableElement(desc, 0, StringSerializer, value.type)
        if (composite.shouldEncodeElementDefault(desc, 1) || value.title != null) composite.encodeNullableSerializableElement(desc, 1, StringSerializer, value.title)
        if (composite.shouldEncodeElementDefault(desc, 2) || value.status != null) composite.encodeNullableSerializableElement(desc, 2, IntSerializer, value.status)
        if (composite.shouldEncodeElementDefault(desc, 3) || value.detail != null) composite.encodeNullableSerializableElement(desc, 3, StringSerializer, value.detail)
        if (composite.shouldEncodeElementDefault(desc, 4) || value.instance != null) composite.encodeNullableSerializableElement(desc, 4, StringSerializer, value.instance)
        // errors is written with a new serializer for a map of string to list of string, which
        // matches the element 5 serializer used for decoding.
        if (composite.shouldEncodeElementDefault(desc, 5) || value.errors != null) composite.encodeNullableSerializableElement(desc, 5, MapSerializer(StringSerializer, ListSerializer(StringSerializer)), value.errors)
        if (composite.shouldEncodeElementDefault(desc, 6) || value.code != null) composite.encodeNullableSerializableElement(desc, 6, StringSerializer, value.code)
        if (composite.shouldEncodeElementDefault(desc, 7) || value.traceId != null) composite.encodeNullableSerializableElement(desc, 7, StringSerializer, value.traceId)
        composite.endStructure(desc)
    }
}
