// The decompiler's names `material.TextElements` and `material.IconElements` (app/fleet/ButtonContentLambda): text is
// material3's Text in compiled form (TextComposables, the same 21 arguments); icon is material3's Icon with a painter
// (a0.w0_2.a) or a vector (a0.w0_2.b), tint packed, bit 3 of default leaving the tint at the content colour.
package material

import a0.a
import a0.w0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

typealias TextElements = TextComposables

object IconElements {
    @JvmStatic
    fun icon(painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        w0_2.a(painter, description, modifier, tint, composer, changed, default)

    @JvmStatic
    fun icon(icon: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        w0_2.b(icon, description, modifier, tint, composer, changed, default)
}
