// Stand-in for app.dispatch.v0_2, the decompiler's short name of app.dispatch.DispatchingLambda (out of the build: library
// internals merged with it), for the case the suggested cargos list calls: kind 25, a card's call button.
package app.dispatch

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.cargo2.LoadCardUiModel

class v0_2(private val source: (Any?) -> Any?, private val kind: Int, private val argument: Any?) : (Any?) -> Any? {
    /** The id callback runs first, then the dialer shows the owner's number (ACTION_DIAL places no call). */
    override fun invoke(p1: Any?): Any? {
        val model = p1 as LoadCardUiModel
        val phone = model.ownerPhone
        if (phone != null && !phone.isBlank()) {
            source(model.id)
            (argument as Context).startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        }
        return Unit
    }
}
