// Stand-in under the decompiler's names `runtime.RuntimeBridge` (LaunchedEffect, derivedStateOf, mutableStateOf, CompositionLocalProvider in compiled form), `DerivedState`/`SnapshotState` (Compose's State and MutableState, untyped), `ModelStateLambda` (R8's merged state-reading lambda: kind 18 reads the update view model's ui) and the restart-block setter written `scope.d = ...`, which UpdateScreens (the first commit's app-update screen, f_2.c) calls; each hands on to the real Compose runtime.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.ComposableLambda
import com.bt.barex.feature.list.account.AppUpdateViewModel

typealias DerivedState = androidx.compose.runtime.State<Any?>
typealias SnapshotState = androidx.compose.runtime.MutableState<Any?>

object RuntimeBridge {
    @JvmStatic fun launchedEffect(block: Function2<*, *, *>, composer: Composer, key: Any?) = d0.b_2.f(block, composer, key)
    @JvmStatic fun derivedStateOf(calculation: () -> Any?): DerivedState = androidx.compose.runtime.derivedStateOf(calculation)
    @JvmStatic fun mutableStateOf(value: Any?): SnapshotState = androidx.compose.runtime.mutableStateOf(value)
    @JvmStatic fun provideLocal(value: ProvidedValue<*>, content: ComposableLambda, composer: Composer, changed: Int) =
        d0.b_2.a(value, content, composer, changed)
}

internal class ModelStateLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val model: AppUpdateViewModel?) : () -> Any? {
    override fun invoke(): Any? = model!!.ui.value
}

/** The restart block of a recompose scope (updateScope). */
var ScopeUpdateScope.d: Function2<*, *, *>
    get() = throw UnsupportedOperationException("write-only")
    @Suppress("UNCHECKED_CAST") set(value) = updateScope(value as (Composer, Int) -> Unit)

/** Updater.set(value, block) as compiled code writes it (d0.b_2.z). */
fun RuntimeBridge.set(block: Function2<*, *, *>, composer: Composer, value: Any?) = d0.b_2.z(block, composer, value)

/** The composer's compound key hash, as compiled code reads it (composer.T). */
val Composer.T: Int get() = compoundKeyHash
