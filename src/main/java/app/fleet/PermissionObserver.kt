/*
 * Reacts to lifecycle events in one of two ways chosen by type, with the four untyped constructor
 * arguments cast inside the branch. Type 0 runs on each resume. If either location permission
 * reads as granted, isPermissionGranted reports false and isPermissionRequested reports true, it
 * sets the granted flag and refreshes the enabled state. Any other type ties a callback to
 * requestKey. On start it registers the callback and delivers any result already stored under that
 * key. On stop it removes the registration, and on destroy it passes the key to e.
 */
package app.fleet

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.fragment.app.F_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.components.UiHelpers
import c.k_2
import app.dispatch.a0_2
import androidx.activity.result.ActivityResult
import f.d_2
import z1.a_2

/**
 * The casts happen in onStateChanged, so a mismatched argument fails only when its branch reaches
 * it, not at construction.
 */
class PermissionObserver(private val context: Any, private val state: Any, private val enabled: Any, private val enabledState: Any, private val type: Int) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when(type) {
            0 ->{
                if (event == Lifecycle.Event.ON_RESUME) {
                    val context = context as Context
                    val fine = a_2.a(
                        context, Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                    val coarse = a_2.a(
                        context, Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                    // Either permission is enough. With neither granted nothing changes, and the
                    // check runs again on the next resume.
                    if (fine || coarse) {
                        val granted = state as a0_2
                        // Both conditions must hold before writing, so a resume with no prior
                        // request leaves the state untouched.
                        if (!isPermissionGranted(granted) && isPermissionRequested(enabled as a0_2)) {
                            granted.value = true
                            setLocationEnabled(enabledState as a0_2, isLocationEnabled(context))
                        }
                    }
                }
            }
            else->{
                val mCallbacksController = context as k_2
                val requestKey = state as String
                val callback = enabled as CallbackDispatcher
                val activityResultLauncher = enabledState as F_2

                // This local shadows the constructor's state parameter and stands only for
                // ON_START in the when below.
                val state = Lifecycle.Event.ON_START
                when (event) {
                    state -> {
                    // Registering for the callback
                        mCallbacksController.e[requestKey] = d_2(callback,activityResultLauncher)
                        // The value is removed before it is delivered, so a later ON_START does
                        // not hand the same value to the callback again.
                        if (mCallbacksController.f_3.containsKey(requestKey)) {
                            val parsedResult = mCallbacksController.f_3[requestKey]
                            mCallbacksController.f_3.remove(requestKey)
                            callback.onValueReceived(parsedResult)
                        }
                        val pendingResult =
                            UiHelpers.getParcelableCompat<ActivityResult>(
                                requestKey,
                                mCallbacksController.g
                            )
                        // A stored ActivityResult is likewise removed and passed through
                        // activityResultLauncher.u with its n and m fields before it reaches the
                        // callback.
                        if (pendingResult!=null) {
                            mCallbacksController.g.remove(requestKey)
                            callback.onValueReceived(activityResultLauncher.u(pendingResult.n, pendingResult.m))
                        }
                    }
                    Lifecycle.Event.ON_STOP -> // Removing the callback
                        mCallbacksController.e.remove(requestKey)
                    Lifecycle.Event.ON_DESTROY -> // Cleaning up
                        mCallbacksController.e(requestKey)
                    else ->{}// Do nothing
                }
            }
        }
    }

}
