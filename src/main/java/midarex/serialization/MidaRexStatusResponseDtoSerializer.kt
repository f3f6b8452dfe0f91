/*
 * Converts MidaRexStatusResponseDto to and from any kotlinx.serialization format through a
 * hand-written GeneratedSerializer object. The descriptor fixes thirteen element names and their
 * indices, 0 to 12. childSerializers, deserialize and serialize all rely on that same index order,
 * so a field moved in one place must move in all of them. deserialize fills thirteen local
 * nullable variables, records in a bit mask which keys it saw, rejects input where any key is
 * absent, and only then calls the constructor positionally. serialize writes every field, null or
 * not, so its output always carries all thirteen keys that deserialize demands.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package midarex.serialization

import com.bt.barex.data.remote.midarex.model.MidaRexStatusResponseDto
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.serializer

/**
 * Opt-in is needed because the object implements the internal GeneratedSerializer interface and
 * calls internal helpers such as throwMissingFieldException.
 */
@InternalSerializationApi
object MidaRexStatusResponseDtoSerializer : GeneratedSerializer<MidaRexStatusResponseDto> {

    /**
     * Element names are the wire keys the decoder matches when it returns indices. All thirteen
     * are marked non-optional, so even though every field type is nullable, each key must be
     * present in the input; its value may be null, but an absent key makes deserialize throw.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.midarex.model.MidaRexStatusResponseDto", this, 13).apply {
            addElement("request-id", isOptional = false)
            addElement("status", isOptional = false)
            addElement("status-name", isOptional = false)
            addElement("is-finished", isOptional = false)
            addElement("is-success", isOptional = false)
            addElement("distance", isOptional = false)
            addElement("price", isOptional = false)
            addElement("price-formatted", isOptional = false)
            addElement("message", isOptional = false)
            addElement("error-code", isOptional = false)
            addElement("retry-count", isOptional = false)
            addElement("created-at-utc", isOptional = false)
            addElement("completed-at-utc", isOptional = false)
        }

    /**
     * Returns one serializer per element in descriptor index order, each wrapped with nullable
     * because every DTO property accepts null; keep this array in step with the descriptor when
     * adding or reordering fields.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            serializer<String>().nullable,
            serializer<Int>().nullable,
            serializer<String>().nullable,
            serializer<Boolean>().nullable,
            serializer<Boolean>().nullable,
            serializer<Int>().nullable,
            serializer<Long>().nullable,
            serializer<String>().nullable,
            serializer<String>().nullable,
            serializer<String>().nullable,
            serializer<Int>().nullable,
            serializer<String>().nullable,
            serializer<String>().nullable,
        )
    }

    /**
     * Reads one structure and builds the DTO only after every one of the thirteen keys has been
     * seen.
     */
    override fun deserialize(decoder: Decoder): MidaRexStatusResponseDto = decoder.decodeStructure(descriptor) {
        // Each variable starts as null, which is also a legitimate decoded value, so the variables
        // alone cannot tell an absent key from an explicit null; the mask below records presence
        // separately.
        var requestId: String? = null
        var status: Int? = null
        var statusName: String? = null
        var isFinished: Boolean? = null
        var isSuccess: Boolean? = null
        var distance: Int? = null
        var price: Long? = null
        var priceFormatted: String? = null
        var message: String? = null
        var errorCode: String? = null
        var retryCount: Int? = null
        var createdAtUtc: String? = null
        var completedAtUtc: String? = null

        // one bit per element that was read
        var bitMask0 = 0

        // Sequential mode applies when the decoder promises all elements in index order with none
        // skipped, so each element is read once and all thirteen bits are set together:
        // 0b0001_1111_1111_1111 is 0x1fff.
        if (decodeSequentially()) {
            requestId = decodeNullableSerializableElement(descriptor, 0, serializer<String>())
            status = decodeNullableSerializableElement(descriptor, 1, serializer<Int>())
            statusName = decodeNullableSerializableElement(descriptor, 2, serializer<String>())
            isFinished = decodeNullableSerializableElement(descriptor, 3, serializer<Boolean>())
            isSuccess = decodeNullableSerializableElement(descriptor, 4, serializer<Boolean>())
            distance = decodeNullableSerializableElement(descriptor, 5, serializer<Int>())
            price = decodeNullableSerializableElement(descriptor, 6, serializer<Long>())
            priceFormatted = decodeNullableSerializableElement(descriptor, 7, serializer<String>())
            message = decodeNullableSerializableElement(descriptor, 8, serializer<String>())
            errorCode = decodeNullableSerializableElement(descriptor, 9, serializer<String>())
            retryCount = decodeNullableSerializableElement(descriptor, 10, serializer<Int>())
            createdAtUtc = decodeNullableSerializableElement(descriptor, 11, serializer<String>())
            completedAtUtc = decodeNullableSerializableElement(descriptor, 12, serializer<String>())
            bitMask0 = 0b0001_1111_1111_1111
        } else {
            @Suppress("LocalVariableName")
            while (true) {
                @Suppress("LocalVariableName")
                val _index = decodeElementIndex(descriptor)
                // Keys may arrive in any order. Index n sets bit 1 shl n, and a key seen twice
                // sets the same bit again while the variable takes the later value.
                when (_index) {
                    0 -> {
                        // The value read so far is passed as the previous value, so the element
                        // serializer has it available when the same key repeats.
                        requestId = decodeNullableSerializableElement(descriptor, 0, serializer<String>(), requestId)
                        bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0000_0001
                    }
                    1 -> {
                        status = decodeNullableSerializableElement(descriptor, 1, serializer<Int>(), status)
                        bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0000_0010
                    }
                    2 -> {
                        statusName = decodeNullableSerializableElement(descriptor, 2, serializer<String>(), statusName)
                        bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0000_0100
                    }
                    3 -> {
                        isFinished = decodeNullableSerializableElement(descriptor, 3, serializer<Boolean>(), isFinished)
                        bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0000_1000
                    }
                    4 -> {
                        isSuccess = decodeNullableSerializableElement(descriptor, 4, serializer<Boolean>(), isSuccess)
                        bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0001_0000
                    }
                    5 -> {
                        distance = decodeNullableSerializableElement(descriptor, 5, serializer<Int>(), distance)
                        bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0010_0000
                    }
                    6 -> {
                        price = decodeNullableSerializableElement(descriptor, 6, serializer<Long>(), price)
                        bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_0100_0000
                    }
                    7 -> {
                        priceFormatted = decodeNullableSerializableElement(descriptor, 7, serializer<String>(), priceFormatted)
                        bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0000_1000_0000
                    }
                    8 -> {
                        message = decodeNullableSerializableElement(descriptor, 8, serializer<String>(), message)
                        bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0001_0000_0000
                    }
                    9 -> {
                        errorCode = decodeNullableSerializableElement(descriptor, 9, serializer<String>(), errorCode)
                        bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0010_0000_0000
                    }
                    10 -> {
                        retryCount = decodeNullableSerializableElement(descriptor, 10, serializer<Int>(), retryCount)
                        bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_0100_0000_0000
                    }
                    11 -> {
                        createdAtUtc = decodeNullableSerializableElement(descriptor, 11, serializer<String>(), createdAtUtc)
                        bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0000_1000_0000_0000
                    }
                    12 -> {
                        completedAtUtc = decodeNullableSerializableElement(descriptor, 12, serializer<String>(), completedAtUtc)
                        bitMask0 = bitMask0 or 0b0000_0000_0000_0000_0001_0000_0000_0000
                    }
                    // DECODE_DONE ends the loop; any other index outside 0..12 is rejected rather
                    // than ignored.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(_index)
                }
            }
        }

        // Example: input lacking only completed-at-utc leaves bit 12 clear, so bitMask0 is 0x0fff.
        // ANDing 0x0fff with 0x1fff gives 0x0fff, which differs from 0x1fff, so
        // throwMissingFieldException reports the missing name from the descriptor.
        if ((bitMask0 and 0x1fff) != 0x1fff) throwMissingFieldException(bitMask0, 0x1fff, descriptor)
        // Arguments are positional, so their order must match the DTO constructor's parameter
        // order, which here follows the descriptor indices.
        MidaRexStatusResponseDto(
            requestId,
            status,
            statusName,
            isFinished,
            isSuccess,
            distance,
            price,
            priceFormatted,
            message,
            errorCode,
            retryCount,
            createdAtUtc,
            completedAtUtc,
        )
    }

    /**
     * The elements are written with this same descriptor, so the element indices used there
     * must agree with the ones declared here.
     */
    override fun serialize(encoder: Encoder, value: MidaRexStatusResponseDto) = encoder.encodeStructure(descriptor) {
        // Nulls are written through encodeNullableSerializableElement rather than skipped, so a
        // round trip keeps all thirteen keys that deserialize requires.
        this.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.requestId)
        this.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.status)
        this.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.statusName)
        this.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer, value.isFinished)
        this.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer, value.isSuccess)
        this.encodeNullableSerializableElement(descriptor, 5, IntSerializer, value.distance)
        // LongSerializer here matches the Long child serializer at index 6; the other numeric
        // elements use IntSerializer and the flags use BooleanSerializer, mirroring
        // childSerializers.
        this.encodeNullableSerializableElement(descriptor, 6, LongSerializer, value.price)
        this.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.priceFormatted)
        this.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.message)
        this.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.errorCode)
        this.encodeNullableSerializableElement(descriptor, 10, IntSerializer, value.retryCount)
        this.encodeNullableSerializableElement(descriptor, 11, StringSerializer, value.createdAtUtc)
        this.encodeNullableSerializableElement(descriptor, 12, StringSerializer, value.completedAtUtc)
    }
}
