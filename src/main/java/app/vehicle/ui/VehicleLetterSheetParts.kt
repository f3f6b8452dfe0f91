/*
 * Holds the plate-letter sheet's fixed sizes as top-level dp and sp values. It also holds the
 * sheet's confirm label, a RowScope lambda that invokes ButtonContent.Confirm with the current
 * composer and a changed mask of 0.
 */
package app.vehicle.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Sizes of the plate-letter sheet (VehicleLetterSheetContent).
internal val SheetHorizontalPadding = 20.dp
/**
 * Title text size; the letter cells below use 18 sp, so letters read larger than the title.
 */
internal val SheetTitleFontSize = 16.sp
internal val LetterGridSpacing = 10.dp
internal val LetterCellCornerRadius = 10.dp
internal val LetterCellHorizontalPadding = 8.dp
internal val LetterCellVerticalPadding = 6.dp
internal val LetterFontSize = 18.sp
internal val ConfirmButtonHeight = 48.dp
internal val ConfirmButtonCornerRadius = 12.dp

/**
 * The lambda is a val of an object, so it is created once and every sheet hands the same instance
 * to its button.
 */
internal object VehicleLetterSheetDefaults {
    /** The sheet's confirm button label: ButtonContent's "confirm" text. */
    val ConfirmContent: @Composable RowScope.() -> Unit = { ButtonContent.Confirm.invoke(this, currentComposer, 0) }
}
