/*
 * Lays out a scrolling detail screen with a header block, a hint line, a list of selectable
 * contact options and a confirm button, and overlays a snackbar host at the top. The chosen option
 * lives in the caller's selectedOption state. Tapping an item writes that option's result there,
 * and the item whose result equals that value is drawn as selected. The confirm button is active
 * only when a choice exists and the screen is neither read-only nor already marked selected. Its
 * click is handled by a ContactReportSubmitAction that receives the shared state objects, and
 * several of those states are only passed through to it.
 */
package app.pelsanex.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bt.barex.feature.list.pelsanex.ContactReportVM
import app.snackbar.SnackbarController
import app.snackbar.AppSnackbarHost as SnackbarControllerHost
import app.pelsanex.ui.ContactOptionNew as ContactOption
import app.model.AgreementStatus as ContactOptionState
import androidx.compose.ui.graphics.Shape as ButtonShape
import kotlinx.coroutines.CoroutineScope
import app.ui.components.UiHelpers

/**
 * Scaffold content: call details, the selectable contact results and the confirm button.
 */
@Composable
fun PelsaNexItemContent(
    padding: PaddingValues,
    modifierTheme: ScrollState,
    footerContent: SnackbarController,
    subtitle: String?,
    subtitleColor: Color,
    labelColor: Color,
    header: String,
    headerColor: Color,
    label: String,
    value: String,

    description: String,
    options: List<ContactOption>,
    selectionColor: Color,
    isReadOnly: Boolean,
    isSelected: Boolean,
    selectedOption: MutableState<ContactOptionState?>,
    accentColor: Color,
    tintColor: Color,
    shape: ButtonShape,
    scope: CoroutineScope,
    viewModel: ContactReportVM,
    reportId: String,
    showCheckbox: Boolean,
    errorState: MutableState<Boolean>,
    focusState: MutableState<ContactOptionState?>,
    hoverState: MutableState<kotlinx.coroutines.Job?>,
    pressedState: MutableState<Boolean>,
    permissionLauncher: androidx.activity.result.ActivityResultLauncher<String>,
    enabledState: MutableState<Boolean>
) {

    // The Box lets the snackbar host further down be drawn over the scrolling column instead of
    // inside it.
    Box(modifier = Modifier.fillMaxSize()) {
    // The scaffold padding is applied outside verticalScroll, so inset space stays fixed. The 16
    // dp padding comes after the scroll, so it scrolls with the content.
    Column(
    modifier = Modifier
        .fillMaxSize()
        .padding(padding)
        .verticalScroll(modifierTheme)
        .padding(16.dp)
) {
    // A 32 dp gap separates the detail row from the hint text below it.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(32.dp)
    ) {
    // Separator image on the start side, two text blocks stacked beside it
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(28.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This is the separator drawable at a fixed 8 by 63 dp. It is always tinted green,
        // whatever colors the caller passes.
        Icon(
            painter = painterResource(2131165553),
            contentDescription = null,
            modifier = Modifier.size(width = 8.dp, height = 63.dp),
            tint = Color.Green
        )
        // weight(1f) gives the text column all the width left after the icon and the 28 dp gap.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // header and label form the first pair. value and description below reuse the same two
            // colors.
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = header,
                    color = headerColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Black
                )
                // Only the label is capped at two lines. The other three texts may wrap freely.
                Text(
                    text = label,
                    color = labelColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Black,
                    maxLines = 2
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = value,
                    color = headerColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Black
                )
                Text(
                    text = description,
                    color = labelColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Black
                )
            }
        }
    }
    // This is fixed instruction text, full width, in labelColor at 12 sp.
    Text(
        text = "\u06cc\u06a9\u06cc \u0627\u0632 \u06af\u0632\u06cc\u0646\u0647 \u0647\u0627\u06cc \u0632\u06cc\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f \u0648 \u062f\u06a9\u0645\u0647 \u062a\u0623\u06cc\u06cc\u062f \u0631\u0627 \u0628\u0632\u0646\u06cc\u062f .",
        modifier = Modifier.fillMaxWidth(),
        color = labelColor,
        fontSize = 12.sp
    )
    }
    Spacer(modifier = Modifier.height(14.dp))
    // The 4 dp spacing applies between every divider and item, because they are all direct
    // children here.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // A divider goes above the first option and another below each option, so n options give n
        // + 1 dividers. An empty list draws no dividers at all.
        options.forEachIndexed { idx, option ->
            if (idx == 0)
        HorizontalDivider(thickness = 1.dp, color = selectionColor)
            // Items turn non-clickable in read-only mode or once isSelected is true. They still
            // show the highlight for the option whose result matches selectedOption. The
            // remembered click lambda only writes to selectedOption, which triggers recomposition
            // and moves the highlight.
            UiHelpers.CountItem(
                label = option.label,
                iconResId = option.iconRes,
                rightImageResId = option.rightIconRes,
                textColor = option.textColor,
                rightIconColor = option.rightIconColor,
                isSelected = selectedOption.value == option.result,
                enabled = !isReadOnly && !isSelected,
                onClick = remember(isSelected, isReadOnly, option) {
                    { selectedOption.value = option.result }
                },
            )

        HorizontalDivider(thickness = 1.dp, color = selectionColor)
        }
    }
    // The Spacer height equals the navigation bar inset, and 16 dp more follows before the
    // subtitle and button.
    Spacer(modifier = Modifier.navigationBarsPadding())
    Spacer(modifier = Modifier.height(16.dp))
    // When subtitle is null no text is drawn and the button row follows the spacers directly.
    if (subtitle != null) {
        Text(

            text = subtitle,
            modifier = Modifier.padding(bottom = 12.dp),
            color = subtitleColor,
            fontSize = 13.sp
        )
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The button is enabled under the same conditions as the items, plus the need for a chosen
        // option.
        Button(
            onClick = remember(shape, isReadOnly, isSelected, scope, viewModel, reportId) {
                app.ui4.unchecked<() -> Unit>(ContactReportSubmitAction(selectedOption, showCheckbox, permissionLauncher, isReadOnly, isSelected, scope, viewModel, reportId, errorState, focusState, hoverState, pressedState))
            },
            modifier = Modifier
                .weight(1f)
                .height(42.dp),
            enabled = selectedOption.value != null && !isSelected && !isReadOnly,
            shape = RoundedCornerShape(1000.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = accentColor,
                contentColor = tintColor,
                disabledContainerColor = accentColor.copy(alpha = 0.3f),
                disabledContentColor = tintColor.copy(alpha = 0.5f)
            )
        ) {
            // enabledState controls only whether a spinner replaces the label. It has no effect on
            // the button's enabled flag, which is computed above.
            if (enabledState.value) {
                CircularProgressIndicator(color = tintColor)
            } else {
                Text(text = "\u062a\u0623\u06cc\u06cc\u062f", color = tintColor)
            }
        }
    }
}
    // The host is aligned to the top center of the Box with a 76 dp top offset, so snackbars stay
    // put while the column beneath them scrolls.
    SnackbarControllerHost(
        footerContent,
        Modifier
            .align(Alignment.TopCenter)
            .padding(start = 16.dp, top = 76.dp, end = 16.dp)
    )
}
}
