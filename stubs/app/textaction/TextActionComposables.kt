// The container under the decompiler's name `app.textaction.TextActionComposables` (R8's merged statics, which no file
// declares) that the restart lambda app.cargo.ui.ComposableWrapper (kind 3) re-calls: app.cargo.ui3's plain ContentContainer.
package app.textaction

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.cargo.ui3.ContentContainer

object TextActionComposables {
    @JvmStatic
    fun ActionContainer(modifier: Modifier?, content: ComposableLambda, composer: Composer, changed: Int) =
        ContentContainer(modifier, content, composer, changed)
}
