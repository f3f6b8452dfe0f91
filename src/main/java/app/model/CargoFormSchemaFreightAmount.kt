package app.model

import java.util.ArrayList
import app.model.PricingModel

/**
 * copy() is shallow, so copies share these mutable ArrayList instances.
 */
data class CargoFormSchemaFreightAmount(
    val rulesByModel: Map<PricingModel, CargoFormSchemaAmountRules>,
    val forbiddenWhenAgreementErrorMessage: String?,
    val requiredWhenPricingModels: ArrayList<PricingModel>,
    val forbiddenWhenPricingModels: ArrayList<PricingModel>
)
