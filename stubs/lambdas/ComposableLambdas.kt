// Stand-in under the decompiler's name `lambdas.ComposableLambdas`: instance(key, block, composer) is rememberComposableLambda(key, true, block) (l0.e_2.d).
package lambdas

import androidx.compose.runtime.Composer

object ComposableLambdas {
    @JvmStatic
    fun instance(key: Int, block: Any, composer: Composer) = l0.e_2.d(key, block, composer)
}
