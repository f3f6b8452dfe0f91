// app.common.ToggleAllLambda, declared nowhere: kind 2 is the vehicle details list's "all body types" row
// (app/fleet/BrandListItem): when [checked] it empties the page's set of chosen body-type ids, else it takes in all of [bodies].
package app.common

import androidx.compose.runtime.MutableState
import app.model.BodyType

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ToggleAllLambda(private val kind: Int, private val bodies: List<*>, private val state: MutableState<*>, private val checked: Boolean) : () -> Unit {
    override fun invoke() {
        (state as MutableState<Set<String>>).value = if (checked) emptySet() else bodies.map { (it as BodyType).id }.toSet()
    }
}
