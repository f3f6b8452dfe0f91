package app.ui.profile

import A.D_2
import A.f0_2
import A.o_2
import A.u_2
import O0.j_2
import app.ui4.C1_2
import app.ui4.H2_2
import actions.StateAction
import androidx.fragment.app.F_2
import app.flow.d0_2
import app.flow.k0_2
import app.cargo.ui.CargoStateUpdater
import com.google.android.gms.internal.measurement.O_2
import com.google.crypto.tink.shaded.protobuf.r0_2
import app.dispatch.a0_2
import app.dispatch.n_2
import app.dispatch.s_2
import drawing.ContainerDrawCallback
import icons.navigationIcon
import l0.d_2
import p0.m_2
import p0.p_2
import app.account.AccountUiState
import app.account.ProfileDataColors
import screens.CargoTopBar
import w0.A_2
import w0.H_2

/** Composable content blocks of the profile screen, selected by [kind]. */
class ProfileScreenContent private constructor(
    val kind: Int,
    val state: a0_2,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function2<Any?, Any?, Unit> {

    /**
     * Each secondary constructor fixes kind and maps its arguments onto first, second and third.
     * invoke casts them back by kind, so these positions must stay in step with the casts.
     */
    constructor(state: a0_2, sheetState: H2_2, padding: f0_2, content: Function2<*, *, *>) :
        this(1, state, sheetState, padding, content)

    constructor(modifier: p_2, state: a0_2, content: d_2, stateHolder: ProfileStateHolder) :
        this(0, state, modifier, content, stateHolder)

    /**
     * kind 2 keeps uiState as state, with colors as first, onBack as second and rowStyle as third.
     */
    constructor(colors: ProfileDataColors, onBack: Function0<*>, rowStyle: A_2, uiState: a0_2) :
        this(2, uiState, colors, onBack, rowStyle)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        // Any kind other than 0 or 1 takes the profile-details branch.
        when (kind) {
            0 -> {
                // Box with the screen content and the state holder's indicator on top
                val composer = composerArg as s_2
                val changed = (changedArg as Number).toInt()
                // The second argument is true unless the low two bits of changed equal 2. For
                // example, changed 6 (0b110) gives 2, so it is false.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    var onPositioned = composer.P()
                    val empty = n_2.a
                    // A CargoStateUpdater is built only when P() returns the n_2.a marker and is
                    // then handed to m0. Otherwise the stored object is reused.
                    if (onPositioned === empty) {
                        onPositioned = CargoStateUpdater(state, 12)
                        composer.m0(onPositioned)
                    }
                    val positionedModifier = androidx.compose.ui.layout.a_2.d(first as p_2, onPositioned as Function1<Any?, Unit>)
                    val measurePolicy = u_2.d(p0.c_2.m, true)
                    val compoundKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = p0.a_2.d(composer, positionedModifier)
                    val factory = j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    d0.b_2.z(j_2.f, composer, measurePolicy)
                    d0.b_2.z(j_2.e, composer, localMap)
                    val setCompoundHash = j_2.g
                    // The compound hash is written when S is set or when the stored value differs
                    // from the current hash.
                    if (composer.S || composer.P() != compoundKeyHash) {
                        O_2.v(compoundKeyHash, composer, compoundKeyHash, setCompoundHash)
                    }
                    d0.b_2.z(j_2.d, composer, materialized)
                    (second as d_2).invoke(composer, 0)
                    var onIndicatorAction = composer.P()
                    // Same pattern as above: one StateAction is built only on the marker value and
                    // is reused afterwards.
                    if (onIndicatorAction === empty) {
                        onIndicatorAction = StateAction(state, 5)
                        composer.m0(onIndicatorAction)
                    }
                    (third as ProfileStateHolder).Indicator(onIndicatorAction as Function0<Unit>, composer, 6)
                    // One p(true) closes the node begun by this branch's single f0().
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            1 -> {
                // Box tagged "Container" whose drawing follows the state's value
                val composer = composerArg as s_2
                val changed = (changedArg as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val tagged = androidx.compose.ui.layout.a_2.c(m_2.a, "Container")
                    // state's value is passed as a property reference, not as the value read now.
                    val valueReference = d0_2(this.state, a0_2::class.java, "value", "getValue()Ljava/lang/Object;", 0)
                    val alignment = k0_2.d(first as H2_2)
                    val offset = C1_2.a
                    val drawnModifier = androidx.compose.ui.draw.a_2.c(tagged, ContainerDrawCallback(valueReference, second as f0_2, alignment, 11))
                    val measurePolicy = u_2.d(p0.c_2.m, true)
                    val compoundKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = p0.a_2.d(composer, drawnModifier)
                    val factory = j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    d0.b_2.z(j_2.f, composer, measurePolicy)
                    d0.b_2.z(j_2.e, composer, localMap)
                    val setCompoundHash = j_2.g
                    if (composer.S || composer.P() != compoundKeyHash) {
                        O_2.v(compoundKeyHash, composer, compoundKeyHash, setCompoundHash)
                    }
                    d0.b_2.z(j_2.d, composer, materialized)
                    (third as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            else -> {
                // Profile details: top bar followed by a scrollable list of labelled rows
                val composer = composerArg as s_2
                // This skip check differs from kinds 0 and 1. It needs both the low-bit test and
                // E() to hold.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val colors = first as ProfileDataColors
                    val background = colors.background
                    val shape = H_2.a
                    val columnModifier = androidx.compose.foundation.a_2.b(fill, background, shape)
                    val arrangement = o_2.c
                    val alignment = p0.c_2.y
                    val columnPolicy = D_2.a(arrangement, alignment, composer, 0)
                    val compoundKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = p0.a_2.d(composer, columnModifier)
                    val factory = j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = j_2.f
                    d0.b_2.z(setMeasurePolicy, composer, columnPolicy)
                    val setLocalMap = j_2.e
                    d0.b_2.z(setLocalMap, composer, localMap)
                    val setCompoundHash = j_2.g
                    if (composer.S || composer.P() != compoundKeyHash) {
                        O_2.v(compoundKeyHash, composer, compoundKeyHash, setCompoundHash)
                    }
                    val setModifier = j_2.d
                    d0.b_2.z(setModifier, composer, materialized)
                    val icon = navigationIcon()
                    val onBack = second as Function0<Unit>
                    CargoTopBar(
                        "\u0645\u0634\u062e\u0635\u0627\u062a \u06a9\u0627\u0631\u0628\u0631\u06cc", onBack, colors.background,
                        colors.content, colors.outline, icon, null, "\u0628\u0627\u0632\u06af\u0634\u062a", false, null, 0.0f, 0.0f,
                        composer, 12582918, 0, 3904,
                    )
                    val scrollModifier = androidx.compose.foundation.layout.a_2.n(F_2.D(fill, F_2.x(composer)), 16f, 0.0f, 2)
                    val rowsPolicy = D_2.a(o_2.g(0f), alignment, composer, 6)
                    val rowsKeyHash = composer.T.hashCode()
                    val rowsLocalMap = composer.l()
                    val rowsModifier = p0.a_2.d(composer, scrollModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    d0.b_2.z(setMeasurePolicy, composer, rowsPolicy)
                    d0.b_2.z(setLocalMap, composer, rowsLocalMap)
                    if (composer.S || composer.P() != rowsKeyHash) {
                        O_2.v(rowsKeyHash, composer, rowsKeyHash, setCompoundHash)
                    }
                    d0.b_2.z(setModifier, composer, rowsModifier)

                    // First word of the full name
                    val fullName = (state.value as AccountUiState).fullName
                    val firstName = if (!fullName.isNullOrBlank()) {
                        fullName.trim().split(" ").firstOrNull()?.takeIf { !it.isBlank() } ?: "\u2014"
                    } else {
                        "\u2014"
                    }
                    val isLoading = (state.value as AccountUiState).isLoading
                    val rowStyle = third as A_2
                    // Every row, including the last, is followed by a full-width divider of
                    // thickness 1f in colors.outline.
                    r0_2.i("\u0646\u0627\u0645", firstName, colors, isLoading, rowStyle, composer, 6)
                    val fullWidth = androidx.compose.foundation.layout.c_2.c(m_2.a, 1.0f)
                    val thickness = 1f
                    val divider = androidx.compose.foundation.layout.c_2.d(fullWidth, thickness)
                    val dividerColor = colors.outline
                    u_2.a(androidx.compose.foundation.a_2.b(divider, dividerColor, shape), composer, 0)

                    // Every word after the first one
                    val fullNameForFamily = (state.value as AccountUiState).fullName
                    // Words after the first are joined with single spaces, so "Aa Bb Cc" gives "Bb
                    // Cc". A single word shows the placeholder. Repeated spaces survive the split:
                    // "Aa  Bb" gives " Bb".
                    val familyName = if (!fullNameForFamily.isNullOrBlank()) {
                        val parts = fullNameForFamily.trim().split(" ")
                        if (parts.size > 1) parts.drop(1).joinToString(" ") else "\u2014"
                    } else {
                        "\u2014"
                    }
                    r0_2.i(
                        "\u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc", familyName, colors,
                        (state.value as AccountUiState).isLoading, rowStyle, composer, 6,
                    )
                    u_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(m_2.a,
                        1.0f), thickness), dividerColor, shape), composer, 0)

                    // A null or blank national code shows the placeholder.
                    val nationalCode = (state.value as AccountUiState).nationalCode?.takeIf { !it.isBlank() } ?: "\u2014"
                    r0_2.i("\u06a9\u062f\u0645\u0644\u06cc", nationalCode, colors, (state.value as AccountUiState).isLoading, rowStyle, composer, 6)
                    u_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(m_2.a,
                        1.0f), thickness), dividerColor, shape), composer, 0)

                    // mobile is only checked for blank, not null, unlike the other fields. Blank
                    // shows the placeholder.
                    val mobile = (state.value as AccountUiState).mobile.takeIf { !it.isBlank() }
                    r0_2.i(
                        "\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644",
                        mobile ?: "\u2014", colors, (state.value as AccountUiState).isLoading, rowStyle, composer, 6,
                    )
                    u_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(m_2.a,
                        1.0f), thickness), dividerColor, shape), composer, 0)

                    // A null or blank smart number shows the placeholder.
                    val smartNumber = (state.value as AccountUiState).smartNumber?.takeIf { !it.isBlank() } ?: "\u2014"
                    r0_2.i(
                        "\u0634\u0645\u0627\u0631\u0647 \u0647\u0648\u0634\u0645\u0646\u062f \u0631\u0627\u0646\u0646\u062f\u0647",
                        smartNumber, colors, (state.value as AccountUiState).isLoading, rowStyle, composer, 6,
                    )
                    u_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(m_2.a,
                        1.0f), thickness), dividerColor, shape), composer, 0)
                    // The two closes match the two f0() calls in this branch: first the inner rows
                    // column, then the outer column.
                    composer.p(true)
                    composer.p(true)
                }
            }
        }
    }
}
