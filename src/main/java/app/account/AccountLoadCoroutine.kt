/*
 * Waits on the frame clock taken from the running coroutine's context, passing an AccountRequest
 * callback, and then calls load on the view model.
 */
package app.account

import app.callbacks.AccountRequest
import app.dispatch.ComposeSetter
import com.bt.barex.feature.list.account.AccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

class AccountLoadCoroutine(val viewModel: AccountViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val callback = AccountRequest(22)
        // coroutineContext is the running coroutine's own context; the scope parameter is never
        // read.
        ComposeSetter.frameClock(coroutineContext).awaitFrame(callback)
        viewModel.load()
    }
}
