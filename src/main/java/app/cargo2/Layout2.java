package app.cargo2;

/**
 * Marker interface with no members; NoOpLayout implements it here.
 */
public interface Layout2 {
}
