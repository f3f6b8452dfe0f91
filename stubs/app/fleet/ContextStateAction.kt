// Stand-in for R8's merged lambda the decompiler named app.fleet.ContextStateAction (declared nowhere): case 3 is the app-update dialog's store pick: the store's app link when the store is installed, else its web page, then the dialog closes.
package app.fleet

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.account.MarketTarget

class ContextStateAction(private val context: Context, private val state: MutableState<Any?>, private val id: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (id) {
            3 -> {
                val store = target as MarketTarget
                val link = if (store.installed) store.uri else store.webFallback
                runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
                state.value = false
            }
        }
    }
}
