// R8's merged content lambdas under the decompiler's name `app.cargo.ui.ComposableLambdas`, which no file declares: the
// singletons that the first commit's holders CachedComposables, CountLambdaHolder and SingleLambdaCache wrap as composable
// lambdas, written plain from the names they give them (a list's 80dp bottom spacer, the continue, cancel and delete-all
// button labels, a close icon). Each is drawn as a content lambda with or without a scope (row or lazy item).
package app.cargo.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.unchecked

class ComposableLambdas(private val kind: Int) : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val block: @Composable () -> Unit = {
            when (kind) {
                0 -> Spacer(Modifier.height(80.dp))
                1 -> Text("ادامه")
                2 -> Text("انصراف")
                3 -> Text("حذف همه")
                else -> Icon(Icons.Filled.Close, "انصراف")
            }
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer as Composer, 0)
        return Unit
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)

    companion object {
        @JvmField val itemSpacer80 = ComposableLambdas(0)
        @JvmField val continueButton = ComposableLambdas(1)
        @JvmField val cancelTextButton = ComposableLambdas(2)
        @JvmField val deleteAllTextButton = ComposableLambdas(3)
        @JvmField val cancelIconButton = ComposableLambdas(4)
    }
}

/**
 * The cancel-registration card's (CardLayoutContent's) first button content, the one case of these lambdas that
 * captures a value (the label's packed colour); its label is in no file: "بله" ("yes"), as the card's second button
 * (EmptyStateContent kind 0) reads "خیر" ("no").
 */
fun ComposableLambdas(labelColor: Long): (Any?, Any?, Any?) -> Any? = { _, composer, _ ->
    val block: @Composable () -> Unit = { Text("بله", color = androidx.compose.ui.graphics.Color(labelColor.toULong())) }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer as Composer, 0)
    Unit
}
