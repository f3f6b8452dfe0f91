// Stand-in for the shrunk merged-statics class androidx.fragment.app.F_2: d(...) is the screens' empty/failure message (an icon, a title and a hint, centred), drawn with Compose's Icon and Text; called as a composable or in its compiled form (composer, changed, defaults mask); D(modifier, state) is Modifier.verticalScroll(state), p(modifier, state) Modifier.horizontalScroll(state) and x(composer) rememberScrollState() in its compiled form; E(...) is viewModel(modelClass, owner, key, factory, extras) in its compiled form; a(...) is BackHandler(enabled, onBack) in its compiled form; e is the one-shot "force device re-registration at the next splash" flag.
package androidx.fragment.app

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui4.unchecked
import androidx.compose.foundation.verticalScroll

object F_2 {
    /** viewModel(modelClass, owner, key, factory, extras) in compiled form (ViewModelComposables). */
    @JvmStatic fun <T : androidx.lifecycle.ViewModel> E(
        modelClass: Class<T>, owner: androidx.lifecycle.ViewModelStoreOwner, key: String?, factory: androidx.lifecycle.ViewModelProvider.Factory?,
        extras: androidx.lifecycle.viewmodel.CreationExtras, composer: Composer,
    ): T = ViewModelComposables.viewModel(modelClass, owner, key, factory, extras, composer)

    /** Set by DeviceFlowNavigationAction on log-out; RegisterDeviceRoutine reads and clears it. */
    @JvmField
    var e: Boolean = false

    @JvmStatic
    @Composable
    fun d(
        iconRes: Int,
        title: String,
        hint: String,
        titleColor: Color,
        hintColor: Color,
        modifier: Modifier = Modifier,
        padding: Dp = 0.dp,
        iconTint: Color? = null,
        containerColor: Color? = null
    ) {
        Column(
            modifier = modifier.padding(padding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(64.dp), tint = iconTint ?: titleColor)
            Spacer(Modifier.height(12.dp))
            Text(title, color = titleColor, fontSize = 16.sp, fontWeight = FontWeight.W700, textAlign = TextAlign.Center)
            Spacer(Modifier.height(4.dp))
            Text(hint, color = hintColor, fontSize = 13.sp, textAlign = TextAlign.Center)
        }
    }

    /**
     * d(...) in its compiled form: colours packed, padding as a Float dp, the two optional colours
     * boxed or null; bit i of [default] leaves parameter i at its default.
     */
    @JvmStatic
    fun d(
        iconRes: Int?, title: String, hint: String, titleColor: Long, hintColor: Long, modifier: Modifier?, padding: Number,
        iconTint: Any?, containerColor: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val block: @Composable () -> Unit = {
            d(
                iconRes!!, title, hint, Color(titleColor.toULong()), Color(hintColor.toULong()),
                if (given(5) && modifier != null) modifier else Modifier,
                if (given(6)) padding.toFloat().dp else 0.dp,
                if (given(7)) iconTint as? Color else null,
                if (given(8)) containerColor as? Color else null,
            )
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }

    @JvmStatic
    fun D(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** Modifier.horizontalScroll(state) (the agreed-load bar's destination row, TitledRowContent). */
    @JvmStatic
    fun p(modifier: Modifier, state: ScrollState): Modifier = modifier.horizontalScroll(state)

    @JvmStatic
    fun x(composer: Composer): ScrollState {
        val block: @Composable () -> ScrollState = { rememberScrollState() }
        return unchecked<(Composer, Int) -> ScrollState>(block).invoke(composer, 0)
    }

    /** BackHandler(enabled, onBack) in compiled form. */
    @JvmStatic
    fun a(enabled: Boolean, onBack: () -> Any?, composer: Composer, changed: Int, default: Int) {
        val block: @Composable () -> Unit = { androidx.activity.compose.BackHandler(enabled) { onBack() } }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
