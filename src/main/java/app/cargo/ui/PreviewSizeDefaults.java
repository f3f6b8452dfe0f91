package app.cargo.ui;

/**
 * Singleton of ResultBase that adds no members; use INSTANCE.
 */
public final class PreviewSizeDefaults extends ResultBase {
    public static final PreviewSizeDefaults INSTANCE = new PreviewSizeDefaults();
}
