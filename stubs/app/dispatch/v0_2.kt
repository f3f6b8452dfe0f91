// Stand-in for app.dispatch.v0_2, the decompiler's short name of app.dispatch.DispatchingLambda (out of the build: library
// internals merged with it), for the cases the built files call: kind 25 (the else kind), a suggested cargo card's call
// button (app.cargo2.SuggestedCargosContent), kinds 18 and 19, the fleet smart-number field's Done and value change
// (app.vehicle.ui.VehicleInfoContent2), and 24, the results page's agreed-load effect (app.cargo2.MyLoadsSearchScreen's
// DisposableEffect), whose bodies moved here whole out of DispatchingLambda. LoadCardUiModel.phone, which the else kind
// reads, is the card's ownerPhone.
package app.dispatch

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.cargo2.LoadCardUiModel
import com.bt.barex.feature.list.HomeAgreedLoadViewModel
import app.pelsanex.ui.LifecycleEventDispatcher
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel
import androidx.compose.ui.platform.SoftwareKeyboardController

class v0_2(private val source: Any?, private val kind: Int, private val argument: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        18 -> {
            val controller = source as P0.V0_2?
            if (controller != null) {
                (controller as SoftwareKeyboardController).hide()
            }
            // The focus is cleared always, even when there is no controller.
            (argument as u0.i).clearFocus()
            Unit
        }

        19 -> {
            val digits = (p1 as String).filter { it.isDigit() }
            val trimmed = e7.l_2.F0(7, digits)
            (source as VehicleInfoViewModel).onFleetSmartNumberChanged(trimmed)
            // The controller's a() runs only once the value has exactly seven digits; shorter
            // input is still passed to the view model.
            if (trimmed.length == 7) {
                val controller = argument as P0.V0_2?
                if (controller != null) {
                    (controller as SoftwareKeyboardController).hide()
                }
            }
            Unit
        }

        24 -> {
            // The observer is registered with the owner's lifecycle before it is handed to v0_2.
            LifecycleEventDispatcher(3, argument as HomeAgreedLoadViewModel).let {
                val owner = source as androidx.lifecycle.LifecycleOwner
                owner.lifecycle.addObserver(it)
                A.v0_2(owner, 15, it)
            }
        }
        else -> {
            val model = p1 as LoadCardUiModel
            val phone = model.phone
            // The dialer opens only for a phone that is non-null and passes the j0 check, and the
            // id callback runs first. ACTION_DIAL shows the number in the dialer without placing
            // the call.
            if (phone != null && !e7.l_2.j0(phone)) {
                (source as (Any?) -> Any?).invoke(model.id)
                (argument as Context).startActivity(Intent("android.intent.action.DIAL", Uri.parse("tel:$phone")))
            }
            Unit
        }
    }
}

/** DispatchingLambda's name for the card's owner phone: LoadCardUiModel.ownerPhone. */
val LoadCardUiModel.phone: String? get() = ownerPhone
