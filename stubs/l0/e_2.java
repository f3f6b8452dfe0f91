// Stand-in for R8's merged statics `l0.e` beside Compose's composable-lambda code: d = rememberComposableLambda(key, tracked = true, block), handed on to the real public function.
package l0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class e_2 {
    private e_2() {}

    /** rememberComposableLambda(key, true, block). */
    public static ComposableLambda d(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
