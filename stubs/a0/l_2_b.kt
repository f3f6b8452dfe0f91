@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// ButtonDefaults' elevation under the shrunk name a0.l_2.b, as the logout sheet's "no" button (app/account/ui/LogoutSheetContent)
// calls it outside composition: material3's ButtonElevation(default, pressed, focused, hovered, disabled); bits 2 and 3 of
// the mask leave focused and hovered at buttonElevation's defaults (0 and 1 dp).
package a0

import androidx.compose.material3.ButtonElevation
import androidx.compose.ui.unit.dp

fun l_2.b(defaultElevation: Float, pressed: Float, focused: Float, hovered: Float, disabled: Float, default: Int): ButtonElevation =
    ButtonElevation(
        defaultElevation.dp, pressed.dp, if (default and 4 != 0) 0.dp else focused.dp, if (default and 8 != 0) 1.dp else hovered.dp, disabled.dp,
    )
