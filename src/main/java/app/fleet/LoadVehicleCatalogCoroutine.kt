/*
 * Runs as a coroutine body that loads the vehicle catalog into the view model. On the first run it
 * gets the repository from the view model's catalog use case and makes a call on that repository's
 * dispatcher, returning early if that call suspends. On resume it takes the delivered value
 * instead. A Success result replaces viewModel._vehicleCatalog, and a Failure leaves it as it was.
 * label records where to resume, create gives a fresh instance bound to the same view model, and
 * invoke builds one and starts it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.fleet

import app.ui3.Failure
import app.ui3.Result
import app.ui3.Success
import com.bt.barex.data.repository.truck.TruckProfileRepositoryImpl
import com.bt.barex.feature.list.navigation.VehicleFilterViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import truck.FetchTruckProfileContinuation

class LoadVehicleCatalogCoroutine(
    val viewModel: VehicleFilterViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @JvmField
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LoadVehicleCatalogCoroutine(viewModel, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as LoadVehicleCatalogCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = COROUTINE_SUSPENDED
        val state = label
        val viewModel = this.viewModel
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            w5.d_2.R(outcome)
        } else {
            w5.d_2.R(outcome)
            val useCase = viewModel.getCargoVehicleCatalogUseCase
            // label is set before the call that may suspend, so a resume goes to the state 1
            // branch instead of fetching again.
            label = 1
            // Any other repository implementation fails here with ClassCastException.
            val repository = useCase.repository as TruckProfileRepositoryImpl
            val fetch = FetchTruckProfileContinuation(repository, null)
            outcome = h7.x_2.G(repository.dispatcher, fetch, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // The cast throws if the delivered value is not a Result.
        when (val catalog = outcome as Result) {
            is Success -> viewModel._vehicleCatalog.value = catalog.value
            is Failure -> {}
        }
        return Unit
    }
}
