// Stand-in under the decompiler's name `platform.CompositionLocals` for Compose UI's composition locals as compiled code reads them.
package platform

object CompositionLocals {
    @JvmField val LocalLayoutDirection = androidx.compose.ui.platform.LocalLayoutDirection
}
