package app.cities

import androidx.compose.runtime.MutableState

/** A picker's search field listener: keeps the typed text in [query] and hands it to [onQueryChanged]. */
class QueryChangeCallback(
    private val onQueryChanged: Function1<Any?, Any?>?,
    private val query: MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? {
        query.value = text
        onQueryChanged?.invoke(text)
        return Unit
    }
}
