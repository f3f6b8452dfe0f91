// Stand-in for R8's merged suspend lambda that the create-cargo information step runs when the draft's
// description changes (declared nowhere; CreateCargoComposablesKt names it PhoneInputSync, the phone's
// twin): the description field takes the draft's description when they differ.
package app.cargo.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.model.CreateCargoDraft
import kotlinx.coroutines.CoroutineScope

class DescriptionInputSync(
    private val descriptionState: MutableState<Any?>,
    private val draftState: State<*>,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val description = (draftState.value as CreateCargoDraft).description
        if (descriptionState.value != description) descriptionState.value = description
    }
}
