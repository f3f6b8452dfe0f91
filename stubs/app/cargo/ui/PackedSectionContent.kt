// `app.cargo.ui.SectionContent`, the name the decompiled LazyListContent (app/cargo2) calls the home list's second
// section by: the first commit's billOfLadingServicesItem (app/cargo/ui/SectionContent.kt), whose colours it
// holds packed in Longs.
package app.cargo.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

fun SectionContent(
    accentColor: Long,
    onServiceSelected: (Any?, Any?) -> Unit,
    contentColor: Long,
    onTariffInquiry: () -> Unit,
    onMyBills: () -> Unit,
): @Composable LazyItemScope.() -> Unit =
    billOfLadingServicesItem(Color(accentColor.toULong()), onServiceSelected, Color(contentColor.toULong()), onTariffInquiry, onMyBills)
