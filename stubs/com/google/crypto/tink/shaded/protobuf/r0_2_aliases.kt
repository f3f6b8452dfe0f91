// More of the shrunk merged-statics classes r0_2 and d_2 in their compiled form, for callers that pass
// the Composer: r0_2.K(composer) is isSystemInDarkTheme(), d_2.t(flow, composer) flow.collectAsState().
package com.google.crypto.tink.shaded.protobuf

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.ui4.unchecked
import kotlinx.coroutines.flow.StateFlow

fun r0_2.K(composer: Composer): Boolean {
    var dark = false
    val block: @Composable () -> Unit = { dark = isSystemInDarkTheme() }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    return dark
}

fun d_2.t(flow: StateFlow<*>, composer: Composer): State<*> {
    var state: State<*>? = null
    val block: @Composable () -> Unit = { state = flow.collectAsState() }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    return state!!
}
