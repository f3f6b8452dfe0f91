// Stand-in under the decompiler's name `platform.UiLocals` for Compose UI's composition locals as compiled code reads them.
package platform

object UiLocals {
    @JvmField val layoutDirection = androidx.compose.ui.platform.LocalLayoutDirection
}
