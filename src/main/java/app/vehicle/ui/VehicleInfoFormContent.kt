/*
 * Builds the fleet smart-number form and its final confirmation panel, both bound to a
 * VehicleInfoViewModel and its VehicleInfoUiState. smartFleetNumberItem wraps the form as one
 * lazy-list item. The form stacks a title and a hint above a bordered Surface that holds
 * SmartFleetNumberField, which receives the focus, keyboard and view-model handles. The
 * confirmation panel, laid out right-to-left, shows a message with confirm and cancel buttons.
 * Confirm hides the dialog and calls submit with the caller's callback, while isLoading locks both
 * buttons and swaps the confirm label for a spinner.
 */
package app.vehicle.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import vehicleinfo.submit.VehicleInfoUiState
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel

/**
 * Adds exactly one item to the list. Its arguments are passed to VehicleInfoForm by position, and
 * several of them are Colors, so the order here must match that function's parameter order or
 * colors will swap without a compile error.
 */
internal fun LazyListScope.smartFleetNumberItem(
    titleColor: Color,
    subtitleColor: Color,
    fieldColor: Color,
    borderColor: Color,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    viewModel: VehicleInfoViewModel,
    uiState: State<VehicleInfoUiState>,
    hintColor: Color,
) {
    item {
        VehicleInfoForm(
            titleColor, subtitleColor, fieldColor, borderColor, focusRequester, keyboardController, focusManager, viewModel,
            uiState, hintColor,
        )
    }
}

/**
 * The form item's body (the name the first commit's form-step list, vehicleInfoScreenContent, draws it by): the
 * fleet smart number's title and hint above its field.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun VehicleInfoForm(
    titleColor: Color,
    subtitleColor: Color,
    fieldColor: Color,
    borderColor: Color,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    viewModel: VehicleInfoViewModel,
    uiState: State<*>,
    hintColor: Color,
) {
    // The gap between title, hint and field comes from VehicleInfoMetrics, which also supplies the
    // font sizes, field height and corner radius below.
    Column(verticalArrangement = Arrangement.spacedBy(VehicleInfoMetrics.sectionSpacing)) {
        // The title and hint are literals written as Unicode escapes, not string resources, so
        // their text can only be changed in this file.
        Text(
            text = "\u0634\u0645\u0627\u0631\u0647 \u0647\u0648\u0634\u0645\u0646\u062f \u0646\u0627\u0648\u06af\u0627\u0646",
            color = titleColor,
            style = MaterialTheme.typography.labelLarge.copy(fontSize = VehicleInfoMetrics.titleFontSize),
        )
        Text(
            text = "\u0628\u0639\u062f \u0627\u0632 \u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0646 \u0634\u0645\u0627\u0631\u0647 \u060c \u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u062e\u0648\u062f\u06a9\u0627\u0631 \u06af\u0631\u0641\u062a\u0647 \u062e\u0648\u0627\u0647\u062f \u0634\u062f .",
            color = subtitleColor,
            style = MaterialTheme.typography.labelMedium.copy(fontSize = VehicleInfoMetrics.subtitleFontSize),
        )
        // The Surface fixes the field's height and gives it rounded corners, the fill color and a
        // 1dp border in borderColor.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .height(VehicleInfoMetrics.inputFieldHeight),
            shape = RoundedCornerShape(VehicleInfoMetrics.inputFieldCornerRadius),
            color = fieldColor,
            border = BorderStroke(1.dp, borderColor),
        ) {
            // uiState arrives typed as State<*> and is cast back to State<VehicleInfoUiState> for
            // the field; the @Suppress above covers this unchecked cast. titleColor also serves as
            // the field's text color.
            SmartFleetNumberField(
                focusRequester = focusRequester,
                textColor = titleColor,
                keyboardController = keyboardController,
                focusManager = focusManager,
                viewModel = viewModel,
                uiState = uiState as State<VehicleInfoUiState>,
                hintColor = hintColor,
            )
        }
    }
}

/**
 * The caller owns showConfirmDialog. This panel only ever sets it to false, from either button,
 * and it passes onConfirmed straight to viewModel.submit.
 */
@Composable
internal fun VehicleInfoConfirmContent(
    textColor: Color,
    dividerColor: Color,
    message: String,
    buttonContainerColor: Color,
    buttonContentColor: Color,
    uiState: State<VehicleInfoUiState>,
    showConfirmDialog: MutableState<Boolean>,
    viewModel: VehicleInfoViewModel,
    onConfirmed: () -> Unit,
) {
    // The confirmation content is laid out right-to-left
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // The height is capped at 520dp and all children are centered horizontally, with a 16dp
        // gap between them.
        Column(
            modifier = Modifier
                .heightIn(max = 520.dp)
                .padding(horizontal = 20.dp, vertical = 18.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = "\u062a\u0627\u06cc\u06cc\u062f \u0646\u0647\u0627\u06cc\u06cc",
                color = textColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge,
            )
            // Modifier.height(1.dp) sizes the divider's box, while its line thickness comes from
            // DividerDefaults.
            HorizontalDivider(
                modifier = Modifier.height(1.dp),
                thickness = DividerDefaults.Thickness,
                color = dividerColor,
            )
            Text(
                text = message,
                color = textColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
            // Both buttons take weight 1f, so they split the row's width equally after the 12dp
            // gap. Under Rtl, the confirm button, listed first, sits on the right.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // In one click, this closes the dialog and starts the submit, which notifies the
                // caller once it succeeds. It is disabled while loading, so it cannot start a second
                // submit until loading ends. Its disabled colors equal the enabled ones, so it
                // keeps its look while locked.
                Button(
                    onClick = {
                        showConfirmDialog.value = false
                        viewModel.submit(onConfirmed)
                    },
                    modifier = Modifier
                        .weight(1f)
                        .height(VehicleInfoMetrics.buttonHeight),
                    enabled = !uiState.value.isLoading,
                    shape = RoundedCornerShape(VehicleInfoMetrics.buttonCornerRadius),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = buttonContainerColor,
                        contentColor = buttonContentColor,
                        disabledContainerColor = buttonContainerColor,
                        disabledContentColor = buttonContentColor,
                    ),
                ) {
                    // The spinner replaces the label inside the same button, which keeps its size
                    // because its height is fixed and its width comes from the weight.
                    if (uiState.value.isLoading) {
                        CircularProgressIndicator(color = buttonContentColor)
                    } else {
                        Text(text = stringResource(id = com.bt.barex.R.string.confirm))
                    }
                }
                // The click checks isLoading again on top of enabled, so a click that arrives
                // while loading leaves the dialog open.
                OutlinedButton(
                    onClick = {
                        if (!uiState.value.isLoading) {
                            showConfirmDialog.value = false
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .height(VehicleInfoMetrics.buttonHeight),
                    enabled = !uiState.value.isLoading,
                    shape = RoundedCornerShape(VehicleInfoMetrics.buttonCornerRadius),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = textColor),
                    border = BorderStroke(1.dp, dividerColor),
                ) {
                    Text(text = stringResource(id = com.bt.barex.R.string.cancel))
                }
            }
        }
    }
}
