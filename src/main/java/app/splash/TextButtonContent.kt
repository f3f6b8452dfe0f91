/*
 * Holds reusable button content: a RowScope lambda that shows one fixed Persian text label.
 */
package app.splash

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object TextButtonContent {
    val content: @Composable RowScope.() -> Unit = {
        Text("تنظیمات")
    }
}
