// Stand-in for R8's merged statics that the decompiler named app.composable.ComposableLambdaFactory (Compose's
// rememberComposableLambda): composableLambda(key, block, composer) hands on to l0.e_2.d, which is it.
package app.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {}

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return l0.e_2.d(key, block, composer);
    }
}
