// app.cargo.ui names in the shapes app/pelsanex/ui/CardContent (the my-loads cancel card) calls them: its buttons'
// clicks, ConditionalInvokeAction as a () -> Unit, and its dismiss label, EmptyStateContent (kinds 14, 15) over a
// Color as a Button's RowScope content.
package app.cargo.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui4.unchecked

fun ConditionalInvokeAction(flag: Boolean, selector: Int, action: () -> Unit): () -> Unit =
    unchecked(ConditionalInvokeAction(flag, selector, action as Function0<*>))

@Suppress("UnusedReceiverParameter")
fun RowScope.EmptyStateContent(textColor: Color, kind: Int): @Composable RowScope.() -> Unit =
    unchecked(EmptyStateContent(textColor.value.toLong(), kind))
