/*
 * Shows the bottom part of the vehicle info screen for the current inquiry step. At steps with
 * ordinal 1 or 2 it shows a disabled, fixed-width button with a loading label. At ordinal 3 it
 * shows an info card above a full-width submit button. The submit button's only effect is writing
 * true into confirmDialogVisible, a state owned by the caller. Its enabled flag follows
 * uiState.isSubmitting each time this recomposes.
 */
package app.vehicle.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import vehicleinfo.submit.VehicleInfoUiState
import theme.DefaultTextColor
import theme.HighlightedTextColor

/**
 * The ordinal of inquiryStatus's value selects the layout, and ordinal 0 or any ordinal above 3
 * renders nothing. isInquiryAllowed, inquiryInput, onInquire and inquiryResult are used only by
 * the busy button's click handler.
 */
@Composable
internal fun VehicleInfoStatusContent(
    inquiryStatus: State<VehicleInfoStep>,
    isInquiryAllowed: Boolean,
    inquiryInput: MutableState<*>,
    onInquire: () -> Unit,
    inquiryResult: MutableState<*>,
    accentColor: Color,
    contentColor: Color,
    confirmDialogVisible: MutableState<Boolean>,
    isHighlighted: Boolean,
    uiState: State<VehicleInfoUiState>
) {
    // Ordinals 1 and 2 show the busy button, ordinal 3 the info card with the submit button.
    when (inquiryStatus.value.ordinal) {
        1, 2 -> {
            // navigationBarsPadding keeps the button above the system navigation bar. BottomStart
            // pins it to the bottom-left corner in left-to-right layouts and the bottom-right in
            // right-to-left ones.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(VehicleInfoDimens.HorizontalPadding)
                    .navigationBarsPadding(),
                contentAlignment = Alignment.BottomStart
            ) {
                // enabled is always false here, so the button acts only as a busy indicator and
                // cannot be pressed. It keeps the fixed loading width rather than filling the row.
                Button(
                    onClick = {
                        onInquiryButtonClick(isInquiryAllowed, onInquire, inquiryStatus, inquiryInput, inquiryResult)
                    },
                    modifier = Modifier
                        .width(VehicleInfoDimens.LoadingButtonWidth)
                        .height(VehicleInfoDimens.ButtonHeight),
                    enabled = false,
                    shape = RoundedCornerShape(VehicleInfoDimens.ButtonCornerRadius),
                    colors = ButtonDefaults.buttonColors(containerColor = accentColor, contentColor = contentColor)
                ) {
                    InquiryLoadingLabel()
                }
            }
        }
        3 -> {
            Column {
                // Modifier order matters here. The outer padding comes first, so the gradient and
                // the 1dp border are drawn inside that margin, and the last 16dp padding spaces
                // the row away from the border. The gradient runs left to right, from white to the
                // accent color at 7% alpha.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(VehicleInfoDimens.HorizontalPadding)
                        .background(
                            Brush.horizontalGradient(listOf(Color.White, accentColor.copy(alpha = 0.07f))),
                            RoundedCornerShape(12.dp)
                        )
                        .border(1.dp, accentColor, RoundedCornerShape(12.dp))
                        .padding(16.dp)
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The icon has no content description, so accessibility services treat it
                        // as decorative and only the text beside it is announced.
                        Icon(
                            painterResource(2131165409),
                            null,
                            Modifier.size(20.dp),
                            tint = accentColor
                        )
                        // weight(1f) gives the text whatever row width is left after the 20dp icon
                        // and the 10dp gap, so long text wraps instead of pushing the icon out.
                        // isHighlighted only switches the text color.
                        Text(
                            "\u0628\u0639\u062f \u0627\u0632 \u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0646 \u0634\u0645\u0627\u0631\u0647 \u0646\u0627\u0648\u06af\u0627\u0646 \u0647\u0648\u0634\u0645\u0646\u062f\u060c \u0628\u0647 \u0635\u0648\u0631\u062a \u062e\u0648\u062f\u06a9\u0627\u0631 \u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u06af\u0631\u0641\u062a\u0647 \u062e\u0648\u0627\u0647\u062f \u0634\u062f \u0648 \u067e\u0644\u0627\u06a9 \u06a9\u0627\u0645\u06cc\u0648\u0646 \u0634\u0645\u0627 \u062e\u0648\u062f\u06a9\u0627\u0631 \u062b\u0628\u062a \u062e\u0648\u0627\u0647\u062f \u0634\u062f .",
                            Modifier.weight(1f),
                            fontSize = 12.sp,
                            color = if (isHighlighted) HighlightedTextColor else DefaultTextColor,
                            lineHeight = 18.sp
                        )
                    }
                }
                // Pressing submit only sets confirmDialogVisible to true and submits nothing here.
                // The button is disabled while uiState reports isSubmitting. The disabled colors
                // passed to buttonColors are the same as the enabled ones, so the button looks the
                // same in both states.
                Button(
                    onClick = { confirmDialogVisible.value = true },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(VehicleInfoDimens.HorizontalPadding)
                        .navigationBarsPadding()
                        .height(VehicleInfoDimens.ButtonHeight),
                    enabled = !uiState.value.isSubmitting,
                    shape = RoundedCornerShape(VehicleInfoDimens.ButtonCornerRadius),
                    colors = ButtonDefaults.buttonColors(accentColor, contentColor, accentColor, contentColor)
                ) {
                    VehicleInfoSubmitLabel(contentColor, uiState)
                }
            }
        }
        else -> {}
    }
}
