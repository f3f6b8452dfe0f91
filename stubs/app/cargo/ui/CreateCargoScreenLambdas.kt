// Stand-ins for R8's merged lambdas that the create-cargo information step (CreateCargoComposablesKt)
// names and no file declares (or declares in another shape), the cases it calls:
// - restart lambdas, each calling its composable again with the changed flags updated:
//   SectionTitleAction; the restarts of PaddedBox (ComposableWrapper kind 0), PhoneField (TaskAction mode 0), CreateCargoScreen, PriceInput, ToggleLabel,
//   InputField, DropdownField and NumberedStep are the first commit's CargoDialogAction (kind 0), CargoFormLambda,
//   DialogAction, CargoStepAction (kinds 1 and 0) and TimedAction (kind 0), under the names the file gives them;
// - the click handlers: ClickHandler(flag, kind) opens (kind 0) or closes (1-3) a dialog,
//   CancelClickHandler closes the cancel dialog and cancels, CallbackAdapter(onContinue, 6) continues (its
//   kind 1 is the weight sheet's submit, see WeightSheetLambdas);
// - the price field's PriceChangeHandler (digits only, at most [max]) and PriceTruncateEffect (a longer
//   amount is cut back to [max] digits);
// - composable contents: InputFieldDecoration and PhoneFieldDecoration (a field's frame), PriceFieldDecoration
//   (the first commit's CommoditySearchField) and PriceHintContent (the amount's hint or the schema's
//   message under the price field).
package app.cargo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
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

class PriceTruncateEffect(
    private val enabled: Boolean, private val digits: String, private val max: Int, private val onValueChange: Function1<*, *>,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (enabled && digits.length > max) unchecked<(Any?) -> Any?>(onValueChange)(digits.take(max))
    }
}

/** The fleet stepper's minus is the first commit's RemoveIconContent (step, colour); its plus is CachedComposables.addIconLambda. */
typealias DecrementIconContent = RemoveIconContent

/** A field's frame: the fill, a 1dp border with corner 5, the placeholder while [text] is empty, then the field. */
@Composable
private fun FieldFrame(containerColor: Long, borderColor: Long, text: String, placeholder: String, textColor: Long, inner: @Composable () -> Unit) {
    Box(
        Modifier.fillMaxWidth().background(color(containerColor), RoundedCornerShape(5.dp))
            .border(1.dp, color(borderColor), RoundedCornerShape(5.dp)).padding(horizontal = 12.dp, vertical = 10.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        if (text.isEmpty()) Text(placeholder, color = color(textColor).copy(alpha = 0.6f), fontSize = 12.sp)
        inner()
    }
}

class InputFieldDecoration(
    private val containerColor: Long, private val borderColor: Long, private val text: String, private val textColor: Long, private val kind: Int,
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(inner: Any?, composer: Any?, changed: Any?): Any {
        val block: @Composable () -> Unit = {
            FieldFrame(containerColor, borderColor, text, "متن توضیحات برای راننده", textColor, unchecked(inner))
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer as Composer, 0)
        return Unit
    }
}

class PhoneFieldDecoration(
    private val containerColor: Long, private val borderColor: Long, private val state: TextFieldValue, private val textColor: Long, private val kind: Int,
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(inner: Any?, composer: Any?, changed: Any?): Any {
        val block: @Composable () -> Unit = {
            FieldFrame(containerColor, borderColor, state.text, "09120000000", textColor, unchecked(inner))
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer as Composer, 0)
        return Unit
    }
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

class PriceHintContent(
    private val amountRange: AmountRangeResult, private val amount: String, private val accentColor: Long, private val textColor: Long,
    private val moneyText: String,
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val block: @Composable () -> Unit = {
            when (val range = amountRange) {
                is BelowAmountRange -> Text(range.message.orEmpty(), color = color(accentColor), fontSize = 11.sp)
                is AboveAmountRange -> Text(range.message.orEmpty(), color = color(accentColor), fontSize = 11.sp)
                is ExactAmountRange -> Text(range.rules.hint ?: (amount + moneyText), color = color(accentColor), fontSize = 11.sp)
                else -> Text(amount + moneyText, color = color(textColor), fontSize = 11.sp)
            }
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer as Composer, 0)
        return Unit
    }
}
