// Stand-ins under the decompiler's names in `kyc` (declared nowhere) for what KycSteps (the first commit's KYC intro and selfie step, moved out of f_2) calls in compiled form: the intro's content and continue bar (IntroContent, ContinueBar: their bodies are in no file; they draw the intro's text and its start button), the selfie guide card's body (GuideCardBody kind 7: KycSteps.d, the guide line), the restart lambdas (IntroRecompose, TwoColorRecompose; KycSteps.k restarts through app/imagepicker/compose/KycScreenFunction), and Compose calls under the decompiler's names (KycScaffolds.scaffold = Scaffold, KycTypography.local, the theme's default typography, ResultLaunchers.rememberLauncher = rememberLauncherForActivityResult, SaveableState.rememberSaveable, Controls.card/cardColors = Card/CardDefaults.cardColors, F_2(kind) = the activity-result contract of that kind), each handing on to the real API.
package kyc

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.fragment.app.F_2
import app.ui4.unchecked
import com.bt.barex.R
import com.bt.barex.feature.list.account.kyc.KycFlowViewModel
import com.google.crypto.tink.shaded.protobuf.KycSteps
import material.Controls
import theme.AppColors

private fun c(packed: Long) = Color(packed.toULong())
private fun flags(changed: Int) = d0.b_2.C(changed or 1)
private fun compose(composer: Composer, block: @Composable () -> Unit) = unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
private fun <T> composeValue(composer: Composer, block: @Composable () -> T): T = unchecked<(Composer, Int) -> T>(block).invoke(composer, 0)

/** The intro's body (IntroContent kind 6): its title and what the flow asks for. */
class IntroContent(private val isDark: Boolean, private val contentColor: Long, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = compose(composer) {
        Column(Modifier.padding(padding).padding(24.dp)) {
            Text(stringResource(R.string.kyc_intro_title), color = c(contentColor), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.kyc_intro_text), color = c(contentColor), modifier = Modifier.padding(top = 12.dp))
        }
    }
}

/** The intro's bottom bar (ContinueBar kind 1): the start button, in the accent colours, running onContinue. */
class ContinueBar(@Suppress("UNUSED_PARAMETER") kind: Int, private val accent: Long, private val onAccent: Long, private val onContinue: () -> Unit) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        Button(onContinue, Modifier.fillMaxWidth().padding(16.dp), colors = ButtonDefaults.buttonColors(c(accent), c(onAccent))) {
            Text(stringResource(R.string.kyc_start))
        }
    }
}

/** The selfie guide card's body (GuideCardBody kind 7): the guide line, KycSteps.d. */
class GuideCardBody(@Suppress("UNUSED_PARAMETER") kind: Int) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = compose(composer) {
        Column(Modifier.padding(12.dp)) {
            KycSteps.d(LocalContentColor.current.value.toLong(), AppColors.brand, currentComposer, 0)
        }
    }
}

/** Restart lambda of KycSteps.j (kind 5). */
class IntroRecompose(private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int, private val onContinue: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = KycSteps.j(onContinue, composer, flags(changed))
}

/** Restart lambda of KycSteps' two-colour parts: kind 7 d, 8 o, 9 p. */
class TwoColorRecompose(private val changed: Int, private val kind: Int, private val first: Long, private val second: Long) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = when (kind) {
        7 -> KycSteps.d(first, second, composer, flags(changed))
        8 -> KycSteps.o(first, second, composer, flags(changed))
        else -> KycSteps.p(first, second, composer, flags(changed))
    }
}

/** Material 3's Scaffold in compiled form (slots as composable lambdas, colours packed). */
object KycScaffolds {
    @JvmStatic fun scaffold(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = compose(composer) {
        Scaffold(
            modifier ?: Modifier,
            topBar = topBar?.let { unchecked<@Composable () -> Unit>(it) } ?: {},
            bottomBar = bottomBar?.let { unchecked<@Composable () -> Unit>(it) } ?: {},
            containerColor = c(containerColor),
            contentColor = if (contentColor == 0L) MaterialTheme.colorScheme.onBackground else c(contentColor),
            content = unchecked<@Composable (PaddingValues) -> Unit>(content),
        )
    }
}

/** The typography local as compiled code reads it; material3's own LocalTypography is internal, and the app's theme sets no typography, so this holds Material's default one. */
object KycTypography {
    @JvmField val local = staticCompositionLocalOf { Typography() }
}

/** rememberLauncherForActivityResult(contract, onResult) in compiled form. */
object ResultLaunchers {
    @JvmStatic fun rememberLauncher(contract: ActivityResultContract<*, *>, onResult: (Any?) -> Unit, composer: Composer): ActivityResultLauncher<Any?> =
        composeValue(composer) { rememberLauncherForActivityResult(unchecked<ActivityResultContract<Any?, Any?>>(contract), onResult) }
}

/** rememberSaveable(*inputs, init) in compiled form. */
object SaveableState {
    @JvmStatic fun rememberSaveable(inputs: Array<Any?>, init: () -> Any?, composer: Composer, changed: Int): Any =
        composeValue(composer) { rememberSaveable(*inputs) { init()!! } }
}

/** Card(modifier, shape, colors, elevation, border, content) in compiled form. */
fun Controls.card(
    modifier: Modifier, shape: Shape, colors: CardColors, elevation: Any?, border: Any?, content: Any, composer: Composer, changed: Int, default: Int,
) = compose(composer) { Card(modifier, shape, colors, content = unchecked<@Composable ColumnScope.() -> Unit>(content)) }

/** CardDefaults.cardColors(containerColor) in compiled form. */
fun Controls.cardColors(containerColor: Long, composer: Composer, changed: Int): CardColors =
    composeValue(composer) { CardDefaults.cardColors(c(containerColor)) }

/** The activity-result contracts the KYC steps create by kind: 1 GetContent, 2 PickVisualMedia, 4 RequestPermission, 7 TakePicture. */
operator fun F_2.invoke(kind: Int): ActivityResultContract<*, *> = when (kind) {
    1 -> ActivityResultContracts.GetContent()
    2 -> ActivityResultContracts.PickVisualMedia()
    4 -> ActivityResultContracts.RequestPermission()
    else -> ActivityResultContracts.TakePicture()
}

/** The selfie step's restart lambda under the name KycSteps.k gives it: the first commit's KycScreenFunction (kind 2). */
typealias KycRecompose = app.imagepicker.compose.KycScreenFunction
