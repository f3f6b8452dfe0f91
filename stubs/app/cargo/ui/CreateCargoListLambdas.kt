// The create-cargo information step's list items (CreateCargoListContent) under the names it gives them:
// HeaderLambda is CreateCargoContent (its kind 0, the contact phone), SectionLambda CargoListItemContent
// (variant 0 the price type, 1 the description), PriceLambda CargoPriceItem; the callbacks CargoListItemContent
// names are PriceTypeSelectCallback = CargoPricingAction and CargoFieldCallback, CreateCargoFieldUpdater; FooterLambda (the fleet
// count) is CargoSheetContent, its kind 0;
// CargoFormComponents' priceTypeOption and descriptionInput are ToggleLabel and InputField. Stand-ins for the
// merged lambdas that no file declares, the cases the list calls: BodyLambda (variant 0 the commodity, 1 the
// capacity: a titled dropdown opening its dialog), SpacerLambda (a divider), FlagResetEffectLambda.content (room under the last
// item for the bottom card), CargoActionCallback (the description's Done clears the focus) and
// WeightStateCallback (the weight field's text).
package app.cargo.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.model.CreateCargoDraft
import app.ui4.unchecked
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel

typealias HeaderLambda = CreateCargoContent
typealias SectionLambda = CargoListItemContent
typealias PriceLambda = CargoPriceItem
typealias PriceTypeSelectCallback = CargoPricingAction
typealias FooterLambda = CargoSheetContent

/** CreateCargoFieldUpdater over the item's state holder (a MutableState, seen as State by the item). */
fun CargoFieldCallback(viewModel: CreateCargoViewModel, state: State<*>, kind: Int) =
    CreateCargoFieldUpdater(viewModel, unchecked(state), kind)

object CargoFormComponents {
    @JvmStatic
    fun priceTypeOption(
        text: String, selected: Boolean, onClick: () -> Unit, containerColor: Long, borderColor: Long, textColor: Long, accentColor: Long,
        enabled: Boolean, modifier: Modifier, composer: Composer, changed: Int,
    ) = ToggleLabel(text, selected, onClick, containerColor, borderColor, textColor, accentColor, enabled, modifier, composer, changed)

    @JvmStatic
    fun descriptionInput(
        text: String, onTextChange: Function1<*, *>, containerColor: Long, borderColor: Long, labelColor: Long, textColor: Long,
        onDone: () -> Unit, composer: Composer, changed: Int,
    ) = InputField(text, onTextChange, containerColor, borderColor, labelColor, textColor, onDone, composer, changed)
}

class CargoActionCallback(private val kind: Int, private val focusManager: FocusManager) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> focusManager.clearFocus()
        }
    }
}

class WeightStateCallback(
    private val valueState: State<*>, private val payload: MutableState<*>, private val viewModel: MutableState<*>, private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(text: Any?): Any {
        unchecked<MutableState<Any?>>(valueState).value = text
        return Unit
    }
}

private fun color(packed: Long) = Color(packed.toULong())

private fun Composer.draw(block: @Composable () -> Unit) = unchecked<(Composer, Int) -> Unit>(block).invoke(this, 0)

class BodyLambda(
    private val borderColor: Long, private val dividerColor: Long, private val secondaryColor: Long, private val contentColor: Long,
    private val disabledColor: Long, private val draftState: State<*>, private val dialogVisible: MutableState<Any?>, private val variant: Int,
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        val draft = draftState.value as CreateCargoDraft
        val (title, text, hint) = if (variant == 0) {
            Triple("نوع بار", draft.commodity?.name.orEmpty(), "انتخاب نوع بار")
        } else {
            val tons = draft.capacity.weightInTons?.let { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() }
            Triple("وزن بار", tons?.let { "$it تن" }.orEmpty(), "انتخاب وزن بار")
        }
        SectionTitle(title, contentColor, null, c, 0)
        c.draw { Spacer(Modifier.height(8.dp)) }
        DropdownField(text, hint, { dialogVisible.value = true }, 0L, borderColor, contentColor, secondaryColor, c, 0)
        c.draw { Spacer(Modifier.height(16.dp)) }
        return Unit
    }
}

class SpacerLambda(private val color: Long, private val kind: Int) : (Any?, Any?, Any?) -> Any {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        (composer as Composer).draw { HorizontalDivider(Modifier.padding(vertical = 8.dp), color = color(color)) }
        return Unit
    }
}

object FlagResetEffectLambda {
    @JvmField val content: ComposableLambda = l0.d_2(-1, unchecked<Any>(object : (Any?, Any?, Any?) -> Any {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
            (composer as Composer).draw { Spacer(Modifier.height(100.dp)) }
            return Unit
        }
    }), false)
}
