// Stand-in under the decompiler's name `lambdas.ComposableLambdas` for rememberComposableLambda as compiled code calls it (key, block, composer), under both names the files use (rememberComposableLambda, instance); hands on to l0.e_2.d, the real function (key, tracked = true, block).
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = l0.e_2.d(key, block, composer)

    @JvmStatic
    fun instance(key: Int, block: Any, composer: Composer) = l0.e_2.d(key, block, composer)
}
