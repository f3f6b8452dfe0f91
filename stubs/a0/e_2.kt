// Stand-in for material3's AppBarKt statics under the shrunk name `a0.e`: a(title, modifier, navigationIcon, actions,
// expandedHeight, windowInsets, colors) and c(the same, scrollBehavior left out, with a defaults mask) are TopAppBar in
// compiled form, handed on to the real one; a null or 0 value keeps the parameter's default.
package a0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.unchecked

@OptIn(ExperimentalMaterial3Api::class)
object e_2 {
    @JvmStatic fun a(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: WindowInsets?,
        colors: TopAppBarColors?, composer: Composer, changed: Int,
    ) = c(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, 0)

    @JvmStatic fun c(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: WindowInsets?,
        colors: TopAppBarColors?, composer: Composer, changed: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val block: @Composable () -> Unit = {
            TopAppBar(
                title = unchecked<@Composable () -> Unit>(title),
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                navigationIcon = if (given(2) && navigationIcon != null) unchecked<@Composable () -> Unit>(navigationIcon) else ({}),
                actions = if (given(3) && actions != null) unchecked<@Composable RowScope.() -> Unit>(actions) else ({}),
                expandedHeight = if (given(4) && expandedHeight > 0f) expandedHeight.dp else TopAppBarDefaults.TopAppBarExpandedHeight,
                windowInsets = if (given(5) && windowInsets != null) windowInsets else TopAppBarDefaults.windowInsets,
                colors = if (given(6) && colors != null) colors else TopAppBarDefaults.topAppBarColors(),
            )
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
