package app.vehicle.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel
import theme.ColorPalette
import app.model.TruckType
import vehicleinfo.submit.VehicleInfoUiState

/**
 * Renders the vehicle info form as a column with the step indicator on top and one content block
 * chosen by the current step. Colors arrive as raw Long values.
 */
class VehicleInfoContent3(
	val backgroundColor: Long,
	val contentPadding: PaddingValues,
	val isLoading: Boolean,
	val itemsState: androidx.compose.runtime.MutableState<Any?>,
	val viewModel: VehicleInfoViewModel,
	val stepState: androidx.compose.runtime.MutableState<Any?>,
	val formState: androidx.compose.runtime.MutableState<Any?>,
	val textColor: Long,
	val borderColor: Long,
	val contentColor: Long,
	val fieldState: androidx.compose.runtime.MutableState<Any?>,
	val errorColor: Long,
	val highlightColor: Long,
	val modifier: androidx.compose.ui.focus.FocusRequester
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
	override fun invoke(
		p1: Any?,
		p2: Any?,
	): Any? {
		val composer = p1 as androidx.compose.runtime.Composer
		val changed = (p2 as Number).toInt() and 3
		// When the low two bits equal 2 and the composer reports it can skip, the previous output
		// is kept and nothing below runs.
		if (changed == 2 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			val backgroundModifier = androidx.compose.foundation.a_2.b(androidx.compose.ui.Modifier, backgroundColor, w0.H_2.a)
			val fillMaxSize = androidx.compose.foundation.layout.c_2.c
			val columnModifier = androidx.compose.foundation.layout.a_2.k(backgroundModifier.c(fillMaxSize), contentPadding)
			val measurePolicy = A.D_2.a(A.o_2.c, p0.c_2.y, composer, 0)
			val compositeKeyHash = composer.compoundKeyHash.hashCode()
			val localMap = composer.currentCompositionLocalMap
			val materializedModifier = p0.a_2.d(composer, columnModifier)
			val nodeFactory = O0.j_2.b

			// Column layout node: create or reuse it, then apply its properties
			composer.startReusableNode()
			// S is true on first insertion, so a new node is created; otherwise the existing node
			// is reused.
			if (composer.inserting) {
				composer.createNode(nodeFactory)
			} else {
				composer.useNode()
			}
			d0.b_2.z(O0.j_2.f, composer, measurePolicy)
			d0.b_2.z(O0.j_2.e, composer, localMap)
			val setCompositeKeyHash = O0.j_2.g
			// The key hash is written on first insertion, and after that only when the stored
			// value differs.
			if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
				com.google.android.gms.internal.measurement.O_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
			}
			d0.b_2.z(O0.j_2.d, composer, materializedModifier)

			// The indicator is drawn above every step and reads the same step value and loading
			// flag as the content below it.
			StepIndicator.render(stepState.value as VehicleInfoStep, null, isLoading, composer, 0)

			// Each VehicleInfoStep ordinal needs its own branch; any ordinal above 3 reaches the
			// else branch and throws.
			val ordinal = (stepState.value as VehicleInfoStep).ordinal
			val empty = androidx.compose.runtime.Composer.Empty
			when (ordinal) {
				0 -> {
					composer.startReplaceGroup(649527135)
					val haptic = composer.consume(androidx.compose.ui.platform.LocalHapticFeedback) as E0.a_2
					val gridCells = D.a_2()
					val horizontalPadding = VehicleInfoDimens.screenPadding
					val gridModifier = androidx.compose.foundation.layout.a_2.n(fillMaxSize, horizontalPadding, 0.0f, 2)
					val listPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, horizontalPadding, 7)
					val spacing = VehicleInfoDimens.gridSpacing
					val verticalArrangement = A.o_2.g(spacing)
					val horizontalArrangement = A.o_2.g(spacing)

					// The content lambda is recreated only when a captured value changes
					composer.startReplaceGroup(-1225949599)
					// The cached content is rebuilt when any of these keys changes. A captured
					// value left out of the keys keeps its old value until some other key changes.
					val contentChanged = composer.changed(itemsState) or composer.changedInstance(haptic) or composer.changedInstance(viewModel) or
						composer.changed(stepState) or composer.changed(formState) or composer.changed(textColor) or
						composer.changed(borderColor) or composer.changed(contentColor)
					var content = composer.rememberedValue()
					// empty marks a slot that was never written, so the first composition always
					// builds the content.
					if (contentChanged || content === empty) {
						content = GridStepContent(itemsState, haptic, viewModel, stepState, formState, textColor, contentColor, borderColor)
						composer.updateRememberedValue(content)
					}
					val contentBlock = content as kotlin.jvm.functions.Function1<Any?, Any?>
					composer.endReplaceGroup()

					X6.a_2.w(gridCells, gridModifier, null, listPadding, false, verticalArrangement, horizontalArrangement, null, false, null, contentBlock, composer, 1772592, 0)
					composer.endReplaceGroup()
				}
				1 -> {
					composer.startReplaceGroup(654568820)
					val haptic = composer.consume(androidx.compose.ui.platform.LocalHapticFeedback) as E0.a_2
					val horizontalPadding = VehicleInfoDimens.screenPadding
					val listModifier = androidx.compose.foundation.layout.a_2.n(fillMaxSize, horizontalPadding, 0.0f, 2)
					val arrangement = A.o_2.g(VehicleInfoDimens.itemSpacing)
					val listPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, horizontalPadding, 7)

					composer.startReplaceGroup(-1225792885)
					val contentChanged = composer.changed(itemsState) or composer.changedInstance(haptic) or composer.changedInstance(viewModel) or
						composer.changed(stepState) or composer.changed(formState) or composer.changed(fieldState) or
						composer.changed(errorColor) or composer.changed(textColor) or composer.changed(contentColor)
					var content = composer.rememberedValue()
					if (contentChanged || content === empty) {
						// Steps 1 and 2 build the same ListStepContent and differ only in the
						// leading index, 0 here and 1 in the next branch.
						content = ListStepContent(0, errorColor, textColor, contentColor, haptic, viewModel, itemsState, stepState, formState, fieldState)
						composer.updateRememberedValue(content)
					}
					val contentBlock = content as kotlin.jvm.functions.Function1<Any?, Any?>
					composer.endReplaceGroup()

					A7.d_2.o(listModifier, null, listPadding, false, arrangement, null, null, false, null, contentBlock, composer, 24966, 490)
					composer.endReplaceGroup()
				}
				2 -> {
					composer.startReplaceGroup(658352649)
					val haptic = composer.consume(androidx.compose.ui.platform.LocalHapticFeedback) as E0.a_2
					val horizontalPadding = VehicleInfoDimens.screenPadding
					val listModifier = androidx.compose.foundation.layout.a_2.n(fillMaxSize, horizontalPadding, 0.0f, 2)
					val arrangement = A.o_2.g(VehicleInfoDimens.itemSpacing)
					val listPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, horizontalPadding, 7)

					composer.startReplaceGroup(-1225670826)
					val contentChanged = composer.changed(itemsState) or composer.changedInstance(haptic) or composer.changedInstance(viewModel) or
						composer.changed(stepState) or composer.changed(formState) or composer.changed(fieldState) or
						composer.changed(errorColor) or composer.changed(textColor) or composer.changed(contentColor)
					var content = composer.rememberedValue()
					if (contentChanged || content === empty) {
						content = ListStepContent(1, errorColor, textColor, contentColor, haptic, viewModel, itemsState, stepState, formState, fieldState)
						composer.updateRememberedValue(content)
					}
					val contentBlock = content as kotlin.jvm.functions.Function1<Any?, Any?>
					composer.endReplaceGroup()

					A7.d_2.o(listModifier, null, listPadding, false, arrangement, null, null, false, null, contentBlock, composer, 24966, 490)
					composer.endReplaceGroup()
				}
				3 -> {
					composer.startReplaceGroup(661979184)
					val haptic = composer.consume(androidx.compose.ui.platform.LocalHapticFeedback) as E0.a_2
					val focusManager = composer.consume(androidx.compose.ui.platform.LocalFocusManager) as androidx.compose.ui.focus.FocusManager
					val keyboard = composer.consume(androidx.compose.ui.platform.LocalSoftwareKeyboardController) as SoftwareKeyboardController?
					val cardBackground = if (isLoading) ColorPalette.loadingColor else ColorPalette.activeColor

					composer.startReplaceGroup(-1225567386)
					// The effect block is rebuilt only when the keyboard instance changes,
					// including a change to or from null.
					val keyboardChanged = composer.changed(keyboard)
					var effect = composer.rememberedValue()
					if (keyboardChanged || effect === empty) {
						effect = SummaryStepEffect(keyboard, null)
						composer.updateRememberedValue(effect)
					}
					val effectBlock = effect as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
					composer.endReplaceGroup()
					d0.b_2.f(effectBlock, composer, Unit)

					// This is null when no truck type has the selected id, including when the list
					// is empty. The null is then passed to the summary content and used as a key.
					val selectedTruckType = ((itemsState.value as VehicleInfoUiState).truckTypes as Iterable<*>).firstOrNull {
						(it as TruckType).id == (itemsState.value as VehicleInfoUiState).selectedTruckTypeId
					} as TruckType?

					val horizontalPadding = VehicleInfoDimens.screenPadding
					val listModifier = androidx.compose.foundation.layout.a_2.n(fillMaxSize, horizontalPadding, 0.0f, 2)
					val arrangement = A.o_2.g(VehicleInfoDimens.itemSpacing)
					val listPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, horizontalPadding, 7)

					composer.startReplaceGroup(-1225532111)
					val contentChanged = composer.changed(itemsState) or composer.changedInstance(selectedTruckType) or composer.changedInstance(haptic) or
						composer.changed(fieldState) or composer.changed(formState) or composer.changed(stepState) or
						composer.changed(isLoading) or composer.changed(contentColor) or composer.changed(borderColor) or
						composer.changed(errorColor)
					// The key check is split across two expressions. A change in any term of
					// either one rebuilds the summary content.
					val anyChanged = contentChanged or composer.changed(highlightColor) or composer.changed(keyboard) or
						composer.changedInstance(focusManager) or composer.changedInstance(viewModel) or composer.changed(cardBackground)
					var content = composer.rememberedValue()
					if (anyChanged || content === empty) {
						content = SummaryStepContent(
							selectedTruckType, haptic, fieldState, formState, stepState, isLoading, itemsState,
							contentColor, borderColor, errorColor, highlightColor, modifier, keyboard, focusManager,
							viewModel, cardBackground
						)
						composer.updateRememberedValue(content)
					}
					val contentBlock = content as kotlin.jvm.functions.Function1<Any?, Any?>
					composer.endReplaceGroup()

					A7.d_2.o(listModifier, null, listPadding, false, arrangement, null, null, false, null, contentBlock, composer, 24966, 490)
					composer.endReplaceGroup()
				}
				else -> {
					// The group is closed before throwing, so the start and end calls stay paired.
					composer.startReplaceGroup(-1225958521)
					composer.endReplaceGroup()
					throw D2.c_2(0)
				}
			}
			composer.endNode()
		}
		return Unit
	}
}
