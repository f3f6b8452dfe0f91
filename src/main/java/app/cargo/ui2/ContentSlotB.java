/*
 * Exposes the single shared ContentSlotB, a LoadsTab adding no members.
 */
package app.cargo.ui2;

public final class ContentSlotB extends LoadsTab{
    public static final ContentSlotB INSTANCE = new ContentSlotB();
}
