/*
 * Sends the given FCM token to the server through the activity's sync use case. The repository
 * call runs on the repository's dispatcher, and the result is logged under the MainActivity tag.
 */
package app.splash

import android.util.Log
import app.result.Result
import com.bt.barex.app.ui.screens.MainActivity
import com.bt.barex.data.repository.device.DeviceRepositoryImpl
import com.bt.barex.data.repository.device.SendFcmTokenCoroutine
import kotlinx.coroutines.withContext

class SyncFcmTokenCoroutine(
    private val activity: MainActivity,
    private val token: String?
) {
    suspend fun run() {
        val useCase = activity.syncFcmTokenUseCase
        // The token must be non-null; a null throws here before any send starts.
        val fcmToken = token!!
        // The use case hands the token to the repository, which sends it on its own dispatcher.
        val repository = useCase.repository as DeviceRepositoryImpl
        val result = withContext(repository.dispatcher) {
            SendFcmTokenCoroutine(repository, fcmToken).run()
        }
        // A Failure result is only logged at warning level, not rethrown.
        when (result) {
            is Result.Success -> Log.d("MainActivity", "FCM token synced to server")
            is Result.Failure -> Log.w("MainActivity", "FCM token sync failed: ${result.error}")
        }
    }
}
