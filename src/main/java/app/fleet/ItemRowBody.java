/*
 * Composable content for one location row. It remembers a click action bound to the row's item,
 * then passes that action, the item and two colors to BundleFactory.itemRowBody. The remembered
 * SelectItemAction is rebuilt only when onClick or the item changes, or when nothing is stored
 * yet, so recompositions reuse one instance. The two variants differ only in their group key and
 * in the variant number given to SelectItemAction. Both SelectItemAction variants call onClick
 * with the item.
 */
package app.fleet;

import androidx.compose.runtime.Composer;
import app.dispatch.ComposerEmpty;
import app.net.tls.BundleFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemRowBody implements Function2 {

    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final LocationItem item;
    public final long textColor;
    public final long containerColor;
    public final Function1 onClick;

    public ItemRowBody(LocationItem item, long textColor, long containerColor, Function1 onClick, int variant) {
        this.variant = variant;
        this.item = item;
        this.textColor = textColor;
        this.containerColor = containerColor;
        this.onClick = onClick;
    }

    @Override 
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // If the changed argument reports no change and the composer is skipping, the row
                // is left as previously composed.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // This replaceable group wraps only the remember step. It must be closed by
                // endReplaceableGroup before itemRowBody runs, because unbalanced groups break the
                // composition.
                composer.startReplaceableGroup(697568605);
                Function1 onClick = this.onClick;
                boolean changed = composer.changed(onClick);
                LocationItem locationItem = this.item;
                // The non-short-circuit | makes both changed() calls run every time. Each call
                // records its value in the composition, so skipping the second would shift later
                // slots.
                boolean invalid = changed | composer.changed(locationItem);
                Object value = composer.rememberedValue();
                if (invalid || value == ComposerEmpty.Empty) {
                    value = new SelectItemAction(onClick, locationItem, 0);
                    composer.updateRememberedValue(value);
                }
                Function0 selectAction = (Function0) value;
                composer.endReplaceableGroup();
                BundleFactory.itemRowBody(locationItem, this.textColor, this.containerColor, selectAction, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Same steps as variant 0, but with group key 697607709 and SelectItemAction
                // variant 1. Any variant other than 0 lands here.
                composer.startReplaceableGroup(697607709);
                Function1 onClick = this.onClick;
                boolean changed = composer.changed(onClick);
                LocationItem locationItem = this.item;
                boolean invalid = changed | composer.changed(locationItem);
                Object value = composer.rememberedValue();
                if (invalid || value == ComposerEmpty.Empty) {
                    value = new SelectItemAction(onClick, locationItem, 1);
                    composer.updateRememberedValue(value);
                }
                Function0 selectAction = (Function0) value;
                composer.endReplaceableGroup();
                BundleFactory.itemRowBody(locationItem, this.textColor, this.containerColor, selectAction, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
