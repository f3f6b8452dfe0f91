// Stand-in under the decompiler's name `saveable.RememberSaveable` for runtime-saveable's rememberSaveable(inputs, init) in compiled form.
package saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable
import app.ui4.unchecked

object RememberSaveable {
    @JvmStatic fun rememberSaveable(inputs: Array<Any?>, init: () -> Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int): Any =
        unchecked<(Composer, Int) -> Any>(@Composable { rememberSaveable(*inputs) { init()!! } }).invoke(composer, 0)
}
