// Compose's Brush under its shrunk name w0.A_2 (the loading shimmer's brush that the compiled screens hold).
package w0

typealias A_2 = androidx.compose.ui.graphics.Brush
