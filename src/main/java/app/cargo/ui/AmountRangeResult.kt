package app.cargo.ui

import app.model.CargoFormSchemaAmountRules

/**
 * The freight amount checked against the form schema's rules for its pricing model is the first commit's
 * FreightCaption under the name CreateCargoScreen and PriceInput give it (Continue needs [FreightCaption.isValid], and
 * the price hint, freightAmountCaptionSlot, draws it); ExactAmountRange, the result PriceInput frames in its accent
 * colour, is the highlighted caption (an amount outside the rules, with the schema's message).
 */
typealias AmountRangeResult = FreightCaption

typealias ExactAmountRange = FreightCaptionHighlight

/**
 * [amountText] (Persian or Arabic digits too) against [rules]: nothing typed gives the schema's hint (none without
 * rules), an amount outside the rules their message highlighted, any other amount the amount itself.
 */
fun amountRangeOf(amountText: String, rules: CargoFormSchemaAmountRules?): AmountRangeResult {
    val amount = normalizeDigits(amountText).filter { it.isDigit() }.toDoubleOrNull() ?: return FreightCaptionHint(rules?.hint)
    return when {
        rules == null -> FreightCaptionAmount
        amount < rules.min -> FreightCaptionHighlight(rules.minErrorMessage.orEmpty())
        amount > rules.max -> FreightCaptionHighlight(rules.maxErrorMessage.orEmpty())
        else -> FreightCaptionAmount
    }
}
