// Stand-in for R8's merged statics `A7.m`: j is the cached Outlined.Settings vector the account screen builds once and keeps;
// B, two boxed-value ints compared (a NestedScrollSource against another, as ScrollVisibilityTracker asks).
package A7

import androidx.compose.ui.graphics.vector.ImageVector

object m_2 {
    @JvmField var j: ImageVector? = null

    @JvmStatic
    fun B(a: Int, b: Int): Boolean = a == b
}
