// Stand-in under the decompiler's name app.runtime.ComposerDefaults: empty is Composer.Empty.
package app.runtime

object ComposerDefaults {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}
