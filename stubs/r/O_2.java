// Stand-in for an R8-outlined data-class hash step under its shrunk name: e(acc, 31, flag) = (acc + Boolean.hashCode(flag)) * 31.
package r;

public final class O_2 {
    private O_2() {}

    public static int e(int acc, int multiplier, boolean flag) {
        return (acc + Boolean.hashCode(flag)) * multiplier;
    }
}
