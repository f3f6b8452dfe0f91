/*
 * Provides two distinct stateless Layout2 instances. With no equals override, they are told apart
 * only by identity.
 */
package app.cargo2;

public final class Placeholder2 implements Layout2 {
    public static final Placeholder2 PRIMARY = new Placeholder2();
    public static final Placeholder2 SECONDARY = new Placeholder2();
}
