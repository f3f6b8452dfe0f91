// Stand-in under the decompiler's name `app.ui.modifier.EmptyModifier` for the empty Modifier (Modifier.Companion), as compiled Java reads it.
package app.ui.modifier;

public final class EmptyModifier {
    private EmptyModifier() {}

    public static final androidx.compose.ui.Modifier INSTANCE = androidx.compose.ui.Modifier.Companion;
}
