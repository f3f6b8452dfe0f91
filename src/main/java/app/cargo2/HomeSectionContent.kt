// In the package LazyListContent names (app.cargo.ui); kept beside its only caller, the home list.
package app.cargo.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.cargo2.ServiceTiles

/**
 * The home list's second section (LazyListContent), in the colours it is given: price inquiry
 * ([onMessageClick]) and waybills ([onDetailsClick]). [onItemClick] is the list's item click, which
 * these tiles do not take. A stopgap: its first-commit body is billOfLadingServicesItem in
 * app/cargo/ui/SectionContent.kt (excluded: its services list and chips are declared nowhere); once
 * that builds, LazyListContent's import names it (`billOfLadingServicesItem as SectionContent`) and this goes.
 */
fun SectionContent(
    startColor: Long,
    onItemClick: (Any?, Any?) -> Unit,
    endColor: Long,
    onMessageClick: () -> Unit,
    onDetailsClick: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    ServiceTiles(
        startColor, endColor,
        Triple(com.bt.barex.R.string.home_price_inquiry, com.bt.barex.R.drawable.ic_nav_wallet, onMessageClick),
        Triple(com.bt.barex.R.string.home_waybills, com.bt.barex.R.drawable.ic_waybill_empty, onDetailsClick),
    )
}
