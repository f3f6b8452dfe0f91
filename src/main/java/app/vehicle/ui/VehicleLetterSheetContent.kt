/*
 * Renders the body of a bottom sheet for picking a plate letter: a title, a divider, a four-column
 * grid of letter cells and a confirm button. Selection is read from uiState during composition, so
 * the highlighted cell follows whatever plateLetter the state holds. Tapping a cell hands the
 * letter together with the view model, haptics, scope, sheet state, focus requester and
 * dismissState to a PlateLetterSubmit instance. The confirm button instead runs
 * ResetLoadingAction, which hides the sheet, sets dismissState to false and then requests focus.
 */
package app.vehicle.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import vehicleinfo.submit.VehicleInfoUiState
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * It is declared on ColumnScope so it can sit directly in a sheet's column content. The parameters
 * are only passed on to the cells, the button and their actions; nothing is stored here.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun ColumnScope.VehicleLetterSheetContent(
    titleColor: Color,
    dividerColor: Color,
    scope: CoroutineScope,
    sheetState: SheetState,
    enabledColor: Color,
    disabledColor: Color,
    haptic: HapticFeedback,
    viewModel: VehicleInfoViewModel,
    chipContentColor: Color,
    uiState: State<VehicleInfoUiState>,
    focusRequester: FocusRequester,
    dismissState: MutableState<Boolean>,
) {
    // Side padding comes from SheetHorizontalPadding. Children are centered, so the title sits in
    // the middle while the divider and the rows fill the width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SheetHorizontalPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title is pushed 9dp down and uses SheetTitleFontSize in bold, overriding the size
        // that titleLarge would give.
        Text(
            "انتخاب حرف پلاک",
            modifier = Modifier.padding(top = 9.dp),
            color = titleColor,
            style = MaterialTheme.typography.titleLarge.copy(
                fontSize = SheetTitleFontSize,
                fontWeight = FontWeight.Bold,
            ),
        )
        // This 1dp divider in dividerColor sits 16dp below the title and spans the full padded
        // width.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            thickness = 1.dp,
            color = dividerColor,
        )
        Spacer(modifier = Modifier.height(20.dp))
        // Plate letters laid out four per row; null leaves an empty cell
        val letterRows = listOf(
            listOf("س", "د", "ج", "ب"),
            listOf("ق", "ع", "ط", "ص"),
            listOf("ن", "م", "ل", "ک"),
            listOf("ی", "ه", "و", null),
        )
        // LetterGridSpacing is used both between rows and between cells, so the gaps are even in
        // both directions.
        Column(
            verticalArrangement = Arrangement.spacedBy(LetterGridSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            letterRows.forEach { row ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(LetterGridSpacing),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Every slot, letter or empty, takes weight 1f, so in a row of width W with
                    // spacing S each cell is (W - 3S)/4 wide. aspectRatio 1.8 then makes a
                    // 72dp-wide cell 40dp tall.
                    row.forEach { letter ->
                        if (letter != null) {
                            // Reading uiState.value here subscribes this composition to the state,
                            // so a new plateLetter redraws the borders and text colors.
                            val selected = letter == uiState.value.plateLetter
                            // The action is rebuilt only when one of the five listed keys changes.
                            // focusRequester and dismissState are not keys, so a remembered
                            // instance keeps the ones it was first given.
                            val onClick = remember(haptic, viewModel, letter, scope, sheetState) {
                                // The cast lets the instance be passed as the Surface's onClick,
                                // which expects a () -> Unit.
                                PlateLetterSubmit(
                                    haptic,
                                    viewModel,
                                    letter,
                                    scope,
                                    sheetState,
                                    focusRequester,
                                    dismissState,
                                ) as () -> Unit
                            }
                            // A selected cell gets an enabledColor border and text. The others get
                            // a dividerColor border and titleColor text, all on the same
                            // chipContentColor fill.
                            Surface(
                                onClick = onClick,
                                modifier = Modifier
                                    .weight(1f)
                                    .aspectRatio(1.8f),
                                shape = RoundedCornerShape(LetterCellCornerRadius),
                                color = chipContentColor,
                                border = BorderStroke(1.dp, if (selected) enabledColor else dividerColor),
                            ) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(
                                            horizontal = LetterCellHorizontalPadding,
                                            vertical = LetterCellVerticalPadding,
                                        ),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    Text(
                                        letter,
                                        color = if (selected) enabledColor else titleColor,
                                        style = MaterialTheme.typography.titleSmall.copy(fontSize = LetterFontSize),
                                    )
                                }
                            }
                        } else {
                            // The empty slot in the last row still takes a weight share, so that
                            // row's three letters keep the width of the cells above instead of
                            // stretching.
                            Spacer(modifier = Modifier.weight(1f))
                        }
                    }
                }
            }
        }
        // This 24dp gap separates the grid from the confirm button.
        Spacer(modifier = Modifier.height(24.dp))
        // The click launches in scope because ResetLoadingAction suspends on sheetState.hide().
        // dismissState is cleared and focus is requested only after hide returns. The container
        // uses enabledColor and the content uses disabledColor, as passed by the caller.
        Button(
            onClick = {
                scope.launch { ResetLoadingAction(sheetState, focusRequester, dismissState)() }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(ConfirmButtonHeight),
            shape = RoundedCornerShape(ConfirmButtonCornerRadius),
            colors = ButtonDefaults.buttonColors(
                containerColor = enabledColor,
                contentColor = disabledColor,
            ),
            content = VehicleLetterSheetDefaults.ConfirmContent,
        )
        // The bottom spacing mirrors the 24dp gap above the button.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
