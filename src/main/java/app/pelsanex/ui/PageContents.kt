package app.pelsanex.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.fleet.PageContent
import app.ui4.unchecked

/**
 * app.fleet.PageContent's (onClick, containerColor, contentColor) form (variant 2, the padded button) for Java callers
 * (StatusBannerLambda's default kind), which cannot reach its Color constructor: packed colours, as a composable lambda.
 */
object PageContents {
    @JvmStatic
    fun padded(onClick: Function0<*>, containerColor: Long, contentColor: Long): Function2<Composer, Int, Unit> {
        val content = PageContent({ onClick.invoke() }, Color(containerColor.toULong()), Color(contentColor.toULong()))
        return unchecked(@Composable { content() })
    }
}
