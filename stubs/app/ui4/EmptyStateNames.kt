// Names app/cargo/ui/EmptyStateContent imports from app.ui4: AppIcon (material3 Icon over a painter or a vector,
// w0_2.a/b; fromPainter/fromVector as app/vehicle/ui/CardContentLambda calls them), LoadingIndicator.spinner (CircularProgressIndicator, I1_2.a), LocalTypography/ThemeColors (material3's
// Typography read through its local), and ActionButton.draw (HorizontalDivider, K1_2.f).
package app.ui4

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object AppIcon {
    @JvmStatic fun painterIcon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        w0_2.a(painter, contentDescription, modifier, tint, composer, changed, default)

    @JvmStatic fun vectorIcon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        w0_2.b(imageVector, contentDescription, modifier, tint, composer, changed, default)

    /** The names app/vehicle/ui/CardContentLambda calls them by. */
    @JvmStatic fun fromPainter(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        painterIcon(painter, contentDescription, modifier, tint, composer, changed, default)

    @JvmStatic fun fromVector(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        vectorIcon(imageVector, contentDescription, modifier, tint, composer, changed, default)
}

object LoadingIndicator {
    /**
     * gapSize goes to I1_2.a, which drops it, unlike material3 indicators that take a gap size.
     */
    @JvmStatic fun spinner(modifier: Modifier?, color: Long, strokeWidth: Number, trackColor: Long, strokeCap: Int, gapSize: Number, composer: Composer, changed: Int, default: Int) =
        I1_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, default)
}

object LocalTypography {
    @Suppress("UNCHECKED_CAST")
    @JvmField val local = g3_2.a as androidx.compose.runtime.CompositionLocal<Typography>
}

typealias ThemeColors = Typography


fun ActionButton.draw(modifier: Modifier?, thickness: Number, color: Long, composer: Composer, changed: Int, default: Int) =
    K1_2.f(modifier, thickness, color, composer, changed, default)
