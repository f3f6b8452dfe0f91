// The waybill preview's case of R8's merged no-argument lambda app.cargo.ui.DispatchLambda, moved out whole from that
// file (which stays out of the build: its other selectors are Compose, image-decoder and WorkManager internals): selector
// 4, the preview's retry, which loads the waybill's image again.
package app.cargo.ui

import com.bt.barex.feature.list.waybill.WaybillPreviewViewModel

/** Shared no-argument lambda; [selector] picks the body and the type [payload] is cast to. */
class DispatchLambda(val selector: Int, val payload: Any?) : () -> Any? {

    override fun invoke(): Any? {
        when (selector) {
            4 -> { (payload as WaybillPreviewViewModel).loadImage(); return Unit }
        }
        return Unit
    }
}
