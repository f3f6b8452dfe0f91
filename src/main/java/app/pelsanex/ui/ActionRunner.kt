/*
 * Wraps several captured UI actions in one no-argument function, where kind picks what invoke does
 * and value, target and flag are cast to match that kind. Kind 0 stores a value into a state
 * holder. Kind 1 passes an item to a callback. Kind 2 replaces a set state with body-type ids. Any
 * other kind either calls finishAffinity on the hosting Activity or runs an optional callback. The
 * casts are unchecked, so a kind paired with the wrong arguments throws only when invoked.
 */
package app.pelsanex.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.MutableState
import app.cargo.ui2.MyCargoItem
import app.model.BodyType

/**
 * Runs one of several captured UI actions, selected by [kind].
 */
class ActionRunner(
    private val kind: Int,
    private val value: Any?,
    private val target: Any?,
    private val flag: Boolean,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                if (!flag) {
                    (target as MutableState<Any?>).value = value
                }
            }

            1 -> {
                if (!flag) {
                    (value as (MyCargoItem) -> Unit).invoke(target as MyCargoItem)
                }
            }

            2 -> {
                // When flag is set the set is cleared; otherwise body types with ids 3, 7 and 3
                // become {3, 7}, because toSet drops duplicates.
                val m = if (flag)
                    emptySet<Any>()
                else
                    (value as Iterable<BodyType>).map { it.id }
                (target as MutableState<Set<Any>>).value = m.toSet()
            }

            else -> {
                if (flag) {
                    // Unwrap the context chain until an Activity is found
                    var context: Context = value as Context
                    // Each ContextWrapper is replaced by its base context and the loop runs again.
                    // An Activity ends the walk; any other context gives null, so nothing is
                    // finished.
                    while (true) {
                        val activity = when (context) {
                            is Activity -> context
                            is ContextWrapper -> {
                                context = context.baseContext
                                continue
                            }

                            else -> null
                        }
                        activity?.finishAffinity()
                        break
                    }
                } else {
                    (target as (() -> Unit)?)?.invoke()
                }
            }
        }
    }
}
