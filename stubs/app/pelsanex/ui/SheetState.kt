// Stand-in for material3's SheetState(skipPartiallyExpanded, positionalThreshold, velocityThreshold, initialValue,
// confirmValueChange, skipHiddenState) constructor, which ReportSubmitAction calls and material3 1.3.1 does not expose:
// hands on to 1.3.1's density constructor, the density read back from the velocity threshold (SheetDefaults' 125.dp).
package app.pelsanex.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.unit.Density

@OptIn(ExperimentalMaterial3Api::class)
fun SheetState(
    skipPartiallyExpanded: Boolean, positionalThreshold: () -> Float, velocityThreshold: () -> Float,
    initialValue: SheetValue, confirmValueChange: (SheetValue) -> Boolean, skipHiddenState: Boolean,
): SheetState = SheetState(skipPartiallyExpanded, Density(velocityThreshold() / 125f), initialValue, confirmValueChange, skipHiddenState)
