// ButtonContent(state, kind) for a state typed MutableState<*> (ScreenActionsContent holds its
// state so): the same ButtonContent, its state read as MutableState<Any?>.
@file:JvmName("ButtonContentFactory")
package app.cities

@Suppress("UNCHECKED_CAST")
fun ButtonContent(state: androidx.compose.runtime.MutableState<*>, kind: Int): ButtonContent =
    ButtonContent(state as androidx.compose.runtime.MutableState<Any?>, kind)
