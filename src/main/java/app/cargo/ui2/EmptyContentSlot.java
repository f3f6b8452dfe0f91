/*
 * Exposes the single shared EmptyContentSlot, a ContentSlot adding no members.
 */
package app.cargo.ui2;

public final class EmptyContentSlot extends ContentSlot{
    public static final EmptyContentSlot INSTANCE = new EmptyContentSlot();
}
