package app.model

import java.util.ArrayList
import pricing.PricingModel

/**
 * copy() is shallow, so copies share these mutable ArrayList instances.
 */
data class CargoFormSchemaFreightAmount(
    val byPricingModel: PricingModel,
    val forbiddenWhenAgreementErrorMessage: String?,
    val requiredWhenPricingModels: ArrayList<PricingModel>,
    val forbiddenWhenPricingModels: ArrayList<PricingModel>
)
