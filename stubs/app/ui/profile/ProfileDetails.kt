// Stand-ins for what ProfileDetailsContent (the first commit's profile details body, kind 2 of ProfileScreenContent) calls
// and no built file declares: Composer members under their shrunk names (S = inserting, l = currentCompositionLocalMap,
// f0 = startReusableNode, k = createNode, p0 = useNode), p0.m_2.a (the Modifier companion, imported as m_2),
// A.o_2.g(space) (Arrangement.spacedBy), the names the body reads on ProfileDataColors (background, content, outline:
// its surface, onSurface and divider) and on AccountUiState (nationalCode, mobile, smartNumber: its nationalId, phone and
// smartCardNumber), icons.navigationIcon (the back arrow), screens.CargoTopBar (app.topbar.TopBar.show with that arrow)
// and r0_2.i, the labelled row (declared nowhere; written from its calls: the label, then the value, or a skeleton
// bar in the loading brush while loading).
package app.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.AccountUiState
import app.account.ProfileDataColors
import app.topbar.TopBar
import app.ui4.unchecked
import com.google.crypto.tink.shaded.protobuf.r0_2

val Composer.S: Boolean get() = inserting
fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.f0() = startReusableNode()
fun Composer.k(factory: Function0<*>) = createNode(unchecked<() -> Any?>(factory))
fun Composer.p0() = useNode()

val Modifier.Companion.a: Modifier get() = Modifier

fun A.o_2.g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

val ProfileDataColors.background: Long get() = surface
val ProfileDataColors.content: Long get() = onSurface
val ProfileDataColors.outline: Long get() = divider

val AccountUiState.nationalCode: String? get() = nationalId
val AccountUiState.mobile: String get() = phone
val AccountUiState.smartNumber: String? get() = smartCardNumber

fun navigationIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

fun CargoTopBar(
    title: String, onBack: Function0<*>?, background: Long, content: Long, divider: Long, icon: ImageVector?, actions: Any?,
    backContentDescription: String?, showDivider: Boolean, subtitle: Any?, padding1: Float, padding2: Float, composer: Composer,
    changed: Int, changed1: Int, default: Int,
) {
    val block: @Composable () -> Unit = {
        TopBar.show(
            title, onBack, background, content, divider, icon?.let { rememberVectorPainter(it) }, actions, backContentDescription,
            showDivider, subtitle, padding1, padding2, currentComposer, changed, changed1, default,
        )
    }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
}

fun r0_2.i(label: String, value: String, colors: ProfileDataColors, isLoading: Boolean, brush: Brush, composer: Composer, changed: Int) {
    val block: @Composable () -> Unit = {
        Row(Modifier.fillMaxWidth().padding(vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(label, color = Color(colors.onSurfaceVariant.toULong()), fontSize = 14.sp, modifier = Modifier.weight(1f))
            if (isLoading) {
                Box(Modifier.width(96.dp).height(16.dp).background(brush))
            } else {
                Text(value, color = Color(colors.onSurface.toULong()), fontSize = 15.sp, fontWeight = FontWeight.Medium)
            }
        }
    }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
}
