/*
 * Reads and writes a WaybillRouteResponseDto as a structure with two optional, nullable fields,
 * "origin" and "destination". Both fields are handed to WaybillRouteEndpointResponseDtoSerializer.
 * The cached descriptor fixes the element order, with origin at index 0 and destination at 1, and
 * deserialize, serialize and childSerializers all address the fields by those indexes, so the
 * three must change together. Decoding either reads both slots in order or loops over whatever
 * keys the input holds, and fields absent from the input stay null. Encoding leaves out a null
 * field unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package waybill.serializers

import kotlinx.serialization.builtins.nullable

object WaybillRouteResponseDtoSerializer : kotlinx.serialization.internal.GeneratedSerializer<com.bt.barex.data.remote.waybill.model.WaybillRouteResponseDto> {
    /**
     * The descriptor is built once and shared by every call. The true flag on each addElement
     * marks the field optional, so input that lacks the field still decodes.
     */
    private val cachedDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
        "com.bt.barex.data.remote.waybill.model.WaybillRouteResponseDto",
        WaybillRouteResponseDtoSerializer, 2).apply { 
        addElement("origin", true)
        addElement("destination", true)
    }
    
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
        get(): kotlinx.serialization.descriptors.SerialDescriptor = cachedDescriptor
    
    /**
     * Slot positions must match the descriptor. Both slots wrap the endpoint serializer with
     * nullable because either field may be null.
     */
    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = kotlin.arrayOf(WaybillRouteEndpointResponseDtoSerializer.nullable,
            WaybillRouteEndpointResponseDtoSerializer.nullable)
    
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): com.bt.barex.data.remote.waybill.model.WaybillRouteResponseDto {
        var compositeDecoder: kotlinx.serialization.encoding.CompositeDecoder = decoder.beginStructure(this.descriptor)
        // index serves only as a loop flag: it stays 1 until decodeElementIndex reports the end of
        // the structure with -1.
        var index: Int = 1
        var bitMask: Int = 0
        var origin: com.bt.barex.data.remote.waybill.model.WaybillRouteEndpointResponseDto? = null
        var destination: com.bt.barex.data.remote.waybill.model.WaybillRouteEndpointResponseDto? = null
        // This branch runs when the decoder states that every element comes in descriptor order,
        // so both slots are read by index without asking which key comes next.
        if (compositeDecoder.decodeSequentially()) {
            var decodedOrigin: com.bt.barex.data.remote.waybill.model.WaybillRouteEndpointResponseDto? = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 0, WaybillRouteEndpointResponseDtoSerializer, origin)
            bitMask = bitMask or 1
            var decodedDestination: com.bt.barex.data.remote.waybill.model.WaybillRouteEndpointResponseDto? = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 1, WaybillRouteEndpointResponseDtoSerializer, destination)
            bitMask = bitMask or 2
            origin = decodedOrigin
            destination = decodedDestination
        } else {
            do {
                val elementIndex = compositeDecoder.decodeElementIndex(this.descriptor)
                if (elementIndex != -1) {
                    // For input such as {"destination": {...}} the loop sees index 1, then -1, and
                    // origin stays null. An index outside 0..1 throws UnknownFieldException.
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            throw kotlinx.serialization.UnknownFieldException(elementIndex)
                        } else {
                            destination = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 1, WaybillRouteEndpointResponseDtoSerializer, destination)
                            bitMask = bitMask or 2
                        }
                    } else {
                        origin = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 0, WaybillRouteEndpointResponseDtoSerializer, origin)
                        bitMask = bitMask or 1
                    }
                } else {
                    index = 0
                }
            } while (index != 0)
        }
        // This closes the structure opened by beginStructure and must follow the last element
        // read.
        compositeDecoder.endStructure(this.descriptor)
        return com.bt.barex.data.remote.waybill.model.WaybillRouteResponseDto(origin, destination)
    }
    
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: com.bt.barex.data.remote.waybill.model.WaybillRouteResponseDto) {
        var compositeEncoder: kotlinx.serialization.encoding.CompositeEncoder = encoder.beginStructure(this.descriptor)
        if (compositeEncoder.shouldEncodeElementDefault(this.descriptor, 0) || value.origin != null) compositeEncoder.encodeNullableSerializableElement(this.descriptor, 0, WaybillRouteEndpointResponseDtoSerializer, value.origin)
        if (compositeEncoder.shouldEncodeElementDefault(this.descriptor, 1) || value.destination != null) compositeEncoder.encodeNullableSerializableElement(this.descriptor, 1, WaybillRouteEndpointResponseDtoSerializer, value.destination)
        compositeEncoder.endStructure(this.descriptor)
    }
}
