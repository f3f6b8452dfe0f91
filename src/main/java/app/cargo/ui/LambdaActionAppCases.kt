// The app's cases of R8's merged click lambdas app.cargo.ui.LambdaAction, moved out whole from that file (which stays
// out of the build: its other kinds are Compose slot-table, text-selection and lazy-layout internals and
// kotlinx.serialization name maps): kind 0, the create-cargo preview's send (CargoActionBar); kind 3, the latest agreed
// call's card over the calls list, which scrolls the list back to its top (AnimatedStatusContent, as
// app.handlers.LaunchClickAction); kind 9, the waybill preview's PDF download.
package app.cargo.ui

import android.content.Context
import app.common.ui.ScrollToTopLambda
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel
import com.bt.barex.feature.list.waybill.WaybillPreviewViewModel
import d0.getValue
import d0.setValue
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class LambdaAction(val selection: Any?, val target: Int, val extra: Any?) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (target) {
            0 -> {
                val submitting = extra as d0.a0_2<Any?>
                // The flag is set before submitCargo runs, so further invocations while it is
                // still true do not submit a second time.
                if (!(submitting.getValue() as Boolean)) {
                    submitting.setValue(true)
                    (selection as CreateCargoViewModel).submitCargo()
                }
                Unit
            }
            3 -> {
                val listState = extra as LazyListState
                val scrollBlock = ScrollToTopLambda(listState, null)
                h7.x_2.x(selection as CoroutineScope, null, null, scrollBlock, 3)
                Unit
            }
            9 -> {
                (selection as WaybillPreviewViewModel).downloadWaybillPdf(extra as Context)
                Unit
            }
            else -> Unit
        }
    }
}
