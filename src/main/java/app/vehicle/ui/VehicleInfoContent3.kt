/*
 * Lays out a column with a background colour, full size and content padding, and renders a
 * StepIndicator at its top. Below it, the column shows one of four bodies, chosen by the ordinal
 * of the VehicleInfoStep held in stepState. Each body's item lambda (GridStepContent,
 * ListStepContent or SummaryStepContent) is cached in the composer slot. That lambda is rebuilt
 * only when one of the states, colours or locals it captures reports a change. The states and the
 * ViewModel are handed to those lambdas by reference, so they read the same live values. Ordinals
 * outside 0 to 3 end in an exception.
 */
package app.vehicle.ui

import A.f0_2
import P0.V0_2
import P0.z0_2
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel
import theme.ColorPalette
import app.model.TruckType
import vehicleinfo.submit.VehicleInfoUiState
import d0.E
import d0.S
import d0.T
import d0.V
import d0.b0
import d0.e
import d0.f
import d0.f0
import d0.g
import d0.h
import d0.j
import d0.k
import d0.l
import d0.m0
import d0.p
import d0.p0
import d0.P
import p0.c

class VehicleInfoContent3(
	val backgroundColor: Long,
	val contentPadding: f0_2,
	val isLoading: Boolean,
	val itemsState: androidx.compose.runtime.State<*>,
	val viewModel: VehicleInfoViewModel,
	val stepState: androidx.compose.runtime.State<*>,
	val formState: androidx.compose.runtime.State<*>,
	val textColor: Long,
	val borderColor: Long,
	val contentColor: Long,
	val fieldState: androidx.compose.runtime.State<*>,
	val errorColor: Long,
	val highlightColor: Long,
	val modifier: u0.p_2
) : V6.e_2 {
	/**
	 * p1 must be a d0.s_2 and p2 a Number. Only the two low bits of p2 are kept, and when they
	 * equal 2 and composer.E() is true, the whole body is replaced by composer.V().
	 */
	override fun invoke(
		p1: Any?,
		p2: Any?,
	): Any? {
		val composer = p1 as d0.s_2
		val changed = (p2 as Number).toInt() and 3
		if (changed == 2 && composer.E()) {
			composer.V()
		} else {
			val backgroundModifier = androidx.compose.foundation.a_2.b(p0.m_2.a, backgroundColor, w0.H_2.a)
			val fillMaxSize = androidx.compose.foundation.layout.c_2.c
			// The same fillMaxSize value is reused below as the base of every body's modifier,
			// each then padded horizontally by screenPadding.
			val columnModifier = androidx.compose.foundation.layout.a_2.k(backgroundModifier.c(fillMaxSize), contentPadding)
			val measurePolicy = A.D_2.a(A.o_2.c, p0.c_2.y, composer, 0)
			val compositeKeyHash = composer.T.hashCode()
			val localMap = composer.l()
			val materializedModifier = p0.a_2.d(composer, columnModifier)
			val nodeFactory = O0.j_2.b

			// Column layout node: create or reuse it, then apply its properties
			composer.f0()
			if (composer.S) {
				composer.k(nodeFactory)
			} else {
				composer.p0()
			}
			d0.b_2.z(O0.j_2.f, composer, measurePolicy)
			d0.b_2.z(O0.j_2.e, composer, localMap)
			val setCompositeKeyHash = O0.j_2.g
			// The hash is written when composer.S is true or when composer.P() returns something
			// other than compositeKeyHash, and is skipped otherwise.
			if (composer.S || composer.P() != compositeKeyHash) {
				com.google.android.gms.internal.measurement.O_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
			}
			d0.b_2.z(O0.j_2.d, composer, materializedModifier)

			// The indicator is rendered before the step body on every full pass, including a pass
			// whose step then reaches the throwing branch.
			StepIndicator.render(stepState.value as VehicleInfoStep, null, isLoading, composer, 0)

			val ordinal = (stepState.value as VehicleInfoStep).ordinal
			val empty = d0.n_2.a
			when (ordinal) {
				0 -> {
					// Each branch opens a group with its own key through composer.b0 and closes it
					// with composer.p(false). An inner b0/p(false) pair wraps the cached lambda.
					composer.b0(649527135)
					val haptic = composer.j(z0_2.l) as E0.a_2
					val gridCells = D.a_2()
					val horizontalPadding = VehicleInfoDimens.screenPadding
					val gridModifier = androidx.compose.foundation.layout.a_2.n(fillMaxSize, horizontalPadding, 0.0f, 2)
					val listPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, horizontalPadding, 7)
					val spacing = VehicleInfoDimens.gridSpacing
					val verticalArrangement = A.o_2.g(spacing)
					val horizontalArrangement = A.o_2.g(spacing)

					// The content lambda is recreated only when a captured value changes
					composer.b0(-1225949599)
					// The checks are joined with the non-short-circuit or, so every one runs on
					// each pass even after an earlier one is true. This keeps the sequence of
					// composer calls the same every time.
					val contentChanged = composer.f(itemsState) or composer.h(haptic) or composer.h(viewModel) or
						composer.f(stepState) or composer.f(formState) or composer.e(textColor) or
						composer.e(borderColor) or composer.e(contentColor)
					var content = composer.P()
					if (contentChanged || content === empty) {
						// The grid lambda captures textColor, contentColor and borderColor but not
						// fieldState or errorColor, unlike the list steps.
						content = GridStepContent(itemsState, haptic, viewModel, stepState, formState, textColor, contentColor, borderColor)
						composer.m0(content)
					}
					val contentBlock = content as V6.c_2
					composer.p(false)

					X6.a_2.w(gridCells, gridModifier, null, listPadding, false, verticalArrangement, horizontalArrangement, null, false, null, contentBlock, composer, 1772592, 0)
					composer.p(false)
				}
				1 -> {
					composer.b0(654568820)
					val haptic = composer.j(z0_2.l) as E0.a_2
					val horizontalPadding = VehicleInfoDimens.screenPadding
					val listModifier = androidx.compose.foundation.layout.a_2.n(fillMaxSize, horizontalPadding, 0.0f, 2)
					val arrangement = A.o_2.g(VehicleInfoDimens.itemSpacing)
					val listPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, horizontalPadding, 7)

					composer.b0(-1225792885)
					val contentChanged = composer.f(itemsState) or composer.h(haptic) or composer.h(viewModel) or
						composer.f(stepState) or composer.f(formState) or composer.f(fieldState) or
						composer.e(errorColor) or composer.e(textColor) or composer.e(contentColor)
					var content = composer.P()
					if (contentChanged || content === empty) {
						// Steps 1 and 2 share ListStepContent and identical change checks. Only
						// the first argument differs: 0 here and 1 for step 2.
						content = ListStepContent(0, errorColor, textColor, contentColor, haptic, viewModel, itemsState, stepState, formState, fieldState)
						composer.m0(content)
					}
					val contentBlock = content as V6.c_2
					composer.p(false)

					A7.d_2.o(listModifier, null, listPadding, false, arrangement, null, null, false, null, contentBlock, composer, 24966, 490)
					composer.p(false)
				}
				2 -> {
					composer.b0(658352649)
					val haptic = composer.j(z0_2.l) as E0.a_2
					val horizontalPadding = VehicleInfoDimens.screenPadding
					val listModifier = androidx.compose.foundation.layout.a_2.n(fillMaxSize, horizontalPadding, 0.0f, 2)
					val arrangement = A.o_2.g(VehicleInfoDimens.itemSpacing)
					val listPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, horizontalPadding, 7)

					composer.b0(-1225670826)
					val contentChanged = composer.f(itemsState) or composer.h(haptic) or composer.h(viewModel) or
						composer.f(stepState) or composer.f(formState) or composer.f(fieldState) or
						composer.e(errorColor) or composer.e(textColor) or composer.e(contentColor)
					var content = composer.P()
					if (contentChanged || content === empty) {
						content = ListStepContent(1, errorColor, textColor, contentColor, haptic, viewModel, itemsState, stepState, formState, fieldState)
						composer.m0(content)
					}
					val contentBlock = content as V6.c_2
					composer.p(false)

					A7.d_2.o(listModifier, null, listPadding, false, arrangement, null, null, false, null, contentBlock, composer, 24966, 490)
					composer.p(false)
				}
				3 -> {
					composer.b0(661979184)
					val haptic = composer.j(z0_2.l) as E0.a_2
					val focusManager = composer.j(z0_2.i) as u0.i
					val keyboard = composer.j(z0_2.p) as V0_2?
					val cardBackground = if (isLoading) ColorPalette.loadingColor else ColorPalette.activeColor

					// The effect lambda depends only on keyboard, so it is rebuilt only when
					// keyboard changes. d0.b_2.f then receives it with Unit as the last argument.
					composer.b0(-1225567386)
					val keyboardChanged = composer.f(keyboard)
					var effect = composer.P()
					if (keyboardChanged || effect === empty) {
						effect = SummaryStepEffect(keyboard, null)
						composer.m0(effect)
					}
					val effectBlock = effect as V6.e_2
					composer.p(false)
					d0.b_2.f(effectBlock, composer, Unit)

					// Picks the first truck type whose id equals selectedTruckTypeId. The result
					// is null when the list is empty or nothing matches, and a non-TruckType
					// element makes the cast throw. Example: with ids 3, 7 and 9 and a selected id
					// of 7, the second entry is chosen.
					val selectedTruckType = ((itemsState.value as VehicleInfoUiState).truckTypes as Iterable<*>).firstOrNull {
						(it as TruckType).id == (itemsState.value as VehicleInfoUiState).selectedTruckTypeId
					} as TruckType?

					val horizontalPadding = VehicleInfoDimens.screenPadding
					val listModifier = androidx.compose.foundation.layout.a_2.n(fillMaxSize, horizontalPadding, 0.0f, 2)
					val arrangement = A.o_2.g(VehicleInfoDimens.itemSpacing)
					val listPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, horizontalPadding, 7)

					composer.b0(-1225532111)
					val contentChanged = composer.f(itemsState) or composer.h(selectedTruckType) or composer.h(haptic) or
						composer.f(fieldState) or composer.f(formState) or composer.f(stepState) or
						composer.g(isLoading) or composer.e(contentColor) or composer.e(borderColor) or
						composer.e(errorColor)
					// anyChanged adds six checks to the ten above, for a total of sixteen that all
					// run on every pass. cardBackground follows isLoading, so toggling isLoading
					// trips two checks.
					val anyChanged = contentChanged or composer.e(highlightColor) or composer.f(keyboard) or
						composer.h(focusManager) or composer.h(viewModel) or composer.e(cardBackground) or
						composer.f(modifier)
					var content = composer.P()
					if (anyChanged || content === empty) {
						content = SummaryStepContent(
							selectedTruckType, haptic, fieldState, formState, stepState, isLoading, itemsState,
							contentColor, borderColor, errorColor, highlightColor, modifier, keyboard, focusManager,
							viewModel, cardBackground
						)
						composer.m0(content)
					}
					val contentBlock = content as V6.c_2
					composer.p(false)

					A7.d_2.o(listModifier, null, listPadding, false, arrangement, null, null, false, null, contentBlock, composer, 24966, 490)
					composer.p(false)
				}
				else -> {
					// An ordinal past 3 opens and closes an empty group and then throws D2.c_2(0),
					// so composer.p(true) below is not reached on that pass.
					composer.b0(-1225958521)
					composer.p(false)
					throw D2.c_2(0)
				}
			}
			composer.p(true)
		}
		// The result is Unit on both the skipped and the full path.
		return Unit
	}
}
