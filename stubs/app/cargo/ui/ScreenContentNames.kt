// The icon members app.cargo.ui.ScreenContentLambda reads on the app's merged helper objects, which those objects lack
// (no file holds them), as extensions beside it: the cached vectors (CargoDetailComponents.cachedIcon,
// UiHelpers.cachedOutlinedClose, ComposeUiUtils.cachedHelpIcon: the first draw builds each, as the lambda does), the
// drawables (getViewIcon as a vector, drawableIcon as a painter) and Material's icons for the others.
package app.cargo.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.outlined.Call
import androidx.compose.material.icons.outlined.StarOutline
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.res.painterResource
import app.cargo.detail.CargoDetailComponents
import app.client.ComposeViewHelpers
import app.compose.util.ComposeUiUtils
import app.ui.components.UiHelpers
import app.ui3.ScreenComposables

private var closeIcon: ImageVector? = null
private var outlinedCloseIcon: ImageVector? = null
private var helpIcon: ImageVector? = null

var CargoDetailComponents.cachedIcon: ImageVector?
    get() = closeIcon
    set(value) { closeIcon = value }

fun CargoDetailComponents.getStarOutline(): ImageVector = Icons.Outlined.StarOutline
fun CargoDetailComponents.getSettings(): ImageVector = Icons.Filled.Settings
fun CargoDetailComponents.getArrowBack(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

var UiHelpers.cachedOutlinedClose: ImageVector?
    get() = outlinedCloseIcon
    set(value) { outlinedCloseIcon = value }

var ComposeUiUtils.cachedHelpIcon: ImageVector?
    get() = helpIcon
    set(value) { helpIcon = value }

@Composable
fun ComposeUiUtils.drawableIcon(id: Int): Painter = painterResource(id)
fun ComposeUiUtils.outlinedCallIcon(): ImageVector = Icons.Outlined.Call

@Composable
fun ComposeViewHelpers.getViewIcon(id: Int): ImageVector = ImageVector.vectorResource(id)
fun ComposeViewHelpers.getChatIcon(): ImageVector = Icons.Filled.Chat

fun ScreenComposables.getCallIcon(): ImageVector = Icons.Filled.Call
/** The around-me row's icon (kind 7). */
fun ScreenComposables.getTextIcon(): ImageVector = Icons.Filled.MyLocation
