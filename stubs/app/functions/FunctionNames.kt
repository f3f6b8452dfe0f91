// Names under app.functions: ThreeArgFunction is Function3 (the lazy-item and slot content lambdas), ClickAction2 a
// draw lambda (DrawScope) -> Unit as Canvas takes it.
package app.functions

typealias ThreeArgFunction<A, B, C, R> = Function3<A, B, C, R>
typealias ClickAction2 = (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit
