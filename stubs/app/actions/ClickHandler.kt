// Stand-in for R8's merged click lambda under the decompiler's name `app.actions.ClickHandler`, which no file declares:
// the cases the first commit's app.cargo.ui.CardLayoutContent (the cancel-registration card) builds for its two
// buttons, kinds 4 and 5, each running the callback it wraps. Written from that caller.
package app.actions

class ClickHandler(private val callback: () -> Unit, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() = callback()
}
