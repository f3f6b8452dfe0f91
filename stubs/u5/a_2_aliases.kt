// More of R8's merged statics `u5.a`: x(value, max) is value.coerceAtMost(max) (a row weight's bound)
// and e0(amountText, rules) the freight amount checked against the schema's rules for its pricing
// model, handed on to app.cargo.ui.amountRangeOf.
package u5

import app.cargo.ui.AmountRangeResult
import app.cargo.ui.amountRangeOf
import app.model.CargoFormSchemaAmountRules

fun a_2.x(value: Float, max: Float): Float = value.coerceAtMost(max)

fun a_2.e0(amountText: String, rules: CargoFormSchemaAmountRules?): AmountRangeResult = amountRangeOf(amountText, rules)
