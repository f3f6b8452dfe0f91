// Stand-in for R8's merged click lambda the decompiler named app.actions.ViewModelAction (declared nowhere): case 13 is the app-update screen's retry, AppUpdateViewModel.load(context) again.
package app.actions

import android.content.Context
import com.bt.barex.feature.list.account.AppUpdateViewModel

internal class ViewModelAction(private val viewModel: AppUpdateViewModel, private val id: Int, private val context: Context) : () -> Unit {
    override fun invoke() {
        when (id) {
            13 -> viewModel.load(context)
        }
    }
}
