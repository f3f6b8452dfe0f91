/*
 * Four-argument item callback for a lazy list. Given the item scope, an index, a d0.s_2 instance
 * and a flags int, it looks up the BodyRequirementDraft at that index and calls
 * BundleFactory.renderItem with a click handler and the stored colours. The handler is a
 * PassthroughInvokeAction over onItemClick and the draft, stored through composer.m0 and read back
 * through composer.P. When the composer.S check fails, composer.V is called and nothing is
 * rendered.
 */
package app.cargo.ui;

import java.util.List;

import app.model.BodyRequirementDraft;
import app.net.tls.BundleFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyItemRenderer implements Function4 {
    public final Function1 onItemClick;
    public final List options;
    public final boolean multiSelect;
    public final long primaryColor;
    public final long secondaryColor;
    public final long textColor;
    public final long borderColor;
    public final long disabledColor;
    public final List items;

    public LazyItemRenderer(List items, Function1 onItemClick, List options, boolean multiSelect, long primaryColor, long secondaryColor, long textColor, long borderColor, long disabledColor) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.options = options;
        this.multiSelect = multiSelect;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.textColor = textColor;
        this.borderColor = borderColor;
        this.disabledColor = disabledColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        BodyRequirementDraft bodyRequirementDraft;
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        d0.s_2 composer = (d0.s_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When the bits under mask 6 are empty, they are filled with 4 if composer.f returns true
        // for the scope, else with 2.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.f(itemScope) ? 4 : 2;
        }
        // The same for mask 48 with the index: 32 if composer.d returns true, else 16; flags 0
        // with both false become 2 | 16 = 18.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        // Example: 18 & 147 = 18, which is not 146, so the second argument is true; flags 146
        // would give false.
        if (composer.S(intValue2 & 1, (intValue2 & 147) != 146)) {
            // The index must lie inside items, or List.get throws.
            bodyRequirementDraft = (BodyRequirementDraft) this.items.get(intValue);
            composer.b0(41513512);
            composer.b0(1663909815);
            Function1 clickAction = this.onItemClick;
            boolean changed = composer.f(clickAction) | composer.h(bodyRequirementDraft);

            // Reuse the remembered click handler unless its inputs changed
            Object remembered = composer.P();
            if (changed || remembered == d0.n_2.a) {
                remembered = new PassthroughInvokeAction(clickAction, bodyRequirementDraft, 0);
                composer.m0(remembered);
            }
            Function0 clickAction2 = (Function0) remembered;

            composer.p(false);
            // Multi-selection is passed only when there is more than one option and multiSelect is
            // set; a single option with multiSelect true still passes false.
            boolean allowMultiSelection = this.options.size() > 1 && this.multiSelect;
            long primary = this.primaryColor;

            BundleFactory.renderItem(
                bodyRequirementDraft,
                clickAction2,
                allowMultiSelection,
                primary,
                this.secondaryColor,
                this.textColor,
                this.borderColor,
                this.disabledColor,
                composer,
                0
            );

            composer.p(false);
        } else {
            composer.V();
        }

        return Unit.INSTANCE;
    }
}
