package app.cargo.ui

import app.cargo2.LoadState as SheetOption

/**
 * Mode 16 of R8's merged zero-argument lambdas FilteredCallsFlow (app/cargo/ui/FilteredCallsFlow.kt, left out: most
 * modes run Compose internals), moved whole: the agreed-load sheet's confirm (AgreementBottomSheet). The picked
 * option is the sheet's LoadState (the decompiler's SheetOption: PRIMARY is Loaded, SECONDARY Cancelled): Loaded runs
 * [first], Cancelled [second].
 */
class AgreementSheetConfirm(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val mode: Int
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (mode) {
            16 -> {
                // With no option selected, neither callback runs.
                when ((third as d0.a0_2<*>).value as SheetOption?) {
                    null -> {}
                    SheetOption.Loaded -> (first as Function0<Any?>).invoke()
                    SheetOption.Cancelled -> (second as Function0<Any?>).invoke()
                }
            }
        }
        return Unit
    }
}
