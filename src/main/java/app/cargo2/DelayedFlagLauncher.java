/*
 * Turns a scope, a SheetState, a callback and a MutableState into a no-argument action. Each call
 * builds one of three coroutine bodies from those values and hands it, with the scope, to
 * h7.x_2.x. The field named navigationHost holds the SheetState.
 */
package app.cargo2;

public final class DelayedFlagLauncher implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.material3.SheetState navigationHost;
    public final kotlin.jvm.functions.Function0 onDone;
    public final androidx.compose.runtime.MutableState flag;

    public DelayedFlagLauncher(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.material3.SheetState navigationHost, kotlin.jvm.functions.Function0 clickAction, androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.navigationHost = navigationHost;
        this.onDone = clickAction;
        this.flag = mutableState;
    }

    @Override
    public Object invoke() {
        // kind 0 picks ClearFlagAfterDelay and 1 picks ClearFlagThenNotify; any other value,
        // negative ones included, picks ClearErrorAction. Each call builds a fresh object.
        switch (this.kind) {
            case 0:
                ClearFlagAfterDelay clearFlagAfterDelay = new ClearFlagAfterDelay(navigationHost, onDone, flag, null);
                h7.x_2.x(scope, null, null, clearFlagAfterDelay, 3);
                break;
            case 1:
                ClearFlagThenNotify clearFlagThenNotify = new ClearFlagThenNotify(navigationHost, onDone, flag, null);
                h7.x_2.x(scope, null, null, clearFlagThenNotify, 3);
                break;
            default:
                ClearErrorAction clearErrorAction = new ClearErrorAction(navigationHost, onDone, flag, null);
                h7.x_2.x(scope, null, null, clearErrorAction, 3);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
