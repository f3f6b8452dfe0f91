// Stand-in under the decompiler's name `composable.ComposableLambdaFactory` (R8's merged statics; no file declares it):
// create(key, block, composer) is Compose's rememberComposableLambda, handed on to l0.e_2.d, which is it.
package composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {}

    public static ComposableLambda create(int key, Object block, Composer composer) {
        return l0.e_2.d(key, block, composer);
    }
}
