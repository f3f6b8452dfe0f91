/*
 * Draws one of 29 small pieces of screen content, mostly icons and short labels, chosen by an
 * integer index, tinted with a colour passed in at construction. The object acts as a two-argument
 * function of Composer and change flags, so a caller can store one instance per slot and invoke it
 * like composed content; invoke forwards to a composable lambda that calls Content. Three of the
 * branches build a vector path once and park it in a static field on a helper object, so later
 * compositions reuse the same ImageVector instead of rebuilding it. Several indices draw exactly
 * the same thing, and any index outside 0 to 28, negative ones included, falls through to a
 * headset icon.
 */
package app.cargo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cargo.R
import app.client.ComposeViewHelpers
import app.ui.components.UiHelpers
import app.ui.screens.NavigationIcons
import app.ui3.ScreenComposables
import app.ui.support.SupportIcons
import app.ui.theme.ColorPalette
import app.cargo.detail.CargoDetailComponents
import app.compose.util.ComposeUiUtils

/**
 * Both constructor values are fixed for the life of the instance, so which branch Content takes
 * and which colour it uses never change between recompositions of the same object.
 */
class ScreenContentLambda(
    private val tint: Long,
    private val index: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Kept as a property so the lambda is created once per instance and invoke reuses that same
     * lambda object on every call.
     */
    private val content: @Composable () -> Unit = { Content() }

    // Compose compiles the content lambda into a (Composer, Int) -> Unit that skips when nothing changed
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Composer, composerChanged: Int) {
        (content as (Composer, Int) -> Unit).invoke(it, composerChanged)
    }

    /**
     * The opt-in is needed only for BottomSheetDefaults.DragHandle in branch 16; the other
     * branches use stable APIs.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Content() {
        // The Color(ULong) constructor takes the raw packed colour value, so tint must hold
        // Color.value bits rather than a plain ARGB integer; passing an ARGB Long would be read as
        // a different colour.
        val color = Color(tint.toULong())
        // Indices 1, 2 and 9 give the same 16dp close icon, 8 and 12 the same back icon, 10 and 25
        // the same location icon, 4, 23 and 28 the same call icon, 22 and 27 the same outlined
        // call icon, and 13 and 18 the same text.
        when (index) {
            0 -> {
                // RoundedCornerShape with an Int takes a percentage, so 5 on an 18dp square gives
                // corners of about 0.9dp; clip comes before background so the fill follows the
                // rounded outline.
                val bg = Modifier
                        .size(18.dp)
                        .clip(RoundedCornerShape(5))
                        .background(color)
                Box(bg, contentAlignment = Alignment.Center) {
                        // The vector is stored on CargoDetailComponents, so every instance and any
                        // other code reading cachedIcon shares the one built here.
                        val cached = CargoDetailComponents.cachedIcon

                        // On the first call the field is null and the builder runs; from then on
                        // the stored vector is returned and the path below is not built again.
                        val icon = cached ?: run {
                            val fresh = ImageVector.Builder(
                                name = "Filled.Close",
                                defaultWidth = 24.dp,
                                defaultHeight = 24.dp,
                                viewportWidth = 24f,
                                viewportHeight = 24f,
                                autoMirror = false
                            ).apply {
                                // Traces a cross as one closed polygon in a 24-unit viewport: each
                                // arm runs between 5 and 19 on both axes, and the 1.41 offsets set
                                // its thickness, meeting the centre at 12 through points such as
                                // (12, 10.59) and (13.41, 12).
                                path(fill = SolidColor(Color.Black)) {
                                    moveTo(19f, 6.41f)
                                    lineTo(17.59f, 5f)
                                    lineTo(12f, 10.59f)
                                    lineTo(6.41f, 5f)
                                    lineTo(5f, 6.41f)
                                    lineTo(10.59f, 12f)
                                    lineTo(5f, 17.59f)
                                    lineTo(6.41f, 19f)
                                    lineTo(12f, 13.41f)
                                    lineTo(17.59f, 19f)
                                    lineTo(19f, 17.59f)
                                    lineTo(13.41f, 12f)
                                    close()
                                }
                            }.build()
                            // Storing before returning means a second Box composed in the same
                            // frame already finds the cached vector.
                            CargoDetailComponents.cachedIcon = fresh
                            fresh
                        }
                    // The 12dp cross is drawn dark grey on top of the tinted 18dp square, so the
                    // constructor colour shows only as the square's background here.
                    Icon(icon, contentDescription = "حذف", modifier = Modifier.size(12.dp), tint = Color.DarkGray)
                }
            }
            // The label is set so accessibility services announce the icon; the branches that pass
            // null leave the icon unannounced.
            1 -> Icon(imageVector = ComposeViewHelpers.getViewIcon(R.drawable.ic_close), contentDescription = "حذف", modifier = Modifier.size(16.dp), tint = color)
            2 -> Icon(imageVector = ComposeViewHelpers.getViewIcon(R.drawable.ic_close), contentDescription = "حذف", modifier = Modifier.size(16.dp), tint = color)
            3 -> Row(verticalAlignment = Alignment.CenterVertically) {
                    // The text is a fixed string, not read from any data, and sits between two 2dp
                    // spacers before a 14dp star outline.
                    Spacer(Modifier.width(2.dp)); Text(text = "4.7", color = color, fontSize = 12.sp, fontWeight = FontWeight.ExtraBold); Spacer(Modifier.width(2.dp)); Icon(CargoDetailComponents.getStarOutline(), null, modifier = Modifier.size(14.dp), tint = color)
                }
            // The Row holds a single icon, so it adds only the vertical centring and no extra
            // spacing.
            4 -> Row(verticalAlignment = Alignment.CenterVertically) { Icon(ScreenComposables.getCallIcon(), null, modifier = Modifier.size(16.dp), tint = color) }
            5 -> Text(text = "توضیحات", color = color)
            // Unlike branch 7, this row does not fill the available size or centre vertically, so
            // its height follows its content plus the 10dp vertical padding.
            6 -> Row(modifier = Modifier.padding(horizontal = 15.dp, vertical = 10.dp), horizontalArrangement = Arrangement.Start) {
                // The map icon takes its colour from ColorPalette rather than from tint, so only
                // the text beside it follows the constructor colour.
                Icon(ComposeUiUtils.drawableIcon(R.drawable.ic_map), null, modifier = Modifier.size(16.dp), tint = ColorPalette.cityIconTint)
                Spacer(Modifier.width(10.dp))
                // The explicit color and fontSize arguments override the matching fields of
                // bodyMedium, which supplies only the remaining style values.
                val ts = MaterialTheme.typography
                Text(text = "همه شهرها", color = color, fontSize = 14.sp, style = ts.bodyMedium)
            }
            7 -> Row(modifier = Modifier.fillMaxSize().padding(horizontal = 15.dp, vertical = 10.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // As in branch 6, the leading icon uses a fixed palette tint and only the label
                // uses tint.
                Icon(ScreenComposables.getTextIcon(), null, modifier = Modifier.size(16.dp), tint = ColorPalette.nearbyIconTint)
                Spacer(Modifier.width(10.dp))
                val ts = MaterialTheme.typography
                Text(text = "اطراف من", color = color, fontSize = 14.sp, style = ts.bodyMedium)
            }
            // Unlike branch 14, this back icon gets an explicit 24dp size and comes from
            // NavigationIcons.
            8 -> Icon(imageVector = NavigationIcons.getBackIcon(), contentDescription = "بازگشت", modifier = Modifier.size(24.dp), tint = color)
            9 -> Icon(imageVector = ComposeViewHelpers.getViewIcon(R.drawable.ic_close), contentDescription = "حذف", modifier = Modifier.size(16.dp), tint = color)
            // The box fills its parent and centres a 40dp icon, so the parent's size decides how
            // much empty space surrounds it.
            10 -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Icon(UiHelpers.getLocationIcon(), null, modifier = Modifier.size(40.dp), tint = color) }
            11 -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Icon(CargoDetailComponents.getSettings(), null, modifier = Modifier.size(40.dp), tint = color) }
            12 -> Icon(imageVector = NavigationIcons.getBackIcon(), contentDescription = "بازگشت", modifier = Modifier.size(24.dp), tint = color)
            13 -> Text(text = "سوالات متداول", color = color)
            14 -> Icon(CargoDetailComponents.getArrowBack(), contentDescription = "بازگشت", tint = color)
            15 -> {
                // Uses its own cache slot on UiHelpers, separate from branch 0's, so the same
                // cross shape can be built and held twice under different names.
                val icon = UiHelpers.cachedOutlinedClose ?: run {
                    val fresh = ImageVector.Builder(
                        name = "Outlined.Close",
                        defaultWidth = 24.dp,
                        defaultHeight = 24.dp,
                        viewportWidth = 24f,
                        viewportHeight = 24f,
                        autoMirror = false
                    ).apply {
                        path(fill = SolidColor(Color.Black)) {
                            moveTo(19f, 6.41f)
                            lineTo(17.59f, 5f)
                            lineTo(12f, 10.59f)
                            lineTo(6.41f, 5f)
                            lineTo(5f, 6.41f)
                            lineTo(10.59f, 12f)
                            lineTo(5f, 17.59f)
                            lineTo(6.41f, 19f)
                            lineTo(12f, 13.41f)
                            lineTo(17.59f, 19f)
                            lineTo(19f, 17.59f)
                            lineTo(13.41f, 12f)
                            // Repeats the start point before close, which only adds a zero-length
                            // closing segment; the outline matches branch 0.
                            lineTo(19f, 6.41f)
                            close()
                        }
                    }.build()
                    UiHelpers.cachedOutlinedClose = fresh
                    fresh
                }
                // No size modifier is given, so the icon uses Material's default icon size rather
                // than the vector's 24dp default.
                Icon(icon, contentDescription = "بستن", tint = color)
            }
            // The drag handle receives tint as its colour and keeps its other defaults.
            16 -> BottomSheetDefaults.DragHandle(color = color)
            17 -> Icon(imageVector = NavigationIcons.getBackIcon(), contentDescription = "برگشت", modifier = Modifier.size(24.dp), tint = color)
            18 -> Text(text = "سوالات متداول", color = color)
            19 -> {
                // Cached on ComposeUiUtils, so the help vector is built at most once while that
                // field stays set.
                val icon = ComposeUiUtils.cachedHelpIcon ?: run {
                    val fresh = ImageVector.Builder(
                        name = "Outlined.Help",
                        defaultWidth = 24.dp,
                        defaultHeight = 24.dp,
                        viewportWidth = 24f,
                        viewportHeight = 24f,
                        autoMirror = false
                    ).apply {
                        path(fill = SolidColor(Color.Black)) {
                            // Draws a circle of radius 10 centred at (12, 12) from four curves,
                            // starting at the top point (12, 2).
                            moveTo(12f, 2f)
                            curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f)
                            reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
                            reflectiveCurveToRelative(10f, -4.48f, 10f, -10f)
                            reflectiveCurveTo(17.52f, 2f, 12f, 2f)
                            close()
                            // A 2 by 2 square from x 11 to 13 and y 17 to 19 forms the dot below
                            // the question mark.
                            moveTo(13f, 19f)
                            horizontalLineToRelative(-2f)
                            verticalLineToRelative(-2f)
                            horizontalLineToRelative(2f)
                            verticalLineToRelative(2f)
                            close()
                            // This last subpath forms the hook and stem of the question mark,
                            // ending its stem at y 15 above the dot.
                            moveTo(15.07f, 11.25f)
                            lineToRelative(-0.9f, 0.92f)
                            curveTo(13.45f, 12.9f, 13f, 13.5f, 13f, 15f)
                            horizontalLineToRelative(-2f)
                            verticalLineToRelative(-0.5f)
                            curveToRelative(0f, -1.1f, 0.45f, -2.1f, 1.17f, -2.83f)
                            lineToRelative(1.24f, -1.26f)
                            curveToRelative(0.37f, -0.36f, 0.59f, -0.86f, 0.59f, -1.41f)
                            curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                            reflectiveCurveToRelative(-2f, 0.9f, -2f, 2f)
                            lineTo(8f, 9f)
                            curveToRelative(0f, -2.21f, 1.79f, -4f, 4f, -4f)
                            reflectiveCurveToRelative(4f, 1.79f, 4f, 4f)
                            curveToRelative(0f, 0.88f, -0.36f, 1.68f, -0.93f, 2.25f)
                            close()
                        }
                    }.build()
                    // Assigned only after build succeeds, so the field is never left holding a
                    // half-built vector.
                    ComposeUiUtils.cachedHelpIcon = fresh
                    fresh
                }
                // A null description leaves this icon unannounced by accessibility services.
                Icon(imageVector = icon, contentDescription = null, tint = color)
            }
            20 -> Text(text = "گفتگوی آنلاین جدید", color = color)
            21 -> Icon(imageVector = ComposeViewHelpers.getChatIcon(), contentDescription = null, tint = color)
            22 -> Row(verticalAlignment = Alignment.CenterVertically) { Icon(ComposeUiUtils.outlinedCallIcon(), null, modifier = Modifier.size(16.dp), tint = color) }
            23 -> Row(verticalAlignment = Alignment.CenterVertically) { Icon(ScreenComposables.getCallIcon(), null, modifier = Modifier.size(16.dp), tint = color) }
            // Uses a painter from a drawable resource rather than an ImageVector, centred at 40dp
            // like branches 10 and 11.
            24 -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Icon(ComposeUiUtils.drawableIcon(R.drawable.safety), null, modifier = Modifier.size(40.dp), tint = color) }
            // Draws the same output as branch 10.
            25 -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = UiHelpers.getLocationIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp),
                        tint = color
                    )
                }
            }
            // Same layout as branch 24, with the warning drawable as the painter.
            26 -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = ComposeUiUtils.drawableIcon(R.drawable.ic_warning),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp),
                        tint = color
                    )
                }
            }
            // Same output as branch 22.
            27 -> {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = ComposeUiUtils.outlinedCallIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = color
                    )
                }
            }
            // Same output as branches 4 and 23; any index past 28 skips these branches and reaches
            // the headset icon below.
            28 -> {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = ScreenComposables.getCallIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = color
                    )
                }
            }
            else -> Icon(imageVector = SupportIcons.getHeadsetMicIcon(), contentDescription = "پشتیبانی", tint = color)
        }
    }
}
