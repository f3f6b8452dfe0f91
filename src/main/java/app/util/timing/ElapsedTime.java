/*
 * Captures System.nanoTime() once, at class initialization, in startNanos.
 */
package app.util.timing;

public abstract class ElapsedTime {
    public static final long startNanos = System.nanoTime();
    public static final int zero = 0;
}
