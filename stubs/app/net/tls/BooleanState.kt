// Stand-in for the R8-merged statics app.net.tls.setBooleanState/updateBooleanState (state.value = value) that the city loaders call.
package app.net.tls

import androidx.compose.runtime.MutableState

fun MutableState<Boolean>.setBooleanState(value: Boolean) {
    this.value = value
}

fun MutableState<Boolean>.updateBooleanState(value: Boolean) {
    this.value = value
}
