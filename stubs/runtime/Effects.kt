// Stand-in under the decompiler's names `runtime.Effects` (mutableStateOf, LaunchedEffect, CompositionLocalProvider in their compiled form) and the Composer calls it wrote as `end(isNode)` and `scope.block = ...`, which the first commit's compiled-form screens (KycReviewScreens) call; each hands on to the real Compose runtime (through d0.b_2).
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.ComposableLambda

object Effects {
    /** mutableStateOf(value). */
    @JvmStatic fun mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)

    /** LaunchedEffect(key) { block }, the block a compiled suspend lambda. */
    @JvmStatic fun launchedEffect(block: Function2<*, *, *>, composer: Composer, key: Any?) = d0.b_2.f(block, composer, key)

    /** CompositionLocalProvider(value) { content }. */
    @JvmStatic fun compositionLocalProvider(value: ProvidedValue<*>, content: ComposableLambda, composer: Composer, changed: Int) =
        d0.b_2.a(value, content, composer, changed)
}

/** The composer's end of a group: a node's end when isNode, else a replace group's. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** The restart block of a recompose scope (updateScope). */
var ScopeUpdateScope.block: Function2<*, *, *>
    get() = throw UnsupportedOperationException("write-only")
    @Suppress("UNCHECKED_CAST") set(value) = updateScope(value as (Composer, Int) -> Unit)
