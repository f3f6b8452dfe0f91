package app.cargo.ui;

/**
 * Singleton of MidaRexResponse that adds no members; use INSTANCE.
 */
public final class ContentDefaults extends MidaRexResponse {
    public static final ContentDefaults INSTANCE = new ContentDefaults();
}
