package lifecycleawait

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation

/** Resumes the waiting coroutine once the lifecycle reaches STARTED. */
class StartedObserver(private val continuation: CancellableContinuation<Unit>) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        if (continuation.isActive) continuation.resumeWith(Result.success(Unit))
    }
}
