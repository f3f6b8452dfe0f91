// Stand-in for an ArrayDecoders member that AccountScreens.AccountScreen calls unqualified (ArrayDecoders stays out): a StateFlow collected while the lifecycle is started, as state that starts at the flow's value.
package com.google.crypto.tink.shaded.protobuf

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.ui4.unchecked
import kotlinx.coroutines.flow.StateFlow

fun collectStateWithLifecycle(flow: StateFlow<*>, composer: Composer): MutableState<Any?> =
    unchecked<(Composer, Int) -> MutableState<Any?>>(@Composable {
        val state = remember(flow) { mutableStateOf<Any?>(flow.value) }
        val owner = LocalLifecycleOwner.current
        LaunchedEffect(flow, owner) { owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { state.value = it } } }
        state
    }).invoke(composer, 0)
