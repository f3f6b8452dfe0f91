package app.account

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.snackbar.SnackbarController
import app.ui4.unchecked
import com.bt.barex.feature.list.account.AccountViewModel

/*
 * The small pieces AccountContent names and no file declares: its retry and sheet-dismiss actions,
 * the sheet's window insets, the version line's compiled-form entry, and the compiled-form entry to AppSnackbarHost.
 */

/** Kind 0: the error screen's retry, a forced reload; kind 1: the logout sheet's confirm (app.account.ClickAction), the logout. */
internal class AccountViewModelAction(private val viewModel: AccountViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.load(force = true)
            1 -> viewModel.logout()
        }
    }
}

/** Kinds 0 and 1 (the sheet's dismiss; its "no" button, app.account.StateClickAction): close the logout sheet, unless a logout is running. */
internal class AccountSheetDismissAction(
    private val viewModel: AccountViewModel,
    private val accountState: MutableState<Any?>,
    private val showDialog: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1 -> if (!(accountState.value as AccountUiState).logoutLoading) showDialog.value = false
        }
    }
}

/** The logout sheet's content insets: the bottom sheet's own defaults. */
@OptIn(ExperimentalMaterial3Api::class)
class SheetInsetsProvider private constructor() : (Composer, Int) -> WindowInsets {
    override fun invoke(composer: Composer, changed: Int): WindowInsets {
        val block: @Composable () -> WindowInsets = { BottomSheetDefaults.windowInsets }
        return unchecked<(Composer, Int) -> WindowInsets>(block).invoke(composer, 0)
    }

    companion object {
        @JvmField val INSTANCE = SheetInsetsProvider()
    }
}

/** The version line: the first commit's AboutScreen (the version and the four channel links) in compiled form (composer and changed last). */
fun VersionLabel(text: String, color: Long, modifier: Modifier, composer: Composer, changed: Int) {
    val block: @Composable () -> Unit = { AboutScreen(text, Color(color.toULong()), modifier) }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
}

/** AppSnackbarHost called in compiled form (modifier null when bit 1 of the mask is set). */
fun AppSnackbarHost(controller: SnackbarController, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
    val block: @Composable () -> Unit = { app.snackbar.AppSnackbarHost(controller, modifier ?: Modifier) }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
}
