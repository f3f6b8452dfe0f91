// Stand-in for R8's merged click lambda `ContextStateAction` (twin of app.fleet.ShowMessageAction, excluded): case 3 dials the account's support phone number read from the AccountUiState held in the state.
package app.common

import android.content.Context
import androidx.compose.runtime.MutableState
import app.account.AccountUiState
import app.cargo2.dialPhoneNumber

class ContextStateAction(private val context: Context, private val state: MutableState<Any?>, private val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            3 -> dialPhoneNumber(context, (state.value as AccountUiState).supportPhoneNumber)
        }
    }
}
