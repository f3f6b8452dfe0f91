// What VehicleInfoScreen.java (the compiled body of the 17-argument VehicleInfoContent) names and no file declares, written from that caller: its Scaffold's snackbar-host slot (VehicleInfoScreenSlots: the messages show in VehicleInfoSheet's own host, so the Scaffold's is empty), and the compiled lambda classes of its confirm dialog (VehicleInfoCardContent) and bottom bar (VehicleInfoStatusContent), each handing on to the first commit's composable of that name with the colours unpacked.
package app.vehicle.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import app.ui4.unchecked
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel
import vehicleinfo.submit.VehicleInfoUiState

private fun color(packed: Long) = Color(packed.toULong())

private fun draw(composer: Any?, block: @Composable () -> Unit): Any? {
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer as Composer, 0)
    return Unit
}

internal object VehicleInfoScreenSlots {
    @JvmField val snackbarHost: ComposableLambda = composableLambdaInstance(-1581102511, false, { _: Composer, _: Int -> })
}

internal class VehicleInfoCardContent(
    private val containerColor: Long, private val contentColor: Long, private val borderColor: Long, private val title: String,
    private val accentColor: Long, private val mutedColor: Long, private val dialogState: State<*>, private val inputState: MutableState<*>,
    private val viewModel: VehicleInfoViewModel, private val onDismiss: () -> Any?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = draw(composer) {
        VehicleInfoCardContent(
            color(containerColor), color(contentColor), color(borderColor), title, color(accentColor), color(mutedColor),
            dialogState as State<VehicleInfoUiState>, inputState as MutableState<Boolean>, viewModel, { onDismiss() },
        )
    }
}

internal class VehicleInfoStatusContent(
    private val step: State<*>, private val isEditMode: Boolean, private val returnToForm: MutableState<*>, private val onBack: () -> Any?,
    private val exitOnBack: MutableState<*>, private val accentColor: Long, private val contentColor: Long,
    private val confirmDialogVisible: MutableState<*>, private val isDark: Boolean, private val uiState: State<*>,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = draw(composer) {
        VehicleInfoStatusContent(
            step as State<VehicleInfoStep>, isEditMode, returnToForm, { onBack() }, exitOnBack, color(accentColor), color(contentColor),
            confirmDialogVisible as MutableState<Boolean>, isDark, uiState as State<VehicleInfoUiState>,
        )
    }
}
