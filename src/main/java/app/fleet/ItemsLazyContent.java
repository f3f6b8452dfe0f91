/*
 * Lazy-list item content that turns the element at a given index into a LocationItem and draws it
 * as a full-width bordered row whose body is an ItemRowBody. Variant 0 reads City elements and any
 * other variant reads Province elements. The list must therefore match the variant, or the cast
 * throws ClassCastException. Each call first settles the change bits for the scope and index, and
 * skips the item when nothing changed and the composer allows it. Otherwise it opens a replaceable
 * group, builds the row and closes the group.
 */
package app.fleet;

import app.ui4.BorderDrawer;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import app.composable.ComposableLambdaFactory;
import app.ui.shape.ButtonShape;
import app.ui.shape.DpKt;
import app.model.City;
import app.model.Province;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

public final class ItemsLazyContent implements Function4 {

    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final List items;
    public final long textColor;
    public final long containerColor;
    public final long contentColor;
    public final Function1 onItemClick;

    public ItemsLazyContent(List items, long textColor, long containerColor, long contentColor, Function1 onItemClick, int variant) {
        this.variant = variant;
        this.items = items;
        this.textColor = textColor;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.onItemClick = onItemClick;
    }

    @Override 
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // A zero in the scope slot (mask 6) means the caller left it undetermined, so the
                // composer is asked: 4 marks the scope changed, 2 unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                // The index slot (mask 48) is settled the same way: 32 marks it changed, 16
                // unchanged.
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // Mask 147 covers the values 1, 2, 16 and 128, and the item is skipped only when
                // they equal 146. That requires the scope unchanged (2), the index unchanged (16),
                // 128 set by the caller and bit 1 clear. Example: incoming 128 with both unchanged
                // gives 128|2|16 = 146, so a skipping composer skips. A changed index adds 32
                // instead of 16 and forces the row to be rebuilt.
                if ((changed & 147) != 146 || !composer.getSkipping()) {
                    // index must lie within items, otherwise List.get throws
                    // IndexOutOfBoundsException.
                    City city = (City) this.items.get(index);
                    composer.startReplaceableGroup(64152025);
                    String code = city.getId();
                    String provinceCode = city.getProvinceId();
                    String name = city.getName();
                    String provinceName = city.getProvinceName();
                    // The seven slots are filled from the City as follows: id in slots 1 and 5,
                    // name in slots 2 and 7, province name in slots 3 and 6, and province id in
                    // slot 4.
                    LocationItem locationItem = new LocationItem(code, name, provinceName, provinceCode, code, provinceName, name);
                    Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    ButtonShape shape = DpKt.roundedCornerShape(5);
                    long containerColor = this.containerColor;
                    long contentColor = this.contentColor;
                    Function1 onItemClick = this.onItemClick;
                    // ItemRowBody's first color parameter receives this.containerColor and its
                    // second receives this.contentColor. this.textColor goes to BorderDrawer.draw
                    // below instead.
                    ComposableLambda content = ComposableLambdaFactory.composableLambda(476975799, new ItemRowBody(locationItem, containerColor, contentColor, onItemClick, 0), composer);
                    BorderDrawer.draw(modifier, shape, this.textColor, 0L, 0.0f, 0.0f, null, content, composer, 12582918, 120);
                    composer.endReplaceableGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if ((changed & 147) != 146 || !composer.getSkipping()) {
                    Province province = (Province) this.items.get(index);
                    composer.startReplaceableGroup(65384430);
                    String code = province.getId();
                    String name = province.getName();
                    // Province rows put the id in slots 1 and 4 and the name in slots 2 and 6,
                    // leaving slots 3, 5 and 7 null. Code reading a LocationItem built here must
                    // allow those nulls.
                    LocationItem locationItem = new LocationItem(code, name, null, code, null, name, null);
                    Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    ButtonShape shape = DpKt.roundedCornerShape(5);
                    long containerColor = this.containerColor;
                    long contentColor = this.contentColor;
                    Function1 onItemClick = this.onItemClick;
                    ComposableLambda content = ComposableLambdaFactory.composableLambda(-1134061015, new ItemRowBody(locationItem, containerColor, contentColor, onItemClick, 1), composer);
                    BorderDrawer.draw(modifier, shape, this.textColor, 0L, 0.0f, 0.0f, null, content, composer, 12582918, 120);
                    composer.endReplaceableGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
