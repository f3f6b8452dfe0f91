/*
 * Reads and writes a WaybillVehicleLicensePlateResponseDto as five optional, nullable strings
 * under the serial names "formatted", "region-code", "letter", "three-digits" and "series". Some
 * serial names differ from the property names: region-code feeds regionCode and three-digits feeds
 * threeDigits, so input keys must use the hyphenated form. Each field has a fixed index from 0 to
 * 4, shared by the descriptor, childSerializers, deserialize and serialize. Reordering one of
 * these without the others would route values into the wrong property.
 * WaybillVehicleResponseDtoSerializer uses this object for its license-plate field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package waybill.serializers

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.StringSerializer

object WaybillVehicleLicensePlateResponseDtoSerializer : kotlinx.serialization.internal.GeneratedSerializer<com.bt.barex.data.remote.waybill.model.WaybillVehicleLicensePlateResponseDto> {
    /**
     * All five elements are marked optional, so a plate object with any subset of keys, including
     * none, decodes, and the missing keys leave their fields null.
     */
    private val cachedDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
        "com.bt.barex.data.remote.waybill.model.WaybillVehicleLicensePlateResponseDto",
        WaybillVehicleLicensePlateResponseDtoSerializer, 5).apply { 
        addElement("formatted", true)
        addElement("region-code", true)
        addElement("letter", true)
        addElement("three-digits", true)
        addElement("series", true)
    }
    
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
        get(): kotlinx.serialization.descriptors.SerialDescriptor = cachedDescriptor
    
    /**
     * There is one nullable string serializer per descriptor slot, in the same order, so the count
     * must stay at five to match the descriptor.
     */
    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = kotlin.arrayOf(kotlinx.serialization.internal.StringSerializer.nullable,
            kotlinx.serialization.internal.StringSerializer.nullable,
            kotlinx.serialization.internal.StringSerializer.nullable,
            kotlinx.serialization.internal.StringSerializer.nullable,
            kotlinx.serialization.internal.StringSerializer.nullable)
    
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): com.bt.barex.data.remote.waybill.model.WaybillVehicleLicensePlateResponseDto {
        var compositeDecoder: kotlinx.serialization.encoding.CompositeDecoder = decoder.beginStructure(this.descriptor)
        // index is only a loop flag, cleared when decodeElementIndex returns -1 at the end of the
        // structure.
        var index: Int = 1
        var bitMask: Int = 0
        var formatted: kotlin.String? = null
        var regionCode: kotlin.String? = null
        var letter: kotlin.String? = null
        var threeDigits: kotlin.String? = null
        var series: kotlin.String? = null
        // When the decoder promises every element in descriptor order, all five are read by index
        // 0 to 4 with no key lookup.
        if (compositeDecoder.decodeSequentially()) {
            val decodedFormatted: kotlin.String? = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 0, kotlinx.serialization.internal.StringSerializer, formatted)
            formatted = decodedFormatted
            bitMask = bitMask or 1
            regionCode = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 1, kotlinx.serialization.internal.StringSerializer, regionCode)
            bitMask = bitMask or 2
            letter = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 2, kotlinx.serialization.internal.StringSerializer, letter)
            bitMask = bitMask or 4
            threeDigits = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 3, kotlinx.serialization.internal.StringSerializer, threeDigits)
            bitMask = bitMask or 8
            series = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 4, kotlinx.serialization.internal.StringSerializer, series)
            bitMask = bitMask or 16
        } else {
            do {
                // In the keyed path, fields may arrive in any order. For {"letter": "A", "series":
                // null} the loop gets 2, then 4, then -1. letter becomes "A", series stays null,
                // and the other three are never touched and remain null.
                val elementIndex = compositeDecoder.decodeElementIndex(this.descriptor)
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        if (elementIndex != 1) {
                            if (elementIndex != 2) {
                                if (elementIndex != 3) {
                                    if (elementIndex != 4) {
                                        // An index past 4 is rejected with UnknownFieldException.
                                        throw kotlinx.serialization.UnknownFieldException(elementIndex)
                                    } else {
                                        series = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 4, kotlinx.serialization.internal.StringSerializer, series)
                                        bitMask = bitMask or 16
                                    }
                                } else {
                                    threeDigits = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 3, kotlinx.serialization.internal.StringSerializer, threeDigits)
                                    bitMask = bitMask or 8
                                }
                            } else {
                                letter = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 2, kotlinx.serialization.internal.StringSerializer, letter)
                                bitMask = bitMask or 4
                            }
                        } else {
                            regionCode = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 1, kotlinx.serialization.internal.StringSerializer, regionCode)
                            bitMask = bitMask or 2
                        }
                    } else {
                        // A key seen twice is decoded twice, and the assignment keeps whatever the
                        // second read returns.
                        val decodedFormatted: kotlin.String? = compositeDecoder.decodeNullableSerializableElement(this.descriptor, 0, kotlinx.serialization.internal.StringSerializer, formatted)
                        formatted = decodedFormatted
                        bitMask = bitMask or 1
                    }
                } else {
                    index = 0
                }
            } while (index != 0)
        }
        // This must run after the last element so the decoder can close the structure it opened.
        compositeDecoder.endStructure(this.descriptor)
        return com.bt.barex.data.remote.waybill.model.WaybillVehicleLicensePlateResponseDto(formatted, regionCode, letter, threeDigits, series)
    }
    
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: com.bt.barex.data.remote.waybill.model.WaybillVehicleLicensePlateResponseDto) {
        var compositeEncoder: kotlinx.serialization.encoding.CompositeEncoder = encoder.beginStructure(this.descriptor)
        // A null field is written only when shouldEncodeElementDefault returns true, which lets a
        // format that encodes defaults emit it as null; otherwise the field is left out. A
        // non-null value is always written, and the same rule applies to the four lines below.
        if (compositeEncoder.shouldEncodeElementDefault(this.descriptor, 0) || value.formatted != null) compositeEncoder.encodeNullableSerializableElement(this.descriptor, 0, StringSerializer, value.formatted)
        if (compositeEncoder.shouldEncodeElementDefault(this.descriptor, 1) || value.regionCode != null) compositeEncoder.encodeNullableSerializableElement(this.descriptor, 1, StringSerializer, value.regionCode)
        if (compositeEncoder.shouldEncodeElementDefault(this.descriptor, 2) || value.letter != null) compositeEncoder.encodeNullableSerializableElement(this.descriptor, 2, StringSerializer, value.letter)
        if (compositeEncoder.shouldEncodeElementDefault(this.descriptor, 3) || value.threeDigits != null) compositeEncoder.encodeNullableSerializableElement(this.descriptor, 3, StringSerializer, value.threeDigits)
        if (compositeEncoder.shouldEncodeElementDefault(this.descriptor, 4) || value.series != null) compositeEncoder.encodeNullableSerializableElement(this.descriptor, 4, StringSerializer, value.series)
        compositeEncoder.endStructure(this.descriptor)
    }
}
