// Names that the compiled button and tab bodies (app.cities.ButtonContent,
// app.pelsanex.ui.ScreenActionsContent) import from app.ui: WeightModifier is the Button content's
// receiver (RowScope), ColorPalette the app's palette (theme.ColorPalette).
package app.ui

typealias WeightModifier = androidx.compose.foundation.layout.RowScope
typealias ColorPalette = theme.ColorPalette
