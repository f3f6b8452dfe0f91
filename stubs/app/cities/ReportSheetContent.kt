// Stand-in for app.cities.ReportSheetContent while its own file (src/main/java/app/cities/ReportSheetContent.kt) cannot compile: only the report constructor that ScreenComposables.ReportViolationScreen calls; invoke draws NOTHING (the report form is in the real file). It goes when that file compiles.
package app.cities

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.snackbar.SnackbarController
import com.bt.barex.feature.list.myloads.ReportViolationViewModel

@Suppress("UNUSED_PARAMETER")
class ReportSheetContent(
    backgroundColor: Long,
    onAction: Function0<Any?>?,
    viewModel: ReportViolationViewModel?,
    targetId: String?,
    surfaceColor: Long,
    accentColor: Long,
    highlighted: Long,
    progressColor: Long,
    snackbarController: SnackbarController?,
    contentColor: Long,
    avatarUrl: String?,
    highlightedFlag: Boolean,
    userName: String?,
    label: Long,
    textState: MutableState<Any?>,
    visibleState: MutableState<Any?>,
    resultState: State<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Unit
}
