// Uses the plugin's internal serializer classes, as the generated code does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package app.cargo.serializers

import com.bt.barex.data.remote.cargo.model.CargoFormSchemaFreightAmountByPricingModelDto
import kotlinx.serialization.builtins.ListSerializer
import com.bt.barex.data.remote.cargo.model.CargoFormSchemaFreightAmountDto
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
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for CargoFormSchemaFreightAmountDto. All four elements are optional and nullable, so
 * any subset of the keys, including none at all, decodes without a missing-field error.
 */
object CargoFormSchemaFreightAmountDtoSerializer
    : GeneratedSerializer<CargoFormSchemaFreightAmountDto> {
    // The element names are the hyphenated wire keys, and their order fixes indexes 0 to 3 used by
    // deserialize, serialize and childSerializers. Reordering or inserting an element here without
    // changing all three would route values into the wrong fields.
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.bt.barex.data.remote.cargo.model.CargoFormSchemaFreightAmountDto",
            this,
            4,
        ).apply {
            addElement("by-pricing-model", isOptional = true)
            addElement("forbidden-when-agreement-error-message", isOptional = true)
            addElement("required-when-pricing-models", isOptional = true)
            addElement("forbidden-when-pricing-models", isOptional = true)
        }

    // Returns one serializer per descriptor index, in descriptor order. Each is wrapped as
    // nullable, so any code that inspects child serializers sees that null is accepted for every
    // element.
    override fun childSerializers(): Array<KSerializer<*>> {
        // The cast array is only used to pick out the two list serializers at indexes 2 and 3.
        // Indexes 0 and 1 are built directly in the returned array instead.
        val childSerializers = (arrayOf<KSerializer<*>>(CargoFormSchemaFreightAmountByPricingModelDtoSerializer, StringSerializer, ListSerializer(StringSerializer), ListSerializer(StringSerializer)) as Array<KSerializer<Any>>)
        return arrayOf(
            CargoFormSchemaFreightAmountByPricingModelDtoSerializer.nullable,
            StringSerializer.nullable,
            (childSerializers[2] as KSerializer<Any>).nullable,
            (childSerializers[3] as KSerializer<Any>).nullable,
        )
    }

    // Reads elements in one of two ways. In sequential mode the decoder fixes the order, and each
    // index is read once. Otherwise the loop asks for indexes until DECODE_DONE, and any index
    // outside 0 to 3 raises UnknownFieldException.
    override fun deserialize(decoder: Decoder): CargoFormSchemaFreightAmountDto {
        val pluginGeneratedDescriptor = descriptor
        val beginStructure = decoder.beginStructure(pluginGeneratedDescriptor)

        // Each local starts as null, and that null is what reaches the constructor when its key
        // never appears in the input.
        var byPricingModel: CargoFormSchemaFreightAmountByPricingModelDto? = null
        var forbiddenWhenAgreementErrorMessage: String? = null
        // Element types come from the DTO's own list serializers.
        var requiredWhenPricingModels: List<Nothing>? = null
        var forbiddenWhenPricingModels: List<Nothing>? = null

        // The decoder chooses this mode. When it is true, every element is read once in index
        // order and none may be skipped.
        val sequentially = beginStructure.decodeSequentially()
        // Same cast array as in childSerializers. Indexes 2 and 3 supply the string-list
        // deserializers for the two pricing-model lists.
        val serializers = (arrayOf<KSerializer<*>>(CargoFormSchemaFreightAmountByPricingModelDtoSerializer, StringSerializer, ListSerializer(StringSerializer), ListSerializer(StringSerializer)) as Array<KSerializer<Any>>)
        // Bit i is set once element i has been read. For example, input holding only the keys at
        // indexes 0 and 3 ends with bitMask 0b1001.
        var bitMask = 0

        if (sequentially) {
            byPricingModel = beginStructure.decodeNullableSerializableElement(
                descriptor = pluginGeneratedDescriptor,
                index = 0,
                deserializer = CargoFormSchemaFreightAmountByPricingModelDtoSerializer,
                previousValue = null,
            )
            forbiddenWhenAgreementErrorMessage = beginStructure.decodeNullableSerializableElement(
                descriptor = pluginGeneratedDescriptor,
                index = 1,
                deserializer = StringSerializer,
                previousValue = null,
            )
            requiredWhenPricingModels = beginStructure.decodeNullableSerializableElement(
                descriptor = pluginGeneratedDescriptor,
                index = 2,
                deserializer = serializers[2] as DeserializationStrategy<List<Nothing>?>,
                previousValue = null,
            )
            forbiddenWhenPricingModels = beginStructure.decodeNullableSerializableElement(
                descriptor = pluginGeneratedDescriptor,
                index = 3,
                deserializer = serializers[3] as DeserializationStrategy<List<Nothing>?>,
                previousValue = null,
            )
            // All four elements were read in order, so all four bits are set.
            bitMask = 0b1111
        } else {
            var shouldContinue = true
            while (shouldContinue) {
                // The indexes match the descriptor order. A repeated key is decoded again with the
                // current value passed as previousValue, and the decoder decides how to combine
                // the two.
                when (val elementIndex = beginStructure.decodeElementIndex(pluginGeneratedDescriptor)) {
                    // DECODE_DONE ends the loop. Fields never seen keep their null start values.
                    CompositeDecoder.DECODE_DONE -> shouldContinue = false
                    0 -> {
                        byPricingModel = beginStructure.decodeNullableSerializableElement(
                            descriptor = pluginGeneratedDescriptor,
                            index = 0,
                            deserializer = CargoFormSchemaFreightAmountByPricingModelDtoSerializer,
                            previousValue = byPricingModel,
                        )
                        bitMask = bitMask or (1 shl 0)
                    }

                    1 -> {
                        forbiddenWhenAgreementErrorMessage = beginStructure.decodeNullableSerializableElement(
                            descriptor = pluginGeneratedDescriptor,
                            index = 1,
                            deserializer = StringSerializer,
                            previousValue = forbiddenWhenAgreementErrorMessage,
                        )
                        bitMask = bitMask or (1 shl 1)
                    }

                    2 -> {
                        requiredWhenPricingModels = beginStructure.decodeNullableSerializableElement(
                            descriptor = pluginGeneratedDescriptor,
                            index = 2,
                            deserializer = serializers[2] as DeserializationStrategy<List<Nothing>?>,
                            previousValue = requiredWhenPricingModels,
                        )
                        bitMask = bitMask or (1 shl 2)
                    }

                    3 -> {
                        forbiddenWhenPricingModels = beginStructure.decodeNullableSerializableElement(
                            descriptor = pluginGeneratedDescriptor,
                            index = 3,
                            deserializer = serializers[3] as DeserializationStrategy<List<Nothing>?>,
                            previousValue = forbiddenWhenPricingModels,
                        )
                        bitMask = bitMask or (1 shl 3)
                    }

                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }

        // endStructure has to follow the last element read, so the decoder can finish the
        // structure before the object is built.
        beginStructure.endStructure(pluginGeneratedDescriptor)

        // The seen mask lets the generated constructor apply defaults for absent fields.
        return CargoFormSchemaFreightAmountDto(
            byPricingModel,
            forbiddenWhenAgreementErrorMessage,
            requiredWhenPricingModels,
            forbiddenWhenPricingModels,
        )
    }

    // The elements are written one by one; defaults are skipped unless the format asks for them.
    override fun serialize(encoder: Encoder, value: CargoFormSchemaFreightAmountDto) {
        val pluginGeneratedDescriptor = descriptor
        encoder
            .beginStructure(pluginGeneratedDescriptor)
            .also {
                // Each element is written only when its value is non-null or the encoder asks for
                // defaults. Otherwise a null field is left out entirely rather than written as an
                // explicit null, and it still decodes back to null.
                if (it.shouldEncodeElementDefault(pluginGeneratedDescriptor, 0) || value.byPricingModel != null) it.encodeNullableSerializableElement(pluginGeneratedDescriptor, 0, CargoFormSchemaFreightAmountByPricingModelDtoSerializer, value.byPricingModel)
                if (it.shouldEncodeElementDefault(pluginGeneratedDescriptor, 1) || value.forbiddenWhenAgreementErrorMessage != null) it.encodeNullableSerializableElement(pluginGeneratedDescriptor, 1, StringSerializer, value.forbiddenWhenAgreementErrorMessage)
                // New ListSerializer(StringSerializer) instances are built here rather than
                // reusing the cast array from deserialize. Both write each list as a sequence of
                // strings.
                if (it.shouldEncodeElementDefault(pluginGeneratedDescriptor, 2) || value.requiredWhenPricingModels != null) it.encodeNullableSerializableElement(pluginGeneratedDescriptor, 2, ListSerializer(StringSerializer), value.requiredWhenPricingModels)
                if (it.shouldEncodeElementDefault(pluginGeneratedDescriptor, 3) || value.forbiddenWhenPricingModels != null) it.encodeNullableSerializableElement(pluginGeneratedDescriptor, 3, ListSerializer(StringSerializer), value.forbiddenWhenPricingModels)
            }
            .endStructure(pluginGeneratedDescriptor)
    }
}
