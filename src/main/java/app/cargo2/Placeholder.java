/*
 * Final class with no fields or methods; it exists only as a type.
 */
package app.cargo2;

public final class Placeholder {
}
