package app.cargo2;

/**
 * Starts one of three coroutines in scope. All of them get the same host, callback and flag.
 */
public final class DelayedFlagLauncher implements V6.a_2 {
    public final int kind;
    public final h7.v_2 scope;
    public final a0.e2_2 navigationHost;
    public final V6.a_2 onDone;
    public final d0.a0_2 flag;

    public DelayedFlagLauncher(h7.v_2 coroutineScope, a0.e2_2 navigationHost, V6.a_2 clickAction, d0.a0_2 mutableState, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.navigationHost = navigationHost;
        this.onDone = clickAction;
        this.flag = mutableState;
    }

    @Override
    public Object invoke() {
        // Kinds 0 and 1 each pick their own coroutine. Every other value falls through to
        // ClearErrorAction.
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
        return I6.G_2.a;
    }
}
