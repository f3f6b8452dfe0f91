package app.ui.profile

import androidx.compose.runtime.Composer as s_2
import androidx.compose.ui.graphics.Brush as A_2
import androidx.fragment.app.F_2
import app.account.AccountUiState
import app.account.ProfileDataColors
import A.D_2
import A.o_2
import A.u_2
import O0.j_2
import com.google.android.gms.internal.measurement.O_2
import com.google.crypto.tink.shaded.protobuf.r0_2
import d0.E
import d0.P
import d0.V
import d0.p
import androidx.compose.ui.Modifier.Companion as m_2
import runtime.DerivedState as a0_2
import runtime.T
import w0.H_2

/**
 * Kind 2 of the R8-merged ProfileScreenContent (the profile details body: a top bar, then the
 * labelled rows of the account's profile), moved whole into a class of its own; kinds 0 and 1 (a
 * pull-refresh box and a sheet container of other screens) stay in the left-out file.
 */
class ProfileDetailsContent private constructor(
    val kind: Int,
    val state: a0_2,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function2<Any?, Any?, Unit> {

    /**
     * The arguments are stored out of order: uiState becomes state, colors goes to first, onBack
     * to second and rowStyle to third. invoke casts those slots to exactly these types, so storing
     * them in different slots would fail with a ClassCastException on the first composition.
     */
    constructor(colors: ProfileDataColors, onBack: Function0<*>, rowStyle: A_2, uiState: a0_2) :
        this(2, uiState, colors, onBack, rowStyle)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        // Profile details: top bar followed by a scrollable list of labelled rows
        val composer = composerArg as s_2
        // composer.E() is consulted only when the changed mask's low two bits equal 2, and when
        // both hold nothing is drawn and V() is called. For example, a mask of 6 gives 6 and 3 = 2
        // and may skip, while a mask of 0 or 3 always draws.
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
            // The outer column captures its own key hash and local map here. The rows column below
            // repeats the same sequence with its own values and reuses factory and the three
            // setters.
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
            // The name is trimmed first and then split on single spaces, so "  A B " gives [A, B]
            // and the row shows A. After trimming, the first part of a non-blank name is never
            // empty, so the dash appears only for a null or blank name.
            val firstName = if (!fullName.isNullOrBlank()) {
                fullName.trim().split(" ").firstOrNull()?.takeIf { !it.isBlank() } ?: "\u2014"
            } else {
                "\u2014"
            }
            val isLoading = (state.value as AccountUiState).isLoading
            val rowStyle = third as A_2
            r0_2.i("\u0646\u0627\u0645", firstName, colors, isLoading, rowStyle, composer, 6)
            // This divider's modifier is built once here. The four later dividers rebuild the same
            // chain inline with the same thickness, colour and shape.
            val fullWidth = androidx.compose.foundation.layout.c_2.c(m_2.a, 1.0f)
            val thickness = 1f
            val divider = androidx.compose.foundation.layout.c_2.d(fullWidth, thickness)
            val dividerColor = colors.outline
            u_2.a(androidx.compose.foundation.a_2.b(divider, dividerColor, shape), composer, 0)

            // Every word after the first one
            val fullNameForFamily = (state.value as AccountUiState).fullName
            // Every single-space part after the first is joined back with single spaces, so "A B
            // C" gives "B C" and a one-word name gives the dash. Runs of spaces survive as empty
            // parts, so "A  B" gives " B", with a leading space.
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

            // A non-blank national code is shown as stored, without trimming; a null or blank one
            // shows the dash.
            val nationalCode = (state.value as AccountUiState).nationalCode?.takeIf { !it.isBlank() } ?: "\u2014"
            r0_2.i("\u06a9\u062f\u0645\u0644\u06cc", nationalCode, colors, (state.value as AccountUiState).isLoading, rowStyle, composer, 6)
            u_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(m_2.a,
                1.0f), thickness), dividerColor, shape), composer, 0)

            // mobile is read without a null check. Only a blank value becomes null here, and that
            // null turns into the dash at the call.
            val mobile = (state.value as AccountUiState).mobile.takeIf { !it.isBlank() }
            r0_2.i(
                "\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644",
                mobile ?: "\u2014", colors, (state.value as AccountUiState).isLoading, rowStyle, composer, 6,
            )
            u_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(m_2.a,
                1.0f), thickness), dividerColor, shape), composer, 0)

            // The smart number follows the same rule as the national code.
            val smartNumber = (state.value as AccountUiState).smartNumber?.takeIf { !it.isBlank() } ?: "\u2014"
            r0_2.i(
                "\u0634\u0645\u0627\u0631\u0647 \u0647\u0648\u0634\u0645\u0646\u062f \u0631\u0627\u0646\u0646\u062f\u0647",
                smartNumber, colors, (state.value as AccountUiState).isLoading, rowStyle, composer, 6,
            )
            u_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(m_2.a,
                1.0f), thickness), dividerColor, shape), composer, 0)
            // There is one p(true) for each of the two f0() setups above, so the count pairs with
            // the number of columns.
            composer.p(true)
            composer.p(true)
        }
    }
}
