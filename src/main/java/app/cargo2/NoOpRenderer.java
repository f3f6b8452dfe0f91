/*
 * Singleton Renderer with no state or behavior of its own.
 */
package app.cargo2;

public final class NoOpRenderer implements Renderer {
    public static final NoOpRenderer INSTANCE = new NoOpRenderer();
}
