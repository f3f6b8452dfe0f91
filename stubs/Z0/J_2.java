// Stand-in for a shrunk library class (R8's Z0.J) that only app.cargo.ui.CreateCargoAction's default kind reads, a kind no caller builds; b.d(int) as that line calls it.
package Z0;

public final class J_2 {
    public Target b;

    public interface Target {
        Object d(int value);
    }
}
