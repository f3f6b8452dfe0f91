// Name under app.functions: ClickAction2 is a draw lambda (DrawScope) -> Unit as Canvas takes it.
package app.functions

typealias ClickAction2 = (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit
