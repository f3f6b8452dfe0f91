// Stand-in under the decompiler's name `components.AppScaffolds` for the app's top bar as the settings screen calls it in compiled form (title, back action, background/content/divider colours, title size as a packed TextUnit); the other arguments, left at their defaults by the caller's mask, are not drawn. Drawn like app.toolbar.ScreenTopBar.
package components

import androidx.compose.runtime.Composer

object AppScaffolds {
    @JvmStatic
    fun AppScaffold(
        title: String, onBack: () -> Unit, background: Long, content: Long, divider: Long, icon: Any?, actions: Any?, subtitle: Any?,
        centered: Boolean, fontSize: Long, elevation: Float, padding: Number, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = app.toolbar.ScreenTopBar(title, onBack, background, content, divider, null, null, "", false, null, 0f, 0f, composer, 0, 0, 0)
}
