/*
 * Composable content that draws nothing. Its two shared instances only decide whether to skip
 * their group.
 */
package app.cargo2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderLambda implements Function2 {
    public static final RenderLambda DEFAULT_RENDERER;
    public static final RenderLambda PREVIEW_RENDERER;
    public final int kind;

    static {
        int i = 0;
        RenderLambda renderLambda = new RenderLambda(i);
        DEFAULT_RENDERER = renderLambda;
        RenderLambda renderLambda2 = new RenderLambda(1);
        PREVIEW_RENDERER = renderLambda2;
    }

    public RenderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The group is skipped when the low two bits of the flags equal 2 and the composer
                // is skipping. For example, 6 & 3 = 2 skips, while 3 & 3 = 3 does not.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
