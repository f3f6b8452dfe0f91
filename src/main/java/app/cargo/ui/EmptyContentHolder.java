package app.cargo.ui;

/**
 * Set once at class load; wraps the shared ContentSlot.emptyContent instance.
 */
public abstract class EmptyContentHolder {

    public static final l0.d_2 lambda;

    static {
        ContentSlot emptyContent = ContentSlot.emptyContent;

        lambda = new l0.d_2(-1484241931, emptyContent, false);
    }
}
