// Stand-in for a shrunk library class (R8's U.v) that only app.cargo.ui.CreateCargoAction's default kind reads, a kind no caller builds; field e as that line reads it.
package U;

public final class v_2 {
    public Object e;
}
