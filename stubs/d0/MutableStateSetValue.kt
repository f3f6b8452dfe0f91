// A state's setValue(value), as the Java setter, for Kotlin callers left in the compiled shape (see s_2_members.kt's getValue()).
package d0

import androidx.compose.runtime.MutableState

/** MutableState.value = [value], as the Java setter. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
