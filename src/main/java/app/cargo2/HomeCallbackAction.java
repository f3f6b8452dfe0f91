/*
 * Binds a LoadCardUiModel to a one-argument callback so that it can run as a no-argument action.
 */
package app.cargo2;

public final class HomeCallbackAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final LoadCardUiModel item;

    public HomeCallbackAction(kotlin.jvm.functions.Function1 clickAction2, LoadCardUiModel loadCardUiModel, int i) {
        this.kind = i;
        this.callback = clickAction2;
        this.item = loadCardUiModel;
    }

    @Override
    public Object invoke() {
        // Kind 0 skips a null callback. Any other kind invokes the callback directly, so a null
        // callback there throws NullPointerException.
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function1 clickAction2 = this.callback;
                if (clickAction2 != null) {
                    clickAction2.invoke(this.item);
                }
                break;
            default:
                this.callback.invoke(this.item);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
