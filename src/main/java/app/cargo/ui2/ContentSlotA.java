/*
 * Exposes the single shared ContentSlotA, a LoadsTab adding no members.
 */
package app.cargo.ui2;

public final class ContentSlotA extends LoadsTab{
    public static final ContentSlotA INSTANCE = new ContentSlotA();

}
