/*
 * Draws a form inside the given padding: a full-size box filled with backgroundColor holds a
 * column with an image chosen by showIcon, a labelled NationalCodeInput and a confirm button,
 * followed by c6.a_2.b with the snackbar controller. Each layout node is emitted the same way: its
 * policy, key hash, locals and modifier are read, startReusableNode is called, a node is created
 * while inserting or reused otherwise, and the values are applied before its children follow. The
 * button is enabled only when isLoading is true and uiState.isLoading is false.
 */
package app.verification.ui

import A.D_2
import androidx.compose.foundation.layout.PaddingValues
import A.o_2
import A.u_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.ui4.J2_2
import app.ui4.K1_2
import app.ui4.l_2
import androidx.fragment.app.F_2
import com.bt.barex.feature.auth.presentation.ui.identityverification.IdentityVerificationViewModel
import com.google.android.gms.internal.measurement.O_2
import com.google.crypto.tink.shaded.protobuf.s0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.TextFieldValue
import app.snackbar.SnackbarController
import theme.Palette
import w0.H_2
import inputfield.NationalCodeInput

class VerificationFormContent(val backgroundColor: Long, val strings: SnackbarController, val showIcon: Boolean, val isLoading: Boolean, val uiState: ViewStateHolder, val textColor: Long, val disabledColor: Long, val iconColor: Long, val inputState: androidx.compose.ui.focus.FocusManager, val typography: SoftwareKeyboardController, val viewModel: IdentityVerificationViewModel, val hintColor: Long, val buttonTextColor: Long, val borderColor: Long, val secondaryColor: Long, val errorState: MutableState<TextFieldValue>) : (PaddingValues, Composer, Int) -> Unit {
        override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
                // If the caller left bits 1-2 empty, they are filled in: 4 when
                // composer.changed(padding) is true, otherwise 2.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
                // Example: changed 16 with padding unchanged gives dirty 18, so a skipping
                // composer jumps to the group end; if padding changed, dirty is 20 and 20 and 0x13
                // is 16, so the content is drawn again.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                }
                val modifier = androidx.compose.ui.Modifier
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val rectangleShape = H_2.a
                val boxModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.b(fillMaxSize, backgroundColor, rectangleShape),
                        padding,
                )

                // Outer box node
                val boxPolicy = u_2.d(p0.c_2.m, false)
                val boxKeyHash = composer.compoundKeyHash.hashCode()
                val boxLocals = composer.currentCompositionLocalMap
                val boxContent = p0.a_2.d(composer, boxModifier)
                val createNode = O0.j_2.b
                // createNode gets the O0.j_2.b factory only while inserting; on recomposition
                // useNode keeps the existing node and the setters below update it.
                composer.startReusableNode()
                if (composer.inserting) {
                        composer.createNode(createNode)
                } else {
                        composer.useNode()
                }
                val setPolicy = O0.j_2.f
                // The policy, locals, key hash and modifier are applied in this order for each of
                // the three nodes built here.
                d0.b_2.z(setPolicy, composer, boxPolicy)
                val setLocals = O0.j_2.e
                d0.b_2.z(setLocals, composer, boxLocals)
                val setKeyHash = O0.j_2.g
                // The key hash setter runs only when composer.inserting is true or the stored value
                // differs from the current hash.
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        O_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = O0.j_2.d
                d0.b_2.z(setModifier, composer, boxContent)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val horizontalPadding = 16f

                // Scrollable column node
                val columnModifier = F_2.D(
                        androidx.compose.foundation.layout.a_2.n(fillMaxSize, horizontalPadding, 0.0f, 2),
                        F_2.x(composer),
                )
                val centerHorizontally = p0.c_2.z
                val columnPolicy = D_2.a(o_2.c, centerHorizontally, composer, 48)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val columnContent = p0.a_2.d(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                        composer.createNode(createNode)
                } else {
                        composer.useNode()
                }
                d0.b_2.z(setPolicy, composer, columnPolicy)
                d0.b_2.z(setLocals, composer, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        O_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                d0.b_2.z(setModifier, composer, columnContent)
                A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 56f))
                val showIcon = this.showIcon
                // showIcon picks which of the two constants goes to i3.b_2.P, so the image follows
                // the same flag that styles the input and the button.
                c6.a_2.e(
                        i3.b_2.P(if (showIcon) 2131165365 else 2131165366, composer, 0),
                        null,
                        androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.m(modifier, 140f), 34f),
                        null, null, 0.0f, null, composer, 432, 120,
                )

                // Label and input column node
                val fieldColumnModifier = E.t_2.u(modifier, 61f, composer, modifier, 1.0f)
                val itemSpacing = 8f
                val fieldPolicy = D_2.a(o_2.g(itemSpacing), p0.c_2.y, composer, 6)
                val fieldKeyHash = composer.compoundKeyHash.hashCode()
                val fieldLocals = composer.currentCompositionLocalMap
                val fieldContent = p0.a_2.d(composer, fieldColumnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                        composer.createNode(createNode)
                } else {
                        composer.useNode()
                }
                d0.b_2.z(setPolicy, composer, fieldPolicy)
                d0.b_2.z(setLocals, composer, fieldLocals)
                if (composer.inserting || composer.rememberedValue() != fieldKeyHash) {
                        O_2.v(fieldKeyHash, composer, fieldKeyHash, setKeyHash)
                }
                d0.b_2.z(setModifier, composer, fieldContent)
                val labelSize = s0_2.u(14)
                val labelModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val labelAlign = k1.k_2(5)
                J2_2.b(
                        "کد ملی خود را وارد کنید",
                        labelModifier, hintColor, labelSize, null, null, null, 0L, null, labelAlign, 0L, 0, false, 0, 0,
                        null, null, composer, 24630, 0, 261096,
                )

                // The input is always laid out left to right
                val ltr = androidx.compose.ui.platform.LocalLayoutDirection.provides(androidx.compose.ui.unit.LayoutDirection.Ltr)
                val viewModel = this.viewModel
                val buttonTextColor = this.buttonTextColor
                val borderColor = this.borderColor
                // containerColor starts as textColor and is handed to NationalCodeInput below with
                // that value; the later reassignments change only the button colors.
                var containerColor = textColor
                val secondaryColor = this.secondaryColor
                val inputState = this.inputState
                val typography = this.typography
                val errorState = this.errorState
                // Only the NationalCodeInput content is passed to d0.b_2.a together with ltr, so
                // the label above and the button below are outside that call.
                d0.b_2.a(
                        ltr,
                        l0.e_2.d(
                                1743882426,
                                NationalCodeInput(showIcon, buttonTextColor, borderColor, containerColor, secondaryColor, viewModel, inputState, typography, errorState),
                                composer,
                        ),
                        composer,
                        56,
                )
                E.t_2.w(composer, true, modifier, horizontalPadding, composer)

                // Confirm button
                val buttonModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 42f)
                val state = uiState
                val isLoading = this.isLoading
                val busy = state.isLoading
                // this.isLoading and uiState.isLoading act in opposite directions: the button is
                // enabled only with the first true and the second false.
                val enabled = isLoading && !busy
                val disabledColor = this.disabledColor
                // Example: isLoading true, busy false and showIcon false give container
                // Palette.enabledContainer with content Palette.enabledContent; with showIcon true
                // the container stays textColor and the content is iconColor. Any other case uses
                // disabledColor with Palette.disabledContentAlt or Palette.disabledContent.
                if (isLoading && !busy) {
                        if (!showIcon) {
                                containerColor = Palette.enabledContainer
                        }
                } else {
                        containerColor = disabledColor
                }
                val iconColor = this.iconColor
                // The third and fourth arguments do not depend on enabled: disabledColor and a
                // palette entry chosen only by showIcon.
                val buttonColors = l_2.a(
                        containerColor,
                        if (isLoading && !busy) (if (showIcon) iconColor else Palette.enabledContent) else (if (showIcon) Palette.disabledContentAlt else Palette.disabledContent),
                        disabledColor,
                        if (showIcon) Palette.disabledContentAlt else Palette.disabledContent,
                        composer,
                        0,
                )
                val shape = I.e_2.a(5)
                // The replace group wraps the remembered click so its slot keeps the same position
                // on every pass.
                composer.startReplaceGroup(78741503)
                // Kotlin's or on Booleans does not short-circuit, so all three comparisons run on
                // every pass and each records its current value.
                val inputsChanged = composer.changedInstance(inputState) or composer.changed(typography) or composer.changedInstance(viewModel)
                var onClick = composer.rememberedValue()
                // A new click action is stored only when an input changed or the slot holds
                // androidx.compose.runtime.Composer.Empty; otherwise the same instance is passed to K1_2.
                if (inputsChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        // Focus is cleared and the keyboard hidden, which is skipped when
                        // typography is null, before viewModel.submit() runs.
                        onClick = { inputState.clearFocus(); typography?.hide(); viewModel.submit() }
                        composer.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val clickAction = onClick as () -> Unit
                composer.endReplaceGroup()
                // ButtonOrAppBarContent kind 0 reads uiState.isLoading again, so while it is true
                // the disabled button shows the progress indicator in iconColor instead of the
                // label.
                K1_2.a(
                        clickAction, buttonModifier, enabled, shape, buttonColors, null, null, null, null,
                        l0.e_2.d(-1559502016, ButtonOrAppBarContent(0, iconColor, state), composer),
                        composer, 805306416, 480,
                )
                A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, itemSpacing))
                A.h_2.b(composer, A.ColumnScopes.a(modifier))
                composer.endNode()

                // Snackbar host at the bottom of the box
                val snackbarModifier = androidx.compose.foundation.layout.a_2.p(
                        boxScope.a(modifier, p0.c_2.n), horizontalPadding, itemSpacing, horizontalPadding, 0.0f, 8,
                )
                c6.a_2.b(strings, snackbarModifier, composer, 0, 0)
                composer.endNode()
        }
}
