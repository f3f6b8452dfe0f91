/*
 * Exposes the single shared ContentSlotZ, a LoadsTab adding no members.
 */
package app.cargo.ui2;

public final class ContentSlotZ extends LoadsTab{
    public static final ContentSlotZ INSTANCE = new ContentSlotZ();

}
