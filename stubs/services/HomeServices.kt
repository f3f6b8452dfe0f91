// The names app/cargo/ui/SectionContent.kt (billOfLadingServicesItem) imports from `services`, which no file
// declares, joined to what the home already draws under other names: the section title (drawSectionTitle),
// a service tile (drawMenuItem) and the banner pager (drawBannerPager) over the home's banner list.
package services

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.cargo2.BannerItem
import app.cargo2.drawBannerPager
import app.cargo2.drawMenuItem
import app.cargo2.drawSectionTitle
import app.cargo2.placeholderItems

@Composable
fun SectionTitle(title: String, fontWeight: FontWeight) = drawSectionTitle(title, fontWeight)

/** A zero size (the compiled call's defaulted argument) takes the home's tile size (HomeServices' ServiceTiles). */
@Composable
fun ServiceShortcut(
    label: String, iconRes: Int, backgroundColor: Color, textColor: Color, onClick: () -> Unit, modifier: Modifier?,
    width: Float, height: Float, iconSize: Float,
) = drawMenuItem(
    label, iconRes, backgroundColor, textColor, onClick, modifier ?: Modifier,
    (if (width == 0f) 64f else width).dp, (if (height == 0f) 64f else height).dp, (if (iconSize == 0f) 32f else iconSize).dp,
)

/**
 * The list's item click is the home's banner click (LazyListContent's onItemClick, which hands on a BannerItem),
 * so this list is the banner pager; a zero corner radius is the compiled call's defaulted argument.
 */
@Composable
fun ServicesList(items: List<BannerItem>, color: Color, onItemClick: (Any?) -> Unit, modifier: Modifier?, cornerRadius: Float) =
    drawBannerPager(items, color, onItemClick, modifier ?: Modifier, cornerRadius.dp)

/** The home's bundled banners (DashboardScreenKt.placeholderItems). */
val serviceItems: List<BannerItem> get() = placeholderItems
