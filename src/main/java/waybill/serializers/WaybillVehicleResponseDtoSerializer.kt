/*
 * Reads and writes a WaybillVehicleResponseDto, whose single optional, nullable field
 * "license-plate" is delegated to WaybillVehicleLicensePlateResponseDtoSerializer, so a vehicle
 * nests one plate structure inside its own. Decoding follows one of two paths: a sequential read
 * of index 0, or a keyed loop that stops at -1. If the key is missing the plate stays null, and
 * serialize leaves a null plate out unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package waybill.serializers

import kotlinx.serialization.builtins.nullable

object WaybillVehicleResponseDtoSerializer : kotlinx.serialization.internal.GeneratedSerializer<com.bt.barex.data.remote.waybill.model.WaybillVehicleResponseDto> {
    /**
     * The single element is marked optional, so an empty vehicle object decodes to a vehicle with
     * a null plate.
     */
    private val cachedDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
        "com.bt.barex.data.remote.waybill.model.WaybillVehicleResponseDto",
        WaybillVehicleResponseDtoSerializer, 1).apply { 
        addElement("license-plate", true)
    }
    
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
        get(): kotlinx.serialization.descriptors.SerialDescriptor = cachedDescriptor
    
    /**
     * Slot 0 must match the descriptor's only element, and it stays nullable because the plate may
     * be absent or null.
     */
    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = kotlin.arrayOf(WaybillVehicleLicensePlateResponseDtoSerializer.nullable)
    
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): com.bt.barex.data.remote.waybill.model.WaybillVehicleResponseDto {
        var compositeDecoder: kotlinx.serialization.encoding.CompositeDecoder = decoder.beginStructure(this.descriptor)
        var index: Int = 1
        var bitMask: Int = 0
        var licensePlate: com.bt.barex.data.remote.waybill.model.WaybillVehicleLicensePlateResponseDto? = null
        // Sequential decoding reads index 0 directly, and the plate's own fields are then read by
        // the nested plate serializer.
        if (compositeDecoder.decodeSequentially()) {
            val decodedLicensePlate: com.bt.barex.data.remote.waybill.model.WaybillVehicleLicensePlateResponseDto? = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 0, WaybillVehicleLicensePlateResponseDtoSerializer, licensePlate)
            licensePlate = decodedLicensePlate
            bitMask = bitMask or 1
        } else {
            do {
                val elementIndex = compositeDecoder.decodeElementIndex(this.descriptor)
                if (elementIndex != -1) {
                    // Any index other than 0 throws UnknownFieldException, because the plate is
                    // the only recognized field.
                    if (elementIndex != 0) {
                        throw kotlinx.serialization.UnknownFieldException(elementIndex)
                    } else {
                        val decodedLicensePlate: com.bt.barex.data.remote.waybill.model.WaybillVehicleLicensePlateResponseDto? = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 0, WaybillVehicleLicensePlateResponseDtoSerializer, licensePlate)
                        licensePlate = decodedLicensePlate
                        bitMask = bitMask or 1
                    }
                } else {
                    index = 0
                }
            } while (index != 0)
        }
        compositeDecoder.endStructure(this.descriptor)
        return com.bt.barex.data.remote.waybill.model.WaybillVehicleResponseDto(licensePlate)
    }
    
    /**
     * The field is written against this same descriptor, between beginStructure and
     * endStructure.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: com.bt.barex.data.remote.waybill.model.WaybillVehicleResponseDto) {
        var compositeEncoder: kotlinx.serialization.encoding.CompositeEncoder = encoder.beginStructure(this.descriptor)
        // A non-null plate is always written; a null one is written only when
        // shouldEncodeElementDefault is true.
        if (compositeEncoder.shouldEncodeElementDefault(this.descriptor, 0) || value.licensePlate != null) compositeEncoder.encodeNullableSerializableElement(this.descriptor, 0, WaybillVehicleLicensePlateResponseDtoSerializer, value.licensePlate)
        compositeEncoder.endStructure(this.descriptor)
    }
}
