// Stand-in for R8's merged kotlinx.coroutines builders (BuildersKt): x = launch$default (null context/start = defaults).
package h7;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class x_2 {
    private x_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job x(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaultsMask) {
        // The defaults mask is ignored: only a null context or start takes its default, whereas
        // Kotlin's launch$default picks defaults from the mask bits.
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, block);
    }
}
