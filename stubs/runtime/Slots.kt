// Stand-in under the decompiler's name `runtime.Slots` (the log-in phone field, app/vehicle/ui/LoginFormComposable): empty is
// Composer.Empty, the marker of a slot with nothing remembered yet.
package runtime

object Slots {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}
