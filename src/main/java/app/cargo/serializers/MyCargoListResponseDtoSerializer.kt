/*
 * Converts MyCargoListResponseDto to and from a structure with two required elements: "data", a
 * nullable list whose items go through MyCargoDataDtoSerializer, and "meta", handled by
 * MyCargoListMetaDtoSerializer. childSerializers, deserialize and serialize each rebuild a small
 * serializer array on every call. Each takes the list serializer from index 0 and uses unchecked
 * casts to fit it to the element's type. Decoding follows a fixed-order or keyed path with a
 * two-bit mask that must be full before the object is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.MyCargoListMetaDto
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import com.bt.barex.data.remote.cargo.model.MyCargoListResponseDto
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** [GeneratedSerializer] for [MyCargoListResponseDto]. */
@OptIn(InternalSerializationApi::class)
object MyCargoListResponseDtoSerializer : GeneratedSerializer<MyCargoListResponseDto> {

    /**
     * Both elements are non-optional. "data" may carry an explicit null, but its key must appear,
     * and "meta" must appear and decode to a value.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bt.barex.data.remote.cargo.model.MyCargoListResponseDto",
        this,
        2
    ).apply {
        addElement("data", isOptional = false)
        addElement("meta", isOptional = false)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 0 of this array is the list serializer, which is wrapped with nullable below. The
        // meta entry returned is MyCargoListMetaDtoSerializer.
        val serializers = (arrayOf<KSerializer<*>>(ListSerializer(MyCargoDataDtoSerializer), MyCargoListMetaDto.serializer()) as Array<KSerializer<Any>>)
        return arrayOf<KSerializer<*>>(
            (serializers[0] as KSerializer<Any>).nullable,
            MyCargoListMetaDtoSerializer
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): MyCargoListResponseDto {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        var ok = true
        // bit mask of the elements read
        var seen = 0
        // The array is rebuilt on each call. Element 0 is read through index 0, cast to a strategy
        // for a nullable List<*>, while meta uses MyCargoListMetaDtoSerializer directly.
        val serializers = (arrayOf<KSerializer<*>>(ListSerializer(MyCargoDataDtoSerializer), MyCargoListMetaDto.serializer()) as Array<KSerializer<Any>>)
        var data: List<*>? = null
        var meta: MyCargoListMetaDto? = null
        if (dec.decodeSequentially()) {
            data = dec.decodeNullableSerializableElement(
                desc,
                0,
                serializers[0] as DeserializationStrategy<List<*>?>,
            )
            meta = dec.decodeSerializableElement(
                desc,
                1,
                MyCargoListMetaDtoSerializer,
            )
            // 3 sets bit 0 for data and bit 1 for meta, which is the full mask checked after
            // endStructure.
            seen = 3
        } else {
            while (ok) {
                val i = dec.decodeElementIndex(desc)
                when (i) {
                    CompositeDecoder.DECODE_DONE -> ok = false
                    0 -> {
                        // On a repeated "data" key, the list decoded so far is passed to the list
                        // serializer as the previous value.
                        data = dec.decodeNullableSerializableElement(
                            desc,
                            0,
                            serializers[0] as DeserializationStrategy<List<*>?>,
                            data,
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        meta = dec.decodeSerializableElement(
                            desc,
                            1,
                            MyCargoListMetaDtoSerializer,
                            meta,
                        )
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(desc)
        // data can be null from an explicit null or from a missing key, and only bit 0 of seen
        // tells the two apart.
        if ((seen and 0x3) != 0x3) throwMissingFieldException(seen, 0x3, desc)
        // The unchecked cast gives the list its element type, which matches because its items were
        // decoded by MyCargoDataDtoSerializer. meta!! holds because bit 1 is set only after meta
        // is decoded. Example: "data": null with a meta object gives seen 3 and an object whose
        // data is null.
        return MyCargoListResponseDto(data as List<com.bt.barex.data.remote.cargo.model.MyCargoDataDto>?, meta!!)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: MyCargoListResponseDto) {
        val desc = descriptor
        val enc = encoder.beginStructure(desc)
        val serializers = (arrayOf<KSerializer<*>>(ListSerializer(MyCargoDataDtoSerializer), MyCargoListMetaDto.serializer()) as Array<KSerializer<Any>>)
        // Element 0 goes through the nullable encode call, so a null list is passed to the encoder
        // as null, and meta is then always written.
        enc.encodeNullableSerializableElement(desc, 0, serializers[0] as KSerializer<List<*>>, value.data)
        enc.encodeSerializableElement(desc, 1, MyCargoListMetaDtoSerializer, value.meta)
        enc.endStructure(desc)
    }

}
