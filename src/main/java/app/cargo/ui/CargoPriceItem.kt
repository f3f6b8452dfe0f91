/*
 * Renders the freight amount block of the cargo creation list: a label picked from the pricing
 * model, a price input bound to the draft's freight amount text, and a 16 dp spacer below. The
 * companion turns packed colour longs into Color values and wraps a new instance as a
 * three-argument function that a lazy list can call with its item scope and composer. The
 * composable reads the UI state on each composition, so that state must hold a CreateCargoDraft.
 */
package app.cargo.ui

import d0.*
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.CargoFormSchemaAmountRules
import app.model.CreateCargoDraft
import app.model.PricingModel
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel

/**
 * Immutable bundle of the colours, amount rules, pricing model and view model that one price item
 * needs; its drawing happens in the composable invoke below.
 */
class CargoPriceItem(
    val pricingType: PricingModel?,
    val labelColor: Color,
    val viewModel: CreateCargoViewModel,
    val valueColor: Color,
    val borderColor: Color,
    val iconColor: Color,
    val backgroundColor: Color,
    val dividerColor: Color,
    val pricing: CargoFormSchemaAmountRules?,
    val uiState: androidx.compose.runtime.State<*>,
) {

    companion object {
        /**
         * The compiled shape CreateCargoListContent builds it in (colours packed), handed over as the item's composable
         * lambda (a class cannot stand as one).
         */
        operator fun invoke(
            pricingType: PricingModel?, labelColor: Long, viewModel: CreateCargoViewModel, valueColor: Long, borderColor: Long,
            iconColor: Long, backgroundColor: Long, dividerColor: Long, pricing: CargoFormSchemaAmountRules?,
            uiState: androidx.compose.runtime.State<*>,
        ): Any {
            // Each long is read as the raw ULong bits of a Color, so
            // Color(x.toULong()).value.toLong() gives back the same long that PriceInput is later
            // handed.
            val item = CargoPriceItem(
                pricingType, Color(labelColor.toULong()), viewModel, Color(valueColor.toULong()), Color(borderColor.toULong()),
                Color(iconColor.toULong()), Color(backgroundColor.toULong()), Color(dividerColor.toULong()), pricing, uiState,
            )
            // The returned function requires its first argument to be a LazyItemScope and its
            // second a Composer, or the casts throw ClassCastException; the third argument is
            // ignored, 0 is passed in its place, and the result is Unit.
            return object : (Any?, Any?, Any?) -> Any {
                override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
                    val block: @Composable () -> Unit = { item(scope as LazyItemScope) }
                    app.ui4.unchecked<(androidx.compose.runtime.Composer, Int) -> Unit>(block)(composer as androidx.compose.runtime.Composer, 0)
                    return Unit
                }
            }
        }
    }

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // A null pricing type, or any model other than PER_TON and FLAT, falls back to the generic
        // label in the else branch.
        val label = when (pricingType) {
            PricingModel.PER_TON -> "مبلغ به ازای هر تن"
            PricingModel.FLAT -> "مبلغ به ازای کل بار"
            else -> "مبلغ کرایه"
        }
        Text(
            text = label,
            modifier = Modifier.padding(bottom = 8.dp),
            color = labelColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
        // Reading uiState.value during composition subscribes this item to that state, so a new
        // draft recomposes the input; a state holding anything other than a CreateCargoDraft
        // throws ClassCastException here.
        val draft = (uiState.value as CreateCargoDraft).freight.amountText
        val vm = this.viewModel
        // Keyed on the view model, so recompositions reuse one callbacks object and a new one is
        // built only when a different view model instance arrives.
        val callbacks = remember(vm) { CargoInputCallbacks(0, vm) }
        PriceInput(
            draft,
            callbacks,
            this.valueColor.value.toLong(),
            this.borderColor.value.toLong(),
            this.iconColor.value.toLong(),
            this.backgroundColor.value.toLong(),
            this.labelColor.value.toLong(),
            this.dividerColor.value.toLong(),
            this.pricing,
            true,
            12, currentComposer, 0, 0,
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}
