package app.cargo.ui

import app.model.CargoFormSchemaAmountRules

/**
 * The freight amount checked against the form schema's rules for its pricing model (CreateCargoScreen and
 * PriceInput read it: Continue needs [isValid], and the price hint follows it). [EmptyAmount] when nothing is typed,
 * [NoAmountRange] when the schema gives no rules, [ExactAmountRange] inside the range, [BelowAmountRange] /
 * [AboveAmountRange] outside it with the schema's message.
 */
sealed class AmountRangeResult {
    open fun isValid(): Boolean = false
}

object EmptyAmount : AmountRangeResult()

object NoAmountRange : AmountRangeResult() {
    override fun isValid() = true
}

class ExactAmountRange(val rules: CargoFormSchemaAmountRules) : AmountRangeResult() {
    override fun isValid() = true
}

class BelowAmountRange(val message: String?) : AmountRangeResult()

class AboveAmountRange(val message: String?) : AmountRangeResult()

/** [amountText] (Persian or Arabic digits too) against [rules]. */
fun amountRangeOf(amountText: String, rules: CargoFormSchemaAmountRules?): AmountRangeResult {
    val amount = normalizeDigits(amountText).filter { it.isDigit() }.toDoubleOrNull() ?: return EmptyAmount
    return when {
        rules == null -> NoAmountRange
        amount < rules.min -> BelowAmountRange(rules.minErrorMessage)
        amount > rules.max -> AboveAmountRange(rules.maxErrorMessage)
        else -> ExactAmountRange(rules)
    }
}
