// Stand-in under the decompiler's name `app.dispatch.CargoFetchFunction` for R8's merged lambda class: case 19 is the settings screen's permission refresh (SettingsViewModel.refreshPermissionState), the only thing it captures being the view model.
package app.dispatch

import com.bt.barex.feature.list.account.SettingsViewModel

internal class CargoFetchFunction(private val id: Int, private val viewModel: SettingsViewModel) : () -> Unit {
    override fun invoke() {
        when (id) {
            19 -> viewModel.refreshPermissionState()
        }
    }
}
