/*
 * Converts WaybillResponseDto to and from a structured format as six optional, nullable sections:
 * metadata, route, vehicle, drivers, cargo and financial. Each section is delegated to its own
 * serializer, which is listed in childSerializers and called with the same index in deserialize
 * and serialize. Decoding therefore descends into nested structures on the one decoder. Metadata,
 * for instance, reaches WaybillMetadataResponseDtoSerializer and from there the state serializer.
 * deserialize opens the structure, fills six locals, closes it and builds the DTO; serialize
 * writes each non-null section in index order.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package waybill.serializers

import com.bt.barex.data.remote.waybill.model.WaybillCargoResponseDto
import com.bt.barex.data.remote.waybill.model.WaybillDriversResponseDto
import com.bt.barex.data.remote.waybill.model.WaybillFinancialResponseDto
import com.bt.barex.data.remote.waybill.model.WaybillMetadataResponseDto
import com.bt.barex.data.remote.waybill.model.WaybillResponseDto
import com.bt.barex.data.remote.waybill.model.WaybillRouteResponseDto
import com.bt.barex.data.remote.waybill.model.WaybillVehicleResponseDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object WaybillResponseDtoSerializer : GeneratedSerializer<WaybillResponseDto> {
        /**
         * Section keys receive indexes 0 to 5 in listing order. Each is optional, so a response
         * carrying only "metadata" and "route" decodes with the other four sections null.
         */
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "com.bt.barex.data.remote.waybill.model.WaybillResponseDto",
                this,
                6
            ).apply {
                addElement("metadata", true)
                addElement("route", true)
                addElement("vehicle", true)
                addElement("drivers", true)
                addElement("cargo", true)
                addElement("financial", true)
            }

        /**
         * Order must match the descriptor: metadata 0, route 1, vehicle 2, drivers 3, cargo 4,
         * financial 5. The nullable wrapper lets a section be an explicit null in the input as
         * well as absent.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                WaybillMetadataResponseDtoSerializer.nullable,
                WaybillRouteResponseDtoSerializer.nullable,
                WaybillVehicleResponseDtoSerializer.nullable,
                WaybillDriversResponseSerializer.nullable,
                WaybillCargoResponseSerializer.nullable,
                WaybillFinancialResponseSerializer.nullable
            )
        }

        override fun deserialize(decoder: Decoder): WaybillResponseDto {
            val compositeDecoder = decoder.beginStructure(descriptor)
            // Only metadata is initialized here. The other five are left unassigned and must be
            // given a value on both branches below before the constructor call reads them.
            var metadata: WaybillMetadataResponseDto? = null
            var route: WaybillRouteResponseDto?
            var vehicle: WaybillVehicleResponseDto?
            var drivers: WaybillDriversResponseDto?
            var cargo: WaybillCargoResponseDto?
            var financial: WaybillFinancialResponseDto?
            var bitMask = 0
            // The sequential check is made inline here; when it returns true, the six sections are
            // read in index order with no key lookups.
            if (compositeDecoder.decodeSequentially()) {
                // Each nested read hands the decoder to the section serializer, which reads the
                // entire inner structure before control returns here for the next section.
                metadata = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    0,
                    WaybillMetadataResponseDtoSerializer,
                    null
                )
                route = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    1,
                    WaybillRouteResponseDtoSerializer,
                    null
                )
                vehicle = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    2,
                    WaybillVehicleResponseDtoSerializer,
                    null
                )
                drivers = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    3,
                    WaybillDriversResponseSerializer,
                    null
                )
                cargo = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    4,
                    WaybillCargoResponseSerializer,
                    null
                )
                financial = compositeDecoder.decodeNullableSerializableElement(
                    descriptor,
                    5,
                    WaybillFinancialResponseSerializer,
                    null
                )
                bitMask = 63
            } else {
                // Required because these five have no initializer. They must be null before the
                // loop can pass them as previousValue, and any section the input omits stays null
                // through to the return.
                route = null
                vehicle = null
                drivers = null
                cargo = null
                financial = null
                var reading = true
                var decodePos = 0
                while (reading) {
                    // Values 0 to 5 select a section, -1 ends the loop, and any other value throws
                    // UnknownFieldException. For {"cargo": {...}, "metadata": {...}} the loop sees
                    // 4, 0, -1, since the order follows the input, not the descriptor.
                    decodePos = compositeDecoder.decodeElementIndex(descriptor)
                    when (decodePos) {
                        -1 -> {
                            reading = false
                            continue
                        }
                        0 -> {
                            // The current metadata goes in as previousValue and the returned
                            // object replaces it, so if index 0 is reported twice the second read
                            // is kept.
                            metadata = compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                0,
                                WaybillMetadataResponseDtoSerializer,
                                metadata
                            )
                            bitMask = bitMask or 1
                        }
                        1 -> {
                            route = compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                1,
                                WaybillRouteResponseDtoSerializer,
                                route
                            )
                            bitMask = bitMask or 2
                        }
                        2 -> {
                            vehicle = compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                2,
                                WaybillVehicleResponseDtoSerializer,
                                vehicle
                            )
                            bitMask = bitMask or 4
                        }
                        3 -> {
                            drivers = compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                3,
                                WaybillDriversResponseSerializer,
                                drivers
                            )
                            bitMask = bitMask or 8
                        }
                        4 -> {
                            cargo = compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                4,
                                WaybillCargoResponseSerializer,
                                cargo
                            )
                            bitMask = bitMask or 16
                        }
                        5 -> {
                            financial = compositeDecoder.decodeNullableSerializableElement(
                                descriptor,
                                5,
                                WaybillFinancialResponseSerializer,
                                financial
                            )
                            bitMask = bitMask or 32
                        }
                        else -> throw UnknownFieldException(decodePos)
                    }
                }
            }
            // Closes the outer structure only after every nested section has closed its own, which
            // keeps the begin and end calls paired.
            compositeDecoder.endStructure(descriptor)
            // Sections are passed positionally in index order. By this point every local has been
            // assigned on whichever branch ran.
            return WaybillResponseDto(
                metadata,
                route,
                vehicle,
                drivers,
                cargo,
                financial,
            )
        }

        override fun serialize(encoder: Encoder, value: WaybillResponseDto) {
            val compositeEncoder = encoder.beginStructure(descriptor)
            // Sections are written in index order, each only if it is non-null or the encoder asks
            // for defaults. With defaults off, a DTO with only metadata produces one "metadata"
            // key, whose object is written by the metadata serializer.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.metadata != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 0, WaybillMetadataResponseDtoSerializer, value.metadata)
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.route != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 1, WaybillRouteResponseDtoSerializer, value.route)
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.vehicle != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 2, WaybillVehicleResponseDtoSerializer, value.vehicle)
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.drivers != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 3, WaybillDriversResponseSerializer, value.drivers)
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.cargo != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 4, WaybillCargoResponseSerializer, value.cargo)
            // This is the last section written; endStructure must follow it so that the outer
            // object is closed after all the nested ones.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.financial != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 5, WaybillFinancialResponseSerializer, value.financial)
            compositeEncoder.endStructure(descriptor)
        }
    }
