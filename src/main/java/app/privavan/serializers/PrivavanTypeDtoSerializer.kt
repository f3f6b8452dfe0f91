/*
 * Converts PrivavanTypeDto to and from any kotlinx.serialization format as a structure of three
 * required elements: a String id, a Long code and a nullable String name. The descriptor built in
 * init names the elements, and childSerializers supplies their serializers in index order.
 * deserialize accepts the elements in whatever order the decoder reports them and tracks them in a
 * bit mask, while serialize writes all three in index order. PrivavanTypeResponseDtoSerializer
 * uses this object for each item of its list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.privavan.serializers

import com.bt.barex.data.remote.privavan.model.PrivavanTypeDto
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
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
 * Serializer for PrivavanTypeDto. Element indices 0, 1 and 2 stand for id, code and name throughout
 * this object.
 */
@OptIn(InternalSerializationApi::class)
object PrivavanTypeDtoSerializer : GeneratedSerializer<PrivavanTypeDto> {
    /**
     * Assigned once in init and read by every method, so the encoder, the decoder and the
     * missing-field report share the same element names and indices.
     */
    override val descriptor: SerialDescriptor
    
    init {
        val serialDesc = PluginGeneratedSerialDescriptor("com.bt.barex.data.remote.privavan.model.PrivavanTypeDto", this, 3)
        // The false flag marks each element as not optional, so an absent id, code or name counts
        // as missing, even though name may hold null.
        serialDesc.addElement("id", false)
        serialDesc.addElement("code", false)
        serialDesc.addElement("name", false)
        descriptor = serialDesc
    }
    
    /**
     * The descriptor takes each element's descriptor from this array, so its order must stay id,
     * code, name to match the indices used below.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), Long.serializer(), String.serializer().nullable)
    }
    
    override fun deserialize(decoder: Decoder): PrivavanTypeDto {
        // Bit i is set once element i has been read
        var bitMask = 0
        var localId: String? = null
        var localCode: Long = 0L
        var localName: String? = null
        val localDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(localDescriptor)
        var doDecode = true
        // In sequential mode the decoder supplies every element in index order, so each one is
        // read once without asking for an index; the mask is still filled so the check below
        // passes.
        if (compositeDecoder.decodeSequentially()) {
             localId = compositeDecoder.decodeStringElement(localDescriptor, 0)
            bitMask = bitMask or (1)
             localCode = compositeDecoder.decodeLongElement(localDescriptor, 1)
            bitMask = bitMask or (2)
             // null is passed as the previous value because nothing has been read yet.
             localName = compositeDecoder.decodeNullableSerializableElement(localDescriptor, 2, String.serializer(), null)
            bitMask = bitMask or (4)
        } else {
            while (doDecode) {
                when(val index = compositeDecoder.decodeElementIndex(localDescriptor)) {
                    CompositeDecoder.DECODE_DONE -> doDecode = false
                    0 ->  {
                        localId = compositeDecoder.decodeStringElement(localDescriptor, 0)
                        bitMask = bitMask or (1)
                    }
                    1 ->  {
                        localCode = compositeDecoder.decodeLongElement(localDescriptor, 1)
                        bitMask = bitMask or (2)
                    }
                    2 ->  {
                        // The name read so far is passed as the previous value; a repeated key for
                        // id or code simply overwrites the earlier value.
                        localName = compositeDecoder.decodeNullableSerializableElement(localDescriptor, 2, String.serializer(), localName)
                        bitMask = bitMask or (4)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(localDescriptor)
        // Example: input with id and name but no code leaves bitMask at 1 or 4 = 5; 5 and 7 is 5,
        // not 7, so throwMissingFieldException reports code as missing.
        if ((bitMask and 0x7) != 0x7) throwMissingFieldException(bitMask, 0x7, localDescriptor)
        // Passing the mask check means index 0 was read, so localId has been assigned a String by
        // this point.
        return PrivavanTypeDto(localId!!, localCode, localName)
    }
    
    /**
     * Writes all three elements in index order; a null name goes through
     * encodeNullableSerializableElement with StringSerializer.
     */
    override fun serialize(encoder: Encoder, value: PrivavanTypeDto) {
        val localDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(localDescriptor)
        compositeEncoder.encodeStringElement(localDescriptor, 0, value.id)
        compositeEncoder.encodeLongElement(localDescriptor, 1, value.code)
        compositeEncoder.encodeNullableSerializableElement(localDescriptor, 2, StringSerializer, value.name)
        compositeEncoder.endStructure(localDescriptor)
    }
}
