/*
 * Converts the server's cargo form schema into the model the create-cargo form reads, mapping each
 * optional block only when it is present. The freight amount rules go into a LinkedHashMap keyed
 * by pricing model, with per-ton inserted before flat so iteration keeps that order. Wire
 * pricing-model names are matched against each PricingModel value ignoring case, and names that
 * match no entry are dropped rather than failing.
 */
package schema

import app.model.CargoFormSchema
import app.model.CargoFormSchemaAmountRules
import app.model.CargoFormSchemaDescription
import app.model.CargoFormSchemaFreightAmount
import app.model.CargoFormSchemaRequiredFleetCount
import app.model.CargoFormSchemaWeightInTons
import app.model.PricingModel
import com.bt.barex.data.remote.cargo.model.CargoFormSchemaAmountRulesDto
import com.bt.barex.data.remote.cargo.model.CargoFormSchemaDto
import java.util.ArrayList

/** The create-cargo form rules the server sends, as the form reads them; absent blocks stay null. */
fun CargoFormSchemaDto.toFormSchema(): CargoFormSchema = CargoFormSchema(
    version = version,
    weightInTons = weightInTons?.let { CargoFormSchemaWeightInTons(it.min, it.minErrorMessage) },
    freightAmount = freightAmount?.let { amount ->
        val rules = LinkedHashMap<PricingModel, CargoFormSchemaAmountRules>()
        // A missing byPricingModel or per-ton block adds no key at all, never a null entry.
        amount.byPricingModel?.perTon?.let { rules[PricingModel.PER_TON] = it.toRules() }
        amount.byPricingModel?.flat?.let { rules[PricingModel.FLAT] = it.toRules() }
        // The rules map can be empty when neither block arrives, yet the freight block itself
        // stays non-null.
        CargoFormSchemaFreightAmount(
            byPricingModel = rules,
            forbiddenWhenAgreementErrorMessage = amount.forbiddenWhenAgreementErrorMessage,
            requiredWhenPricingModels = amount.requiredWhenPricingModels.toPricingModels(),
            forbiddenWhenPricingModels = amount.forbiddenWhenPricingModels.toPricingModels(),
        )
    },
    requiredFleetCount = requiredFleetCount?.let {
        CargoFormSchemaRequiredFleetCount(it.min, it.max, it.optional, it.rangeErrorMessage)
    },
    description = description?.let {
        CargoFormSchemaDescription(it.maxLength, it.optional, it.maxLengthErrorMessage)
    },
)

/**
 * Arguments are positional: min, max, hint, then the min and max error messages.
 */
private fun CargoFormSchemaAmountRulesDto.toRules() =
    CargoFormSchemaAmountRules(min, max, hint, minErrorMessage, maxErrorMessage)

/** Wire names ("PerTon", "Flat", "Agreement") to the enum; names the app does not know are left out. */
private fun List<String>?.toPricingModels(): ArrayList<PricingModel> =
    orEmpty().mapNotNullTo(ArrayList()) { name -> PricingModel.entries.firstOrNull { it.value.equals(name, ignoreCase = true) } }
