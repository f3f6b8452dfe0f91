/*
 * Converts a CargoDriverProposalDto to and from a structure of twelve named elements: an id
 * string, a driver and a truck handled by their own serializers, and nine nullable strings.
 * Element indexes 0 to 11 tie together the descriptor, childSerializers, the decode branches, the
 * constructor arguments and the write order in serialize, so a field that is added or moved must
 * change all of them together. Decoding collects values into local variables and marks each
 * element read in a 12-bit mask. The object is built only when every bit is set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.CargoDriverProposalDto
import kotlinx.serialization.internal.throwMissingFieldException
import com.bt.barex.data.remote.cargo.model.ProposalDriverDto
import com.bt.barex.data.remote.cargo.model.ProposalTruckDto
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

/** [GeneratedSerializer] for [CargoDriverProposalDto]. */
@OptIn(InternalSerializationApi::class)
object CargoDriverProposalDtoSerializer : GeneratedSerializer<CargoDriverProposalDto> {

    /**
     * All twelve elements are non-optional, so even a nullable field must be present in the input.
     * An explicit null is accepted, but a missing key such as "truck" makes decoding throw.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bt.barex.data.remote.cargo.model.CargoDriverProposalDto",
        this,
        12
    ).apply {
        addElement("id", isOptional = false)
        addElement("driver", isOptional = false)
        addElement("truck", isOptional = false)
        addElement("requestedAt", isOptional = false)
        addElement("callResult", isOptional = false)
        addElement("callResultText", isOptional = false)
        addElement("deliveryOutcome", isOptional = false)
        addElement("deliveryOutcomeText", isOptional = false)
        addElement("deliveryOutcomeConfirmedAt", isOptional = false)
        addElement("shipperConfirmation", isOptional = false)
        addElement("shipperConfirmationText", isOptional = false)
        addElement("shipperConfirmationChangedAt", isOptional = false)
    }

    /**
     * Lists one serializer per element in index order. Only id at index 0 is non-nullable, and
     * every other entry is wrapped with nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            ProposalDriverDtoSerializer.nullable,
            ProposalTruckDtoSerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): CargoDriverProposalDto {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        var ok = true
        // bit mask of the elements read
        var seen = 0
        // Each local stays null until its element is read. For the nullable fields, null is also a
        // valid decoded value, so the mask records whether a key appeared, not the local.
        var id: String? = null
        var driver: ProposalDriverDto? = null
        var truck: ProposalTruckDto? = null
        var requestedAt: String? = null
        var callResult: String? = null
        var callResultText: String? = null
        var deliveryOutcome: String? = null
        var deliveryOutcomeText: String? = null
        var deliveryOutcomeConfirmedAt: String? = null
        var shipperConfirmation: String? = null
        var shipperConfirmationText: String? = null
        var shipperConfirmationChangedAt: String? = null
        // The fixed-order path reads all twelve elements in index order with no key lookup,
        // relying on the decoder's report that they arrive in declared order.
        if (dec.decodeSequentially()) {
            id = dec.decodeStringElement(desc, 0)
            driver = dec.decodeNullableSerializableElement(
                desc,
                1,
                ProposalDriverDtoSerializer,
            )
            truck = dec.decodeNullableSerializableElement(
                desc,
                2,
                ProposalTruckDtoSerializer,
            )
            requestedAt = dec.decodeNullableSerializableElement(
                desc,
                3,
                String.serializer(),
            )
            callResult = dec.decodeNullableSerializableElement(
                desc,
                4,
                String.serializer(),
            )
            callResultText = dec.decodeNullableSerializableElement(
                desc,
                5,
                String.serializer(),
            )
            deliveryOutcome = dec.decodeNullableSerializableElement(
                desc,
                6,
                String.serializer(),
            )
            deliveryOutcomeText = dec.decodeNullableSerializableElement(
                desc,
                7,
                String.serializer(),
            )
            deliveryOutcomeConfirmedAt = dec.decodeNullableSerializableElement(
                desc,
                8,
                String.serializer(),
            )
            shipperConfirmation = dec.decodeNullableSerializableElement(
                desc,
                9,
                String.serializer(),
            )
            shipperConfirmationText = dec.decodeNullableSerializableElement(
                desc,
                10,
                String.serializer(),
            )
            shipperConfirmationChangedAt = dec.decodeNullableSerializableElement(
                desc,
                11,
                String.serializer(),
            )
            // 4095 is 0xfff, with the twelve low bits set, one per element, so the fixed-order
            // path always passes the completeness check.
            seen = 4095
        } else {
            while (ok) {
                // In the keyed path, elements may come in any order. Each branch stores its value
                // and sets bit 1 shl index, and an index outside 0 to 11 throws
                // UnknownFieldException.
                val i = dec.decodeElementIndex(desc)
                when (i) {
                    CompositeDecoder.DECODE_DONE -> ok = false
                    0 -> {
                        // A repeated "id" key overwrites the earlier string, because
                        // decodeStringElement takes no previous value.
                        id = dec.decodeStringElement(desc, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // The value decoded so far, null on first sight, is passed as the previous
                        // value so the element serializer has it when a key repeats.
                        driver = dec.decodeNullableSerializableElement(
                            desc,
                            1,
                            ProposalDriverDtoSerializer,
                            driver,
                        )
                        seen = seen or 2
                    }
                    2 -> {
                        truck = dec.decodeNullableSerializableElement(
                            desc,
                            2,
                            ProposalTruckDtoSerializer,
                            truck,
                        )
                        seen = seen or 4
                    }
                    3 -> {
                        requestedAt = dec.decodeNullableSerializableElement(
                            desc,
                            3,
                            String.serializer(),
                            requestedAt,
                        )
                        seen = seen or 8
                    }
                    4 -> {
                        callResult = dec.decodeNullableSerializableElement(
                            desc,
                            4,
                            String.serializer(),
                            callResult,
                        )
                        // From here the bits are written in hex: 0x10 is bit 4 for index 4, up to
                        // 0x800 for index 11.
                        seen = seen or 0x10
                    }
                    5 -> {
                        callResultText = dec.decodeNullableSerializableElement(
                            desc,
                            5,
                            String.serializer(),
                            callResultText,
                        )
                        seen = seen or 0x20
                    }
                    6 -> {
                        deliveryOutcome = dec.decodeNullableSerializableElement(
                            desc,
                            6,
                            String.serializer(),
                            deliveryOutcome,
                        )
                        seen = seen or 0x40
                    }
                    7 -> {
                        deliveryOutcomeText = dec.decodeNullableSerializableElement(
                            desc,
                            7,
                            String.serializer(),
                            deliveryOutcomeText,
                        )
                        seen = seen or 0x80
                    }
                    8 -> {
                        deliveryOutcomeConfirmedAt = dec.decodeNullableSerializableElement(
                            desc,
                            8,
                            String.serializer(),
                            deliveryOutcomeConfirmedAt,
                        )
                        seen = seen or 0x100
                    }
                    9 -> {
                        shipperConfirmation = dec.decodeNullableSerializableElement(
                            desc,
                            9,
                            String.serializer(),
                            shipperConfirmation,
                        )
                        seen = seen or 0x200
                    }
                    10 -> {
                        shipperConfirmationText = dec.decodeNullableSerializableElement(
                            desc,
                            10,
                            String.serializer(),
                            shipperConfirmationText,
                        )
                        seen = seen or 0x400
                    }
                    11 -> {
                        shipperConfirmationChangedAt = dec.decodeNullableSerializableElement(
                            desc,
                            11,
                            String.serializer(),
                            shipperConfirmationChangedAt,
                        )
                        seen = seen or 0x800
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // The structure is closed before the completeness check. For example, input with only "id"
        // and "driver" leaves seen at 1 or 2 = 3. Since 3 and 0xfff is 3, not 0xfff,
        // throwMissingFieldException reports the missing elements.
        dec.endStructure(desc)
        // Arguments follow element order 0 to 11.
        if ((seen and 0xfff) != 0xfff) throwMissingFieldException(seen, 0xfff, desc)
        // id!! holds because bit 0 is set only after decodeStringElement returned a non-null
        // String. The other eleven arguments pass through as possibly null.
        return CargoDriverProposalDto(
            id!!,
            driver,
            truck,
            requestedAt,
            callResult,
            callResultText,
            deliveryOutcome,
            deliveryOutcomeText,
            deliveryOutcomeConfirmedAt,
            shipperConfirmation,
            shipperConfirmationText,
            shipperConfirmationChangedAt,
        )
    }

    /**
     * Writes every element in index order 0 to 11, including those whose value is null.
     */
    override fun serialize(encoder: Encoder, value: CargoDriverProposalDto) {
        val desc = descriptor
        val enc = encoder.beginStructure(desc)
        enc.encodeStringElement(desc, 0, value.id)
        // Nullable elements go through encodeNullableSerializableElement, so a null value is
        // handed to the encoder as null instead of reaching the element serializer.
        enc.encodeNullableSerializableElement(desc, 1, ProposalDriverDtoSerializer, value.driver)
        enc.encodeNullableSerializableElement(desc, 2, ProposalTruckDtoSerializer, value.truck)
        enc.encodeNullableSerializableElement(desc, 3, String.serializer(), value.requestedAt)
        enc.encodeNullableSerializableElement(desc, 4, String.serializer(), value.callResult)
        enc.encodeNullableSerializableElement(desc, 5, String.serializer(), value.callResultText)
        enc.encodeNullableSerializableElement(desc, 6, String.serializer(), value.deliveryOutcome)
        enc.encodeNullableSerializableElement(desc, 7, String.serializer(), value.deliveryOutcomeText)
        enc.encodeNullableSerializableElement(desc, 8, String.serializer(), value.deliveryOutcomeConfirmedAt)
        enc.encodeNullableSerializableElement(desc, 9, String.serializer(), value.shipperConfirmation)
        enc.encodeNullableSerializableElement(desc, 10, String.serializer(), value.shipperConfirmationText)
        enc.encodeNullableSerializableElement(desc, 11, String.serializer(), value.shipperConfirmationChangedAt)
        enc.endStructure(desc)
    }

}
