package app.cargo.ui;

/**
 * Singleton of ResultBase that adds no members; use INSTANCE.
 */
public final class ContentDefaults extends ResultBase {
    public static final ContentDefaults INSTANCE = new ContentDefaults();
}
