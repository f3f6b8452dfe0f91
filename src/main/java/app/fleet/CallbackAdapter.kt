/*
 * Bridges callback-style results into a suspended coroutine. One object acts as an HTTP call
 * callback, a task failure listener and a task completion listener. Each callback resumes the same
 * CancellableContinuation with a success, a failure or a cancellation. The mode, fixed at
 * construction, decides how HTTP responses and task failures are mapped.
 */
package app.fleet

import base.NullBodyException
import kotlinx.coroutines.CancellableContinuation
import net.ApiCall
import net.ApiCallback
import net.ApiResponse
import net.CallInvocation
import net.HttpError
import tasks.AsyncJob
import tasks.AsyncJobImpl
import tasks.CompleteListener
import tasks.FailureListener

class CallbackAdapter(
    @JvmField val continuation: CancellableContinuation<Any?>,
    @JvmField val mode: Int
) : FailureListener, ApiCallback, CompleteListener {

    override fun onResponse(call: ApiCall, response: ApiResponse) {
        // Mode 2 accepts a null body as success. Mode 1 rejects a null body. Any other mode
        // resumes with the whole response object, regardless of status.
        val result: Result<Any?> = when (mode) {
            2 -> {
                if (response.raw.isSuccessful()) {
                    val body = response.body
                    Result.success(body)
                } else {
                    Result.failure(HttpError(response))
                }
            }
            1 -> {
                if (response.raw.isSuccessful()) {
                    val body = response.body
                    if (body == null) {
                        val request = call.request()
                        // The request's tags map must contain a CallInvocation. If it is missing,
                        // the !! throws NullPointerException inside the callback instead of
                        // resuming.
                        val invocation = CallInvocation::class.java.cast(
                            (request.tags as Map<*, *>)[CallInvocation::class.java]
                        )!!
                        Result.failure(
                            NullBodyException(
                                "Response from ${invocation.service.name}.${invocation.method.name} was null but response body type was declared as non-null"
                            )
                        )
                    } else {
                        Result.success(body)
                    }
                } else {
                    Result.failure(HttpError(response))
                }
            }
            else -> Result.success(response)
        }
        continuation.resumeWith(result)
    }

    /**
     * Transport failures always resume with the throwable, whatever the mode.
     */
    override fun onFailure(call: ApiCall, throwable: Throwable) {
        continuation.resumeWith(Result.failure(throwable))
    }

    override fun onFailure(exception: Exception) {
        // Only mode 4 propagates the exception. Mode 0 and every other mode swallow it and resume
        // with null.
        when (mode) {
            0 -> continuation.resumeWith(Result.success(null))
            4 -> continuation.resumeWith(Result.failure(exception))
            else -> continuation.resumeWith(Result.success(null))
        }
    }

    override fun onComplete(task: AsyncJob) {
        val taskObj = task
        val exception = task.exception()
        if (exception == null) {
            // The cast requires an AsyncJobImpl. A cancelled task with no exception cancels the
            // continuation instead of resuming it.
            if ((taskObj as AsyncJobImpl).canceled) {
                continuation.cancel(null)
            } else {
                continuation.resumeWith(Result.success(task.result()))
            }
        } else {
            continuation.resumeWith(Result.failure(exception))
        }
    }
}
