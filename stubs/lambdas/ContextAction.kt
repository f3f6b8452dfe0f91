// Stand-in under the decompiler's name `lambdas.ContextAction` for R8's merged lambda class: case 21 is the settings screen's notifications switch: the choice is stored through the view model; turning it on without the system permission also opens the app's notification settings.
package lambdas

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.runtime.MutableState
import app.account.SettingsUiState
import com.bt.barex.feature.list.account.SettingsViewModel

internal class ContextAction(
    private val context: Context,
    private val viewModel: SettingsViewModel,
    private val uiState: MutableState<SettingsUiState>,
    private val id: Int,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        when (id) {
            21 -> {
                if (enabled && !uiState.value.hasNotificationPermission) {
                    context.startActivity(
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
                viewModel.toggleNotifications(enabled)
            }
        }
    }
}
