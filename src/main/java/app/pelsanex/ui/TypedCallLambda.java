/*
 * Replays one of four item composables chosen by f$6, with a stored subject, three colors, a
 * content function and a changed value. Cases 0 to 2 treat the subject as a String and the content
 * as a Function2, calling ComposeViewHelpers.RatingItem, f0_2.m and r0_2.g in turn; any other id
 * treats the subject as a WaybillLocation and the content as a Function0 for
 * WaybillListComposablesKt.WaybillLocationItem.
 */
package app.pelsanex.ui;

import app.client.ComposeViewHelpers;
import app.waybill.ui.WaybillListComposablesKt;
import app.waybill.ui.WaybillLocation;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TypedCallLambda implements Function2 {

    public final Object f$0;
    public final long f$1;
    public final long f$2;
    public final long f$3;
    public final Function f$4;
    public final int f$5;
    public final int f$6;

    /**
     * Colors are stored out of order: firstColor in f$2, secondColor in f$3 and thirdColor in f$1;
     * each call passes f$2, f$3, f$1, which restores the constructor order.
     */
    public TypedCallLambda(Object subject, long firstColor, long secondColor, long thirdColor, Function content, int changed, int classId) {
        this.f$6 = classId;
        this.f$0 = subject;
        this.f$2 = firstColor;
        this.f$3 = secondColor;
        this.f$1 = thirdColor;
        this.f$4 = content;
        this.f$5 = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (f$6) {
            case 0: {
                // A subject or content of the wrong type for the chosen id fails here with
                // ClassCastException.
                String carrier = (String) f$0;
                Function2 content = (Function2) f$4;
                // The composer is cast to d0.s_2, so the caller must supply that type.
                d0.s_2 composer = (d0.s_2) obj;
                ((Integer) obj2).intValue();
                // The low bit is forced on before d0.b_2.C, e.g. 8 becomes 9.
                int changed = d0.b_2.C(f$5 | 1);
                ComposeViewHelpers.RatingItem(carrier, f$2, f$3, f$1, content, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                String service = (String) f$0;
                Function2 content = (Function2) f$4;
                d0.s_2 composer = (d0.s_2) obj;
                ((Integer) obj2).intValue();
                int changed = d0.b_2.C(f$5 | 1);
                com.google.crypto.tink.shaded.protobuf.f0_2.m(service, f$2, f$3, f$1, content, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                String driver = (String) f$0;
                Function2 content = (Function2) f$4;
                d0.s_2 composer = (d0.s_2) obj;
                ((Integer) obj2).intValue();
                int changed = d0.b_2.C(f$5 | 1);
                com.google.crypto.tink.shaded.protobuf.r0_2.g(driver, f$2, f$3, f$1, content, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                d0.s_2 composer = (d0.s_2) obj;
                ((Integer) obj2).intValue();
                int changed = d0.b_2.C(f$5 | 1);
                // The default branch casts inline, so a String subject given with id 3 throws
                // here.
                WaybillListComposablesKt.WaybillLocationItem((WaybillLocation) f$0, f$2, f$3, f$1, (Function0) f$4, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
