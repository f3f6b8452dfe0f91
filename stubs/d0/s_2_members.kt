// More Composer/State members under R8's shrunk names (see s_2_aliases.kt), for Kotlin callers left in the compiled
// shape: S(flags and 1, run) is shouldExecute(run, flags and 1), which this runtime writes parametersChanged || !skipping;
// a state's getValue() is its value.
package d0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** shouldExecute(parametersChanged, flags), written with the flags first: run unless skipping with nothing changed. */
fun Composer.S(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping

/** State.value, as the Java getter. */
fun <T> State<T>.getValue(): T = value
