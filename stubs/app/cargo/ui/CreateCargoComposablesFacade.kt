// Stand-in for the class name `CreateCargoComposablesKt` under which app/cargo/ui/CargoSheetContent calls the create-cargo step's
// composables (the file CreateCargoComposablesKt.kt compiles to CreateCargoComposablesKtKt): fleetCountStepper is its NumberedStep.
package app.cargo.ui

object CreateCargoComposablesKt {
    @JvmStatic
    fun fleetCountStepper(
        count: Int, onDecrement: V6.a_2, onIncrement: V6.a_2, containerColor: Long, contentColor: Long, textColor: Long,
        composer: d0.s_2, changed: Int,
    ) = NumberedStep(count, onDecrement, onIncrement, containerColor, contentColor, textColor, composer, changed)
}
