/*
 * Mutable holder for one EventHandler reference, null until assigned.
 */
package app.data.sqlite;

public final class ValueHolder {

    public EventHandler handler = null;
}
