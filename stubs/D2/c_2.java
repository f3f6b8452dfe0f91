// Stand-in for Kotlin's NoWhenBranchMatchedException under its shrunk name `D2.c` (built with an unused int), which the compiled bodies throw for an enum ordinal no branch matches.
package D2;

public final class c_2 extends kotlin.NoWhenBranchMatchedException {
    public c_2(int unused) {
        super();
    }
}
