/*
 * Opens the app store for a MarketLink through ComposeUiUtils; every value of kind leads to the
 * same openAppStore call.
 */
package app.splash

import android.content.Context
import app.compose.util.ComposeUiUtils

class MarketOpener(private val context: Context, private val kind: Int) : (MarketLink) -> Unit {
    override fun invoke(market: MarketLink) {
        when (kind) {
            0 -> ComposeUiUtils.openAppStore(context, market)
            else -> ComposeUiUtils.openAppStore(context, market)
        }
    }
}
