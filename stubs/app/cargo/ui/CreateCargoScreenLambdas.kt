// Stand-ins for R8's merged lambdas that the create-cargo information step (CreateCargoComposablesKt)
// names and no file declares (or declares in another shape), the cases it calls:
// - restart lambdas, each calling its composable again with the changed flags updated:
//   SectionTitleAction; the restarts of PaddedBox (ComposableWrapper kind 0), PhoneField (TaskAction mode 0), CreateCargoScreen, PriceInput, ToggleLabel,
//   InputField, DropdownField and NumberedStep are the first commit's CargoDialogAction (kind 0), CargoFormLambda,
//   DialogAction, CargoStepAction (kinds 1 and 0) and TimedAction (kind 0), under the names the file gives them;
// - the click handlers: ClickHandler(flag, kind) opens (kind 0) or closes (1-3) a dialog,
//   CancelClickHandler closes the cancel dialog and cancels, CallbackAdapter(onContinue, 6) continues (its
//   kind 1 is the weight sheet's submit, see WeightSheetLambdas);
// - the price field's PriceChangeHandler (digits only, at most [max]); its PriceTruncateEffect is the first
//   commit's TruncateTextEffect;
// - composable contents: InputFieldDecoration (the first commit's SearchFieldDecoration kind 0, the description's
//   frame), PriceFieldDecoration (the first commit's CommoditySearchField) and PriceHintContent (the first commit's
//   freightAmountCaptionSlot under the price field). PhoneFieldDecoration is the first commit's own class.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cargo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.CargoFormSchemaAmountRules
import app.ui4.unchecked
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel
import kotlinx.coroutines.CoroutineScope

private fun color(packed: Long) = Color(packed.toULong())

/** NumberedStep's restart is the first commit's TimedAction (kind 0, through CreateCargoComposablesKt.CountSelector). */
typealias NumberedStepAction = TimedAction

/** PaddedBox's restart is the first commit's ComposableWrapper (kind 0). */
typealias PaddedBoxAction = ComposableWrapper

class SectionTitleAction(private val text: String, private val color: Long, private val modifier: Modifier?, private val changed: Int, private val kind: Int) :
    (Any?, Any?) -> Any {
    override fun invoke(composer: Any?, ignored: Any?): Any =
        SectionTitle(text, color, modifier, composer as Composer, d0.b_2.C(changed or 1))
}

/** PhoneField's restart is the first commit's TaskAction (mode 0, as CargoTextField). */
typealias PhoneFieldAction = TaskAction

typealias CreateCargoScreenAction = CargoDialogAction
typealias PriceInputAction = CargoFormLambda
typealias ToggleLabelAction = DialogAction
typealias InputFieldAction = CargoStepAction

class ClickHandler(private val flag: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        flag.value = kind == 0
    }
}

class CancelClickHandler(private val onCancel: () -> Unit, private val flag: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        flag.value = false
        onCancel()
    }
}

class CallbackAdapter private constructor(
    private val action: Any?, private val unitState: MutableState<Any?>?, private val textState: MutableState<Any?>?,
    private val amountState: MutableState<Any?>?, private val kind: Int,
) : () -> Unit {
    constructor(onAction: () -> Unit, kind: Int) : this(onAction, null, null, null, kind)

    constructor(
        onSubmit: Function2<Any?, Any?, Any?>, unitState: MutableState<Any?>, textState: MutableState<Any?>, amountState: MutableState<Any?>,
        kind: Int,
    ) : this(onSubmit as Any?, unitState, textState, amountState, kind)

    override fun invoke() {
        when (kind) {
            // The weight sheet's submit.
            1 -> {
                val mode = unitState!!.value as app.model.CapacityMode
                val typed = normalizeDigits(textState!!.value as String).toDoubleOrNull()
                val weight = if (mode == app.model.CapacityMode.SINGLE_TRUCK) null else typed ?: (amountState!!.value as Number?)?.toDouble()
                unchecked<(Any?, Any?) -> Any?>(action)(mode, weight)
            }
            6 -> unchecked<() -> Unit>(action)()
        }
    }
}

class PriceChangeHandler(private val max: Int, private val kind: Int, private val onValueChange: Function1<*, *>) : (Any?) -> Any {
    override fun invoke(text: Any?): Any {
        unchecked<(Any?) -> Any?>(onValueChange)(normalizeDigits(text as String).filter { it.isDigit() }.take(max))
        return Unit
    }
}

/** The price field's effect (a longer amount is cut back to [max] digits) is the first commit's TruncateTextEffect. */
typealias PriceTruncateEffect = TruncateTextEffect

/** The fleet stepper's minus is the first commit's RemoveIconContent (step, colour); its plus is CachedComposables.addIconLambda. */
typealias DecrementIconContent = RemoveIconContent

/** The description field's frame is the first commit's SearchFieldDecoration (kind 0), as the field's decorationBox. */
fun InputFieldDecoration(containerColor: Long, borderColor: Long, text: String, textColor: Long, kind: Int): (Any?, Any?, Any?) -> Any =
    SearchFieldDecoration(containerColor, borderColor, text, textColor, kind).decorationBox()

/** A SearchFieldDecoration in the compiled decorationBox shape: (inner field, composer, changed). */
fun SearchFieldDecoration.decorationBox(): (Any?, Any?, Any?) -> Any = { inner, composer, _ ->
    val block: @Composable () -> Unit = { this(unchecked(inner)) }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer as Composer, 0)
    Unit
}

class PriceFieldDecoration(
    private val enabled: Boolean, private val containerColor: Long, private val borderColor: Long, private val labelColor: Long,
    private val value: String, private val textColor: Long,
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(inner: Any?, composer: Any?, changed: Any?): Any {
        val block: @Composable () -> Unit = {
            CommoditySearchField(value, enabled, color(containerColor), color(borderColor), color(labelColor), color(textColor), unchecked(inner))
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer as Composer, 0)
        return Unit
    }
}

/** The hint under the price field is the first commit's freightAmountCaptionSlot (colours packed), drawn in PaddedBox. */
fun PriceHintContent(status: AmountRangeResult, amount: String, highlightColor: Long, captionColor: Long, unit: String): (Any?, Any?, Any?) -> Any {
    val slot = freightAmountCaptionSlot(status, amount, color(highlightColor), color(captionColor), unit)
    return { _, composer, changed ->
        unchecked<(RowScope, Composer, Int) -> Unit>(slot).invoke(RowScopeInstance, composer as Composer, changed as Int)
        Unit
    }
}
