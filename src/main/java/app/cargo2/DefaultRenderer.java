package app.cargo2;

public final class DefaultRenderer extends TrackedItem {
    public static final DefaultRenderer INSTANCE = new DefaultRenderer();
}
