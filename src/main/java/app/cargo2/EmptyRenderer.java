/*
 * Stateless singleton CargoListState carrying no data or behavior.
 */
package app.cargo2;

public final class EmptyRenderer implements CargoListState {
    public static final EmptyRenderer INSTANCE = new EmptyRenderer();
}
