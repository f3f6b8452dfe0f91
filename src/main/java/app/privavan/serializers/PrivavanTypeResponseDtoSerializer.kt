/*
 * Converts PrivavanTypeResponseDto to and from a structure with two required keys, privavan-types
 * and total-count, either of which may hold null. deserialize uses the same bit-mask pattern as
 * PrivavanTypeDtoSerializer and hands every list item to that serializer through a ListSerializer,
 * so each item must still carry id, code and name. serialize writes both keys in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.privavan.serializers

import com.bt.barex.data.remote.privavan.model.PrivavanTypeDto
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import com.bt.barex.data.remote.privavan.model.PrivavanTypeResponseDto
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
 * Serializer for PrivavanTypeResponseDto. Index 0 is the type list and index 1 is the total count.
 */
@OptIn(InternalSerializationApi::class)
object PrivavanTypeResponseDtoSerializer : GeneratedSerializer<PrivavanTypeResponseDto> {
    /**
     * Set once in init and shared by every method, so the hyphenated serial names below are the
     * exact keys read and written.
     */
    override val descriptor: SerialDescriptor
    
    init {
        val serialDesc = PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.privavan.model.PrivavanTypeResponseDto", this, 2)
        // These keys contain hyphens, so input keys must match these spellings exactly; false
        // makes both keys required even when their values are null.
        serialDesc.addElement("privavan-types", false)
        serialDesc.addElement("total-count", false)
        descriptor = serialDesc
    }
    
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // The list serializer comes from PrivavanTypeResponseDto's own table and is cast without a
        // check, hence the suppression. Both elements accept null.
        return arrayOf(((arrayOf<KSerializer<*>>(ListSerializer(PrivavanTypeDtoSerializer), IntSerializer) as Array<KSerializer<Any>>)[0] as KSerializer<List<PrivavanTypeDto>>).nullable, Int.serializer().nullable)
    }
    
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): PrivavanTypeResponseDto {
        // Bit i is set once element i has been read
        var bitMask = 0
        var localPrivavanTypes: List<PrivavanTypeDto>? = null
        var localTotalCount: Int? = null
        val localDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(localDescriptor)
        var doDecode = true
        if (compositeDecoder.decodeSequentially()) {
             // Builds the two-entry serializer array, takes entry 0 (the ListSerializer over
             // PrivavanTypeDtoSerializer) and casts it to a nullable list strategy, so an explicit
             // null list decodes to null.
             localPrivavanTypes = compositeDecoder.decodeNullableSerializableElement(localDescriptor, 0, (arrayOf<KSerializer<*>>(ListSerializer(PrivavanTypeDtoSerializer), IntSerializer) as Array<KSerializer<Any>>)[0] as DeserializationStrategy<List<PrivavanTypeDto>?>, null)
            bitMask = bitMask or (1)
             // Int.serializer() returns the IntSerializer object that sits at entry 1 of the
             // array.
             localTotalCount = compositeDecoder.decodeNullableSerializableElement(localDescriptor, 1, Int.serializer(), null)
            bitMask = bitMask or (2)
        } else {
            while (doDecode) {
                when(val index = compositeDecoder.decodeElementIndex(localDescriptor)) {
                    CompositeDecoder.DECODE_DONE -> doDecode = false
                    0 ->  {
                        // This is the same lookup as the sequential path, except that the list
                        // read so far is handed over as the previous value.
                        localPrivavanTypes = compositeDecoder.decodeNullableSerializableElement(localDescriptor, 0, (arrayOf<KSerializer<*>>(ListSerializer(PrivavanTypeDtoSerializer), IntSerializer) as Array<KSerializer<Any>>)[0] as DeserializationStrategy<List<PrivavanTypeDto>?>, localPrivavanTypes)
                        bitMask = bitMask or (1)
                    }
                    1 ->  {
                        // A repeated total-count key replaces the count read earlier.
                        localTotalCount = compositeDecoder.decodeNullableSerializableElement(localDescriptor, 1, Int.serializer(), localTotalCount)
                        bitMask = bitMask or (2)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(localDescriptor)
        // Example: input with only total-count leaves bitMask at 2; 2 and 3 is 2, so the list key
        // is reported missing, whereas an explicit null list with a count sets 3 and passes.
        if ((bitMask and 0x3) != 0x3) throwMissingFieldException(bitMask, 0x3, localDescriptor)
        // Either field may be null here, and the constructor receives both unchanged.
        return PrivavanTypeResponseDto(localPrivavanTypes, localTotalCount)
    }
    
    /**
     * Writes both keys in index order through the nullable path, so a null list or count is handed
     * to the format as null; each list item is written by PrivavanTypeDtoSerializer.
     */
    override fun serialize(encoder: Encoder, value: PrivavanTypeResponseDto) {
        val localDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(localDescriptor)
        compositeEncoder.encodeNullableSerializableElement(localDescriptor, 0, ListSerializer(PrivavanTypeDtoSerializer), value.privavanTypes)
        compositeEncoder.encodeNullableSerializableElement(localDescriptor, 1, IntSerializer, value.totalCount)
        compositeEncoder.endStructure(localDescriptor)
    }
}
