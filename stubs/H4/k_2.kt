// Stand-in for R8's merged click lambda H4.k as app/cargo/ui/CargoSheetContent builds it (kind 4, the retry button; kind 5, "remind me later"): each runs the action it was given.
package H4

class k_2(private val action: (() -> Unit)?, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
