/*
 * Renders one row of a lazy list whose item type depends on kind: SelectionItem for 0,
 * VehicleFilterItem for 1, and BodyRequirementDraft otherwise. invoke() first decides from the
 * change bits whether the row can be skipped. If not, it reads the item at the index, builds a
 * title, ChipColors and a border, and remembers a click callback binding onClick to that item. All
 * of it then goes to app.ui4.P_2.a. Each branch opens one replace group that the shared
 * endReplaceGroup after the switch closes, so any new branch must open exactly one.
 */
package app.cargo.ui;

import app.fleet.SummaryLambda;
import app.fleet.VehicleFilterItem;
import app.model.BodyRequirementDraft;
import app.util.StringConcat;
import java.util.List;

public final class LazyItemContent implements kotlin.jvm.functions.Function4 {
    // Selects which item type the list shows.
    public final int kind;
    /**
     * Indexed directly with the index argument; its elements must be the type for this kind, or
     * the cast in invoke() throws ClassCastException.
     */
    public final List items;
    /**
     * paddingA and paddingB are passed to a0.f_2.a to obtain the ChipColors; paddingB also goes
     * into every title lambda.
     */
    public final long paddingA;
    public final long paddingB;
    /**
     * Combined with width 1 to build the BorderStroke of each row.
     */
    public final long paddingC;
    public final kotlin.jvm.functions.Function1 onClick;
    /**
     * Given to the ScreenContentLambda built for each row, together with a number that differs per
     * kind.
     */
    public final long color;

