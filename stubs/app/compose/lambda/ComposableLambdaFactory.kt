// Stand-in under the decompiler's name `app.compose.lambda.ComposableLambdaFactory` for rememberComposableLambda (l0.e_2.d, the real function), as compiled Java calls it (key, block, composer).
package app.compose.lambda

import androidx.compose.runtime.Composer

object ComposableLambdaFactory {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposableLambda(l0.e_2.d(key, block, composer))
}
