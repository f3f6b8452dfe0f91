// Stand-in under the decompiler's name `app.dispatch.ComposerEmpty` for Composer.Empty (the marker of a slot with nothing remembered), as compiled Java reads it.
package app.dispatch;

public final class ComposerEmpty {
    private ComposerEmpty() {}

    public static final Object INSTANCE = androidx.compose.runtime.Composer.Companion.getEmpty();

    /** The same marker under the name app/fleet/ItemRowBody reads. */
    public static final Object Empty = INSTANCE;
}
