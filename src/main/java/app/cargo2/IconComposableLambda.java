package app.cargo2;

/**
 * Calls the icon drawing function again with the arguments captured at construction and the
 * composer passed in.
 */
public final class IconComposableLambda implements V6.e_2 {
    public final B0.b_2 painter;
    public final String label;
    public final long color;
    public final p0.p_2 modifier;
    public final int changed;

    public IconComposableLambda(B0.b_2 painter, String str, long j, p0.p_2 modifier, int i) {
        this.painter = painter;
        this.label = str;
        this.color = j;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        d0.s_2 composer = (d0.s_2) obj;
        // Bit 0 is set on the stored mask for each call. The stored field itself never changes.
        int iC = d0.b_2.C(this.changed | 1);
        ((Number) obj2).intValue();
        com.google.crypto.tink.shaded.protobuf.r0_2.d(this.painter, this.label, this.color, this.modifier, composer, iC);
        return I6.G_2.a;
    }
}
