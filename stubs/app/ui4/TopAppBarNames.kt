@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

// material3's top-app-bar colour names under R8's shrunk names, as app/fleet/ContentSection (modes 1 and 2) calls them:
// U_2.a is ColorScheme's LocalColorScheme (U_2.java), TopAppBarColors.a its copy (container,
// scrolled container, navigation icon, title, action colours; the sixth, a later material3's subtitle colour, has no
// slot in 1.3.1; f = that sixth colour, here the title colour), c3_2 TopAppBarDefaults (a = the default colours read
// from a colour scheme, as material3's tokens give them; c = topAppBarColors(container, navigation icon, title, action)).
package app.ui4

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

fun TopAppBarColors.a(container: Long, scrolled: Long, navigationIcon: Long, title: Long, action: Long, @Suppress("UNUSED_PARAMETER") subtitle: Long) =
    copy(Color(container.toULong()), Color(scrolled.toULong()), Color(navigationIcon.toULong()), Color(title.toULong()), Color(action.toULong()))

val TopAppBarColors.f: Long get() = titleContentColor.value.toLong()

object c3_2 {
    @JvmStatic fun a(scheme: ColorScheme) =
        TopAppBarColors(scheme.surface, scheme.surfaceContainer, scheme.onSurface, scheme.onSurface, scheme.onSurfaceVariant)

    @JvmStatic fun c(container: Long, navigationIcon: Long, title: Long, action: Long, composer: Composer, changed: Int): TopAppBarColors {
        val block: @Composable () -> TopAppBarColors = {
            TopAppBarDefaults.topAppBarColors(
                containerColor = Color(container.toULong()), navigationIconContentColor = Color(navigationIcon.toULong()),
                titleContentColor = Color(title.toULong()), actionIconContentColor = Color(action.toULong()),
            )
        }
        return unchecked<(Composer, Int) -> TopAppBarColors>(block).invoke(composer, 0)
    }
}
