/*
 * Stateless singleton CargoDetailsUiState with no members of its own.
 */
package app.cargo2;

public final class DefaultRenderer implements CargoDetailsUiState {
    public static final DefaultRenderer INSTANCE = new DefaultRenderer();
}
