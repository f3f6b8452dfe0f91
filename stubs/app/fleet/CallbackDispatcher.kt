// Stand-in under the decompiler's name `app.fleet.CallbackDispatcher` for R8's merged callback class (src/main/java/app/fleet/CallbackDispatcher.kt, left out: mostly library internals): kind 0 is the success listener of cargo around me's location-settings check (LocationSettingsChecker), handing the response to its LinkOpener.
package app.fleet

import com.google.android.gms.tasks.OnSuccessListener

class CallbackDispatcher(val kind: Int, val target: Any) : OnSuccessListener<Any?> {
    override fun onSuccess(value: Any?) {
        when (kind) {
            0 -> (target as LinkOpener).invoke(value)
        }
    }
}
