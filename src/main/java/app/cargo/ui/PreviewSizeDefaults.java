package app.cargo.ui;

/**
 * Singleton of MidaRexResponse that adds no members; use INSTANCE.
 */
public final class PreviewSizeDefaults extends MidaRexResponse {
    public static final PreviewSizeDefaults INSTANCE = new PreviewSizeDefaults();
}
