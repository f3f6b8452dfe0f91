/*
 * Offers five one-argument actions chosen by mode. offset serves as a length, a starting index, an
 * insertion position or a key, and target holds the callback, state or collection the action uses.
 * Mode 0 filters text down to digits before handing it on, modes 1 and 2 request prefetch for a
 * run of indices, mode 3 returns addAll's result, and every other mode updates a selection holder.
 */
package app.cargo.ui
import androidx.compose.foundation.lazy.LazyListState

/**
 * One-argument lambdas selected by [mode]: digit-only input filtering (0), lazy list and
 * lazy grid prefetch (1, 2), list insertion (3) and a keyed selection toggle (other values).
 */
class ModeAction(
    val offset: Int,
    val mode: Int,
    val target: Any?
) : Function1<Any?, Any?> {

    /**
     * Same fields as the primary constructor, in a different argument order, with target typed as
     * w.G0_2.
     */
    constructor(target: w.G0_2, offset: Int, mode: Int) : this(offset, mode, target)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val raw = p1 as String
                // Normalization runs before the filter, so any digit normalize produces is kept.
                // Character.isDigit also accepts digits from other scripts. For example, "12-34"
                // yields "1234" if normalize leaves it unchanged.
                val digitsOnly = buildString {
                    val s = InputFormatting.normalize(raw)
                    for (ch in s) if (Character.isDigit(ch)) append(ch)
                }
                // The digit string is passed with offset through e7.l_2.F0 before target receives
                // the result.
                val formatted = e7.l_2.F0(offset, digitsOnly)
                (target as Function1<Any?, Any?>).invoke(formatted)
            }
            1 -> {
                val externalPrefetchScope = p1 as E.M_2
                val lazyListState = (target as LazyListState).a
                // The current snapshot and its read observer, which is null when the snapshot is
                // null, are passed to X1.q_2.q with X1.q_2.n(snapshot) before the count is read.
                val previousSnapshot = X1.q_2.k()
                val previousReadObserver = previousSnapshot?.e()
                X1.q_2.q(
                    previousSnapshot,
                    X1.q_2.n(previousSnapshot),
                    previousReadObserver
                )
                // A scope value of -1 makes the count come from the state. For example, offset 5
                // and count 3 requests indices 5, 6 and 7.
                val itemCount = if (externalPrefetchScope.a == -1)
                    lazyListState.a else externalPrefetchScope.a
                for (i in 0 until itemCount) externalPrefetchScope.a(offset + i)
            }
            2 -> {
                val externalPrefetchScope = p1 as E.M_2
                val lazyStaggeredGridState = (target as D.v_2).a
                val previousSnapshot = X1.q_2.k()
                val previousReadObserver = previousSnapshot?.e()
                X1.q_2.q(
                    previousSnapshot,
                    X1.q_2.n(previousSnapshot),
                    previousReadObserver
                )
                val itemCount = if (externalPrefetchScope.a == -1)
                    lazyStaggeredGridState.a else externalPrefetchScope.a
                for (i in 0 until itemCount) externalPrefetchScope.a(offset + i)
            }
            // Inserts target's items at index offset and returns addAll's Boolean. An offset
            // outside 0..size throws IndexOutOfBoundsException.
            3 -> return (p1 as MutableList<Any?>).addAll(offset, target as Collection<Any?>)
            else -> {
                val selected = p1 as Boolean
                val state = target as d0.a0_2<Any?>
                val key = offset
                // true selects key. false resets to -1 only when key is the current value, so
                // deselecting another key leaves the selection alone: value 3 with key 5 and false
                // stays 3.
                if (selected) state.value = key
                else if ((state.value as Number).toInt() == key) state.value = -1
            }
        }
        return Unit
    }
}
