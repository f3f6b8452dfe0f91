/*
 * Maps each pricing model to its own amount rules, and lists the models under which the freight
 * amount is required or forbidden, with one message for the forbidden case.
 */
package app.model

import java.util.ArrayList

data class CargoFormSchemaFreightAmount(
    val byPricingModel: Map<PricingModel, CargoFormSchemaAmountRules>,
    val forbiddenWhenAgreementErrorMessage: String?,
    val requiredWhenPricingModels: ArrayList<PricingModel>,
    val forbiddenWhenPricingModels: ArrayList<PricingModel>
)
