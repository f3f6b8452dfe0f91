// model.PriceType, the name the create-cargo list's price-type row (app.cargo.ui.CargoListItemContent)
// gives the pricing model: app.model.PricingModel (FLAT, PER_TON, AGREEMENT).
package model

typealias PriceType = app.model.PricingModel
