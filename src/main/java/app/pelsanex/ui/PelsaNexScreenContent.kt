/*
 * Builds one of two composable contents, chosen by kind, which is fixed by the public constructor
 * used. With kind 1 it lays out a column holding a row of two clickable tabs with a vertical
 * divider between them, then a horizontal divider. Each tab switches between contentColor and
 * w0.r_2.f according to pageIndexState. With kind 0 it makes one X6.a_2.n call with a fixed label,
 * an icon and a ClickAction. Both paths keep their click lambdas through P() and m0, building a
 * new one only when a check reports true or P() returns d0.n_2.a.
 */
package app.pelsanex.ui

import app.ui4.C2_2
import app.ui4.K1_2
import com.bt.barex.feature.list.pelsanex.PelsaNexViewModel
import d0.*
import p0.c
import w0.f
import X6.n
import app.ui4.n
import androidx.compose.foundation.g

/**
 * The constructor is private, so kind is always set together with matching state and callback
 * types, and the casts in invoke rely on that. Kind 1 casts state to PelsaNexViewModel and
 * callback to a one-argument function. Kind 0 casts state to a no-argument function and callback
 * to d0.a0_2.
 */
class PelsaNexScreenContent private constructor(
    val kind: Int,
    val textColor: Long,
    val contentColor: Long,
    val pageIndexState: d0.a0_2<*>,
    val hintColor: Long,
    val showDetails: Boolean,
    val state: Any,
    val callback: Any
) : (Any?, Any?) -> Any? {

    /**
     * Sets kind 1, the two-tab layout.
     */
    constructor(
        textColor: Long,
        state: PelsaNexViewModel,
        callback: (Any?) -> Any?,
        contentColor: Long,
        pageIndexState: d0.a0_2<*>,
        hintColor: Long,
        showDetails: Boolean
    ) : this(1, textColor, contentColor, pageIndexState, hintColor, showDetails, state, callback)

    /**
     * Sets kind 0, the single-button layout; here callback is a state holder, not a function.
     */
    constructor(
        showDetails: Boolean,
        state: () -> Any?,
        textColor: Long,
        contentColor: Long,
        hintColor: Long,
        pageIndexState: d0.a0_2<*>,
        callback: d0.a0_2<*>
    ) : this(0, textColor, contentColor, pageIndexState, hintColor, showDetails, state, callback)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val s = composerArg as d0.s_2
        val i = (changedArg as Number).toInt()
        // Any kind other than 0 takes the tab layout, though only 0 and 1 can be set through the
        // public constructors.
        if (kind != 0) {
            // When (i and 3) equals 2 and E() returns true, only V() is called. For example, i = 2
            // can skip, while i = 3 or i = 0 always draws.
            if ((i and 3) == 2 && s.E()) {
                s.V()
            } else {
                val modifier = p0.m_2.a
                // Column
                val columnPolicy = A.D_2.a(A.o_2.c, p0.c_2.y, s, 0)
                val columnHash = s.T.hashCode()
                val columnLocals = s.l()
                val columnModifier = p0.a_2.d(s, modifier)
                val nodeFactory = O0.j_2.b
                // f0 opens the column node and pairs with the final p(true); S decides between
                // k(nodeFactory) and p0().
                s.f0()
                if (s.S) {
                    s.k(nodeFactory)
                } else {
                    s.p0()
                }
                val setMeasurePolicy = O0.j_2.f
                d0.b_2.z(setMeasurePolicy, s, columnPolicy)
                val setLocals = O0.j_2.e
                d0.b_2.z(setLocals, s, columnLocals)
                val setKeyHash = O0.j_2.g
                // As for every node here, the key hash is written only when S is true or P()
                // differs from the current hash.
                if (s.S || s.P() != columnHash) {
                    com.google.android.gms.internal.measurement.O_2.v(columnHash, s, columnHash, setKeyHash)
                }
                val setModifier = O0.j_2.d
                d0.b_2.z(setModifier, s, columnModifier)

                // Row with the two tabs
                val rowBase = A.ColumnScopes.a(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f))
                val spacing = 7f
                val rowModifier = androidx.compose.foundation.layout.a_2.m(rowBase, spacing, 4f)
                val rowPolicy = A.k0_2.a(A.o_2.g(spacing), p0.c_2.v, s, 6)
                val rowHash = s.T.hashCode()
                val rowLocals = s.l()
                val rowMaterialized = p0.a_2.d(s, rowModifier)
                // The row opens inside the column and pairs with the p(true) after the second tab.
                s.f0()
                if (s.S) {
                    s.k(nodeFactory)
                } else {
                    s.p0()
                }
                d0.b_2.z(setMeasurePolicy, s, rowPolicy)
                d0.b_2.z(setLocals, s, rowLocals)
                if (s.S || s.P() != rowHash) {
                    com.google.android.gms.internal.measurement.O_2.v(rowHash, s, rowHash, setKeyHash)
                }
                d0.b_2.z(setModifier, s, rowMaterialized)

                val fillHeight = androidx.compose.foundation.layout.c_2.b
                val firstTabBase = A.n0_2.a(1.0f).c(fillHeight)
                // The b0/p(false) group around the first tab holds only its click lambda, not the
                // tab itself.
                s.b0(394591060)
                val modelVal = state as PelsaNexViewModel
                val modelChanged = s.h(modelVal)
                val actionVal = callback as (Any?) -> Any?
                val firstInvalid = modelChanged or s.f(actionVal)
                var firstAction = s.P()
                val empty = d0.n_2.a
                // A new TabSelectAction with index 0 is built and stored with m0 only when a check
                // reported true or P() returned d0.n_2.a. Otherwise the value from P() is reused
                // as the click lambda.
                if (firstInvalid || firstAction == empty) {
                    firstAction = TabSelectAction(modelVal, actionVal, 0)
                    s.m0(firstAction)
                }
                val firstClick = firstAction as () -> Any?
                s.p(false)
                val firstTab = androidx.compose.foundation.a_2.g(firstTabBase, false, null, firstClick, 15)
                // Tab colors come from pageIndexState at draw time. Value 1 gives the first tab
                // contentColor and the second w0.r_2.f, value 0 does the reverse, and any other
                // value gives both tabs w0.r_2.f.
                val isShowingFilters = (pageIndexState.value as Number).toInt() == 1
                val firstColor = if (isShowingFilters) contentColor else w0.r_2.f
                val cornerRadius = 5f
                val firstShape = I.e_2.a(cornerRadius)
                C2_2.a(
                    firstTab,
                    firstShape,
                    firstColor,
                    0L,
                    0f,
                    0f,
                    null,
                    l0.e_2.d(552430688, ScreenActionsContent(hintColor, showDetails, pageIndexState, 0), s),
                    s,
                    0x00C00000,
                    0x78
                )

                // Vertical divider between the tabs
                val dividerSize = 1f
                // dividerSize and fillHeight are applied to this box and again to the K1_2.n
                // modifier inside it.
                val dividerBox = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.m(modifier, dividerSize).c(fillHeight),
                    0f,
                    8f,
                    1
                )
                val boxPolicy = A.u_2.d(p0.c_2.q, false)
                val boxHash = s.T.hashCode()
                val boxLocals = s.l()
                val boxMaterialized = p0.a_2.d(s, dividerBox)
                s.f0()
                if (s.S) {
                    s.k(nodeFactory)
                } else {
                    s.p0()
                }
                d0.b_2.z(setMeasurePolicy, s, boxPolicy)
                d0.b_2.z(setLocals, s, boxLocals)
                if (s.S || s.P() != boxHash) {
                    com.google.android.gms.internal.measurement.O_2.v(boxHash, s, boxHash, setKeyHash)
                }
                d0.b_2.z(setModifier, s, boxMaterialized)
                val dividerModifier = androidx.compose.foundation.layout.c_2.m(modifier, dividerSize).c(fillHeight)
                K1_2.n(0f, 6, textColor, s, dividerModifier)
                // This pairs with the divider box's f0, so the box sits in the row between the two
                // tabs.
                s.p(true)

                val secondTabBase = A.n0_2.a(1.0f).c(fillHeight)
                s.b0(394651444)
                // This is the same check as for the first tab, written inline; both h and f run
                // here too.
                val secondInvalid = s.h(modelVal) or s.f(actionVal)
                var secondAction = s.P()
                if (secondInvalid || secondAction == empty) {
                    secondAction = TabSelectAction(modelVal, actionVal, 1)
                    s.m0(secondAction)
                }
                val secondClick = secondAction as () -> Any?
                s.p(false)
                val secondTab = androidx.compose.foundation.a_2.g(secondTabBase, false, null, secondClick, 15)
                val secondColor = if ((pageIndexState.value as Number).toInt() == 0) contentColor else w0.r_2.f
                C2_2.a(
                    secondTab,
                    I.e_2.a(cornerRadius),
                    secondColor,
                    0L,
                    0f,
                    0f,
                    null,
                    l0.e_2.d(-1120338985, ScreenActionsContent(hintColor, showDetails, pageIndexState, 1), s),
                    s,
                    0x00C00000,
                    0x78
                )
                // This closes the row, so the horizontal divider below is added to the column.
                s.p(true)

                // Horizontal divider under the row
                K1_2.f(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                        dividerSize
                    ),
                    0f,
                    textColor,
                    s,
                    6,
                    2
                )
                // This closes the column that was opened first.
                s.p(true)
            }
        } else {
            if ((i and 3) == 2 && s.E()) {
                s.V()
            } else {
                // The action group checks only showDetails through g and the selection lambda
                // through f. pageIndexState and callback are captured in the ClickAction but not
                // checked, so a changed holder alone reuses the earlier action.
                s.b0(-1561663479)
                val modelVal = showDetails
                val modelChanged = s.g(modelVal)
                val selection = state as () -> Any?
                val invalid = modelChanged or s.f(selection)
                var action = s.P()
                if (invalid || action == d0.n_2.a) {
                    // Index 1 is passed to ClickAction; callback must be a d0.a0_2 or the cast
                    // throws.
                    action = ClickAction(modelVal, selection, pageIndexState, callback as d0.a0_2<*>, 1)
                    s.m0(action)
                }
                val callbacks = action as () -> Any?
                s.p(false)
                // The icon is fetched with argument 2131165398 on every call and passed as the
                // sixth argument to X6.a_2.n.
                val icon = u5.a_2.o0(2131165398, s, 6)
                X6.a_2.n(
                    "تعیین  وضعیت",
                    callbacks,
                    textColor,
                    contentColor,
                    hintColor,
                    icon,
                    null,
                    null,
                    true,
                    null,
                    0f,
                    0f,
                    s,
                    0x06000006,
                    0x00000000,
                    0x00000EC0
                )
            }
        }
        return Unit
    }
}