    public LazyItemContent(List items, long paddingA, long paddingB, long paddingC, kotlin.jvm.functions.Function1 onClick, long color, int kind) {
        this.kind = kind;
        this.items = items;
        this.paddingA = paddingA;
        this.paddingB = paddingB;
        this.paddingC = paddingC;
        this.onClick = onClick;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scopeParam, Object indexParam, Object composerParam, Object changedParam) {
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope)scopeParam;
        int index = ((Number)indexParam).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerParam;
        int changed = ((Number)changedParam).intValue();
        // If the caller left the scope bits (mask 6) unset, they are filled from composer.changed:
        // 4 if the scope changed, 2 if not. The index bits (mask 0x30) are filled the same way
        // with 0x20 or 0x10.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 0x4 : 0x2;
        }
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(index) ? 0x20 : 0x10;
        }
        // The row is skipped only when the masked bits equal 0x92 and the composer allows
        // skipping. Caller bits 0x80 with scope and index unchanged give 0x92 and skip. If the
        // index changed, 0x80|0x20|0x2 masks to 0x82 and the row is recomposed.
        if ((changed & 0x93) != 0x92 || !composer.getSkipping()) {
            switch (kind) {
                case 0: {
                    SelectionItem sel = (SelectionItem)items.get(index);
                    composer.startReplaceGroup(2051293614);
                    String value1 = sel.getBodyTypeName();
                    String featureName = sel.getFeatureName();
                    // Body type "Tent" with feature "Side" yields "Tent - Side"; a null feature
                    // leaves just "Tent".
                    String titleText = featureName != null ? StringConcat.concat(value1, " - ", featureName) : value1;
                    androidx.compose.ui.Modifier mod = p0.m_2.a;
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.a_2.p(mod, 0, 0, 0, 8, 7);
                    float f = a0.f_2.a;
                    androidx.compose.material3.ChipColors colors = a0.f_2.a(paddingA, paddingB, composer);
                    androidx.compose.foundation.BorderStroke border = com.google.crypto.tink.shaded.protobuf.d_2.d(1, paddingC);
                    composer.startReplaceGroup(-626558533);
                    // The callback is rebuilt when onClick or the item changed since the last
                    // composition, or when the stored slot equals d0.n_2.a. Otherwise the earlier
                    // LambdaTaskRunner is reused.
                    boolean changedLambda = composer.changed(onClick) | composer.changed(sel);
                    Object it = composer.rememberedValue();
                    if (changedLambda || it == d0.n_2.a) {
                        it = new LambdaTaskRunner(onClick, sel, 0);
                        composer.updateRememberedValue(it);
                    }
                    kotlin.jvm.functions.Function0 cb = (kotlin.jvm.functions.Function0)it;
                    composer.endReplaceGroup();
                    androidx.compose.ui.graphics.Shape shape = I.e_2.a(1000);
                    // The title and content lambdas are wrapped by l0.e_2.d under fixed keys.
                    // TitleText gets kind 1 and ScreenContentLambda kind 2, and 197040 and 0 are
                    // the trailing int arguments.
                    app.ui4.P_2.a(cb, l0.e_2.d(-1814742211, new TitleText(titleText, paddingB, 1), composer), modifier, false, null, l0.e_2.d(1443995577, new ScreenContentLambda(color, 2), composer), shape, colors, null, border, null, composer, 197040, 0);
                }
                break;
                case 1: {
                    VehicleFilterItem item = (VehicleFilterItem)items.get(index);
                    composer.startReplaceGroup(-1620756885);
                    androidx.compose.ui.Modifier mod = p0.m_2.a;
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.a_2.p(mod, 0, 0, 0, 8, 7);
                    float f = a0.f_2.a;
                    androidx.compose.material3.ChipColors colors = a0.f_2.a(paddingA, paddingB, composer);
                    androidx.compose.foundation.BorderStroke border = com.google.crypto.tink.shaded.protobuf.d_2.d(1, paddingC);
                    composer.startReplaceGroup(224812408);
                    // Same remember pattern as kind 0, but the runner is built with kind 2, so it
                    // casts the item to VehicleFilterItem when invoked.
                    boolean changedLambda = composer.changed(onClick) | composer.changed(item);
                    Object it = composer.rememberedValue();
                    if (changedLambda || it == d0.n_2.a) {
                        it = new LambdaTaskRunner(onClick, item, 2);
                        composer.updateRememberedValue(it);
                    }
                    kotlin.jvm.functions.Function0 cb = (kotlin.jvm.functions.Function0)it;
                    composer.endReplaceGroup();
                    androidx.compose.ui.graphics.Shape shape = I.e_2.a(1000);
                    // The title comes from a SummaryLambda holding the item itself instead of a
                    // precomputed string.
                    app.ui4.P_2.a(cb, l0.e_2.d(371100289, new SummaryLambda(0, paddingB, item), composer), modifier, false, null, l0.e_2.d(-544059515, new ScreenContentLambda(color, 9), composer), shape, colors, null, border, null, composer, 197040, 0);
                }
                break;
                default: {
                    BodyRequirementDraft item = (BodyRequirementDraft)items.get(index);
                    composer.startReplaceGroup(2046032077);
                    String value2 = item.getBodyFeatureName();
                    String value1 = item.getBodyTypeName();
                    // The feature name is appended only when it is non-null and e7.l_2.j0 returns
                    // false for it. Otherwise the body type name is used, or the empty string when
                    // that is null as well.
                    String finalTitle = value2 != null && !e7.l_2.j0(value2) ? value1 + " - " + value2 : value1 != null ? value1 : "";
                    androidx.compose.ui.Modifier mod = p0.m_2.a;
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.a_2.p(mod, 0, 0, 0, 8, 7);
                    float f = a0.f_2.a;
                    androidx.compose.material3.ChipColors colors = a0.f_2.a(paddingA, paddingB, composer);
                    androidx.compose.foundation.BorderStroke border = com.google.crypto.tink.shaded.protobuf.d_2.d(1, paddingC);
                    composer.startReplaceGroup(-626727299);
                    // This branch checks the item with changedInstance and remembers a
                    // PassthroughInvokeAction of kind 1 instead of a LambdaTaskRunner.
                    boolean changedLambda = composer.changed(onClick) | composer.changedInstance(item);
                    Object deleteClick = composer.rememberedValue();
                    if (changedLambda || deleteClick == d0.n_2.a) {
                        deleteClick = new PassthroughInvokeAction(onClick, item, 1);
                        composer.updateRememberedValue(deleteClick);
                    }
                    kotlin.jvm.functions.Function0 cb = (kotlin.jvm.functions.Function0)deleteClick;
                    composer.endReplaceGroup();
                    androidx.compose.ui.graphics.Shape shape = I.e_2.a(1000);
                    app.ui4.P_2.a(cb, l0.e_2.d(-695022946, new TitleText(finalTitle, paddingB, 0), composer), modifier, false, null, l0.e_2.d(-1844587614, new ScreenContentLambda(color, 1), composer), shape, colors, null, border, null, composer, 197040, 0);
                }
                break;
            }
            // Closes the replace group opened at the top of whichever branch ran; the skip path
            // opens none and does not reach this call.
            composer.endReplaceGroup();
        } else {
            // Skipping keeps the previously composed row without reading items or touching
            // onClick.
            composer.skipToGroupEnd();
        }

        return I6.G_2.a;
    }
}
