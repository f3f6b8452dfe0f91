// R8's merged lambda the decompiler named `store.StoreButtonContent` (declared nowhere), a store button's content on the
// update screen (UpdateScreens): the first commit's app.vehicle.ui.VehicleInfoBody, variant 2 (the store's icon,
// "get it from" and the store's name), drawn as the card's content.
package store

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.account.MarketTarget
import app.vehicle.ui.VehicleInfoBody

class StoreButtonContent(store: MarketTarget, nameColor: Long, textColor: Long) : (ColumnScope, Composer, Int) -> Unit {
    private val body = VehicleInfoBody(store, nameColor, textColor)

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = body.invoke(composer, 0)
}
