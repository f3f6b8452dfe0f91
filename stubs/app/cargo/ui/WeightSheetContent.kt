// Stand-in for app.cargo.ui.WeightSheetContent while its own file (src/main/java/app/cargo/ui/WeightSheetContent.kt) cannot compile: only the constructor that ScreenComposables.WeightSelectionSheet calls; invoke draws NOTHING (the sheet body is in the real file). It goes when that file compiles.
package app.cargo.ui

import androidx.compose.runtime.MutableState

@Suppress("UNUSED_PARAMETER")
class WeightSheetContent(
    backgroundColor: Long,
    selectionTextColor: Long,
    labelColor: Long,
    dividerColor: Long,
    accentColor: Long,
    buttonColor: Long,
    contentColor: Long,
    isEnabled: Boolean,
    callback: Function2<Any?, Any?, Any?>,
    items: List<Any?>,
    unitState: MutableState<Any?>,
    amountState: MutableState<Any?>,
    textState: MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Unit
}
