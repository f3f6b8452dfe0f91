// `components.OptionChip` (app/cargo/ui/SectionContent.kt's free-tonnage option), which no file declares: the
// weight sheet's option row, ScreenComposables.SelectableOptionRow, takes the same arguments.
package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui3.ScreenComposables

@Composable
fun OptionChip(label: String, value: Double?, isSelected: Boolean, onClick: () -> Unit, selectedColor: Color, unselectedColor: Color) =
    ScreenComposables.SelectableOptionRow(label, value, isSelected, onClick, selectedColor, unselectedColor)
