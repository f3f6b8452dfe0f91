// The decompiler's name `ui.BaseModifier` (app/fleet/ButtonContentLambda): instance is the empty Modifier.
package ui

import androidx.compose.ui.Modifier

object BaseModifier {
    @JvmField val instance: Modifier = Modifier
}
