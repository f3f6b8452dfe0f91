/*
 * Singleton Layout2 with no state or behavior of its own.
 */
package app.cargo2;

public final class NoOpLayout implements Layout2 {
    public static final NoOpLayout INSTANCE = new NoOpLayout();
}
