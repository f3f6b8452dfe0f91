/*
 * Marker interface with no members; NoOpRenderer implements it here.
 */
package app.cargo2;

public interface Renderer {
}
