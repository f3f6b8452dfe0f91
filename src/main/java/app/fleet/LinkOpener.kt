/*
 * Wraps one of several callbacks as a plain function object: type, fixed at construction, picks
 * the branch, and each call casts its argument, updates the shared a0_2 state and returns Unit.
 * The first three branches only re-read the context and write the result into the state. The last
 * branch opens a market link, preferring the store URI and falling back to the web URL when no
 * activity handles it.
 */
package app.fleet

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.account.MarketTarget
import app.cargo2.isLocationEnabled as isLocationEnabledDashboard
import app.cargo2.setExpandedState
import app.dispatch.a0_2
import androidx.activity.result.ActivityResult
import com.google.android.gms.location.LocationSettingsResponse
import V6.c_2

/**
 * type picks the branch once per instance; 0 and 1 expect p1 as ActivityResult and LocationSettingsResponse, 2 expects LocationSettingsResponse, and
 * any other value expects a MarketTarget, so a mismatch throws ClassCastException.
 */
class LinkOpener(private val context:Context, private val state: a0_2, private val type: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when(type) {
            0 ->{
                // The cast only checks the argument's type; its value is unused.
                p1 as ActivityResult
                setLocationEnabled(state, isLocationEnabled(context))
            }
            1->{
                p1 as LocationSettingsResponse?
                setLocationEnabled(state, isLocationEnabled(context))
            }
            2->{
                p1 as LocationSettingsResponse?
                val value=context.isLocationEnabledDashboard()
                state.setExpandedState(value)
            }
            else->{
                val c=context
                val target = p1 as MarketTarget

                // For example, installed=true picks target.uri and pins the intent to the store
                // package, while installed=false uses webFallback with no package, so any app may
                // open it.
                val url = if (target.installed) target.uri else target.webFallback
                // The state is cleared before launching, so it stays false even if both launch
                // attempts fail.
                state.value = false
                try {
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                        if (target.installed) setPackage("com.farsitel.bazaar")
                        // Starting an activity from a context that may not be an Activity requires
                        // NEW_TASK.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    c.startActivity(i)
                } catch (_: ActivityNotFoundException) {
                    // The retry drops the package restriction, and any failure here is swallowed,
                    // so the call still returns Unit.
                    try {
                        c.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target.webFallback))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    } catch (_: Exception) { /* ignored */ }
                }
            }
        }
        return Unit
    }
}
