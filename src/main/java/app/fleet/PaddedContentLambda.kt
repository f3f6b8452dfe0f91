/*
 * Draws the screen body from a ProvincePickerUiState in one of three branches: loading with no
 * provinces, an error with no provinces, or the list. invoke gets the padding, the composer and an
 * integer of change flags as untyped arguments and casts them, so callers must pass those three
 * types. The constructor fields hold the state, colors, flags and callbacks; onRetry reaches only
 * the error branch. The list branch keeps a ProvinceListContent in the composer slot and rebuilds
 * it only when one of the values it compares changes.
 */
package app.fleet

import app.ui4.I1_2
import app.ui4.J2_2
import app.ui4.K1_2
import androidx.compose.ui.Modifier as FillElement
import app.cargo2.ProvincePickerUiState
import d0.E
import d0.P
import d0.S
import d0.T
import d0.V
import d0.b0
import d0.e
import d0.f
import d0.f0
import d0.g
import d0.h
import d0.k
import d0.l
import d0.m0
import d0.p
import d0.p0

/** Scaffold body: a progress indicator, an error message with a button, or the province list. */
class PaddedContentLambda(
    val uiState: ProvincePickerUiState,
    val onProvinceClick: V6.c_2,
    val selectedProvince: String,
    val isSelectable: Boolean,
    val primaryColor: Long,
    val textColor: Long,
    val secondaryColor: Long,
    val surfaceColor: Long,
    val showHeader: Boolean,
    val onHeaderClick: V6.a_2,
    val isCompact: Boolean,
    val showFooter: Boolean,
    val onFooterClick: V6.a_2,
    val dividerColor: Long,
    val iconColor: Long,
    val onItemAction: V6.c_2,
    val progressColor: Long,
    val onRetry: V6.a_2,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every path, including the skip, returns I6.G_2.a; a non-Number p3, or a p1 or p2 of another
     * type, throws at the casts.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as A.f0_2
        val composer = p2 as d0.s_2
        val changed = (p3 as Number).toInt()
        // Skip recomposition when the padding is unchanged and the composer allows skipping.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
        // For example, changed 16 with composer.f false gives dirty 18, and 18 and 0x13 is 18, so
        // the body is skipped if composer.E() is true; changed 0 gives dirty 2 or 4, neither masks
        // to 18, and the body runs.
        if ((dirty and 0x13) == 18 && composer.E()) {
            composer.V()
        } else {
            val current = uiState
            val isLoading = current.isLoadingProvinces
            val center = p0.c_2.q
            val provinces = current.provinces
            // Loading shows only while no provinces are held, so a reload with a filled list keeps
            // the list; the error branch has the same empty check, so an error with provinces also
            // falls through to the list.
            if (isLoading && provinces.isEmpty()) {
                composer.b0(571584605)
                val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                val boxPolicy = A.u_2.d(center, false)
                val keyHash = composer.T.hashCode()
                val locals = composer.l()
                val boxModifier = p0.a_2.d(composer, fill)
                val constructor = O0.j_2.b
                composer.f0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.p0()
                }
                d0.b_2.z(O0.j_2.f, composer, boxPolicy)
                d0.b_2.z(O0.j_2.e, composer, locals)
                val setKeyHash = O0.j_2.g
                // The key hash is written when composer.S is true or composer.P() returns
                // something other than keyHash; otherwise the call is skipped.
                if (composer.S || composer.P() != keyHash) {
                    com.google.android.gms.internal.measurement.O_2.v(keyHash, composer, keyHash, setKeyHash)
                }
                d0.b_2.z(O0.j_2.d, composer, boxModifier)
                I1_2.a(null, progressColor, 0.0f, 0L, 0, 0.0f, composer, 0, 61)
                composer.p(true)
                composer.p(false)
            } else if (current.error != null && provinces.isEmpty()) {
                composer.b0(571931650)
                val emptyModifier = p0.m_2.a
                val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                val boxPolicy = A.u_2.d(center, false)
                val boxKeyHash = composer.T.hashCode()
                val boxLocals = composer.l()
                val boxModifier = p0.a_2.d(composer, fill)
                val constructor = O0.j_2.b
                composer.f0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.p0()
                }
                // The four setters are kept in locals because the nested node built below applies
                // them again, in the same order, to columnPolicy, columnLocals, columnKeyHash and
                // columnModifier, reusing the same constructor.
                val setMeasurePolicy = O0.j_2.f
                d0.b_2.z(setMeasurePolicy, composer, boxPolicy)
                val setLocals = O0.j_2.e
                d0.b_2.z(setLocals, composer, boxLocals)
                val setKeyHash = O0.j_2.g
                if (composer.S || composer.P() != boxKeyHash) {
                    com.google.android.gms.internal.measurement.O_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = O0.j_2.d
                d0.b_2.z(setModifier, composer, boxModifier)
                val horizontalCenter = p0.c_2.z
                val columnPolicy = A.D_2.a(A.o_2.c, horizontalCenter, composer, 48)
                val columnKeyHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnModifier = p0.a_2.d(composer, emptyModifier)
                composer.f0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.p0()
                }
                d0.b_2.z(setMeasurePolicy, composer, columnPolicy)
                d0.b_2.z(setLocals, composer, columnLocals)
                if (composer.S || composer.P() != columnKeyHash) {
                    com.google.android.gms.internal.measurement.O_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                d0.b_2.z(setModifier, composer, columnModifier)
                // The message is a fixed string in textColor; the error value itself is never
                // shown, only its null check chose this branch.
                J2_2.b("خطا در بارگذاری", null, textColor, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138)
                A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(emptyModifier, 8f))
                val buttonContent = ErrorButtonContent.content
                K1_2.a(onRetry, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 510)
                E.t_2.x(composer, true, true, false)
            } else {
                composer.b0(572666660)
                // padding is read only in this branch; the loading and error branches ignore it.
                // The same 16f goes to a_2.m together with 14f and to A.o_2.g.
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c, padding)
                val spacing = 16f
                val listModifier = androidx.compose.foundation.layout.a_2.m(paddedModifier, 14f, spacing)
                val arrangement = A.o_2.g(spacing)
                composer.b0(18482745)
                // invalid compares each of the 17 values later passed to ProvinceListContent and
                // uses the non-short-circuit or, so every comparison call runs even after one
                // returns true.
                val invalid = composer.h(uiState) or composer.f(onProvinceClick) or composer.f(selectedProvince) or
                        composer.g(isSelectable) or composer.e(primaryColor) or composer.e(textColor) or
                        composer.e(secondaryColor) or composer.e(surfaceColor) or composer.g(showHeader) or
                        composer.f(onHeaderClick) or composer.g(isCompact) or composer.g(showFooter) or
                        composer.f(onFooterClick) or composer.e(dividerColor) or composer.e(iconColor) or
                        composer.f(onItemAction) or composer.e(progressColor)
                var content = composer.P()
                // A new ProvinceListContent is built and stored with composer.m0 only when invalid
                // is true or the slot holds d0.n_2.a; otherwise the instance from composer.P() is
                // reused as is.
                if (invalid || content === d0.n_2.a) {
                    content = ProvinceListContent(
                        showHeader, onHeaderClick, showFooter, onFooterClick, uiState, onProvinceClick,
                        selectedProvince, isSelectable, primaryColor, textColor, secondaryColor, surfaceColor,
                        isCompact, dividerColor, iconColor, onItemAction, progressColor,
                    )
                    composer.m0(content)
                }
                val listContent = content as V6.c_2
                // composer.b0(18482745) and this composer.p(false) bracket only the cached-content
                // lookup; the composer.p(false) after the A7.d_2.o call pairs with the b0 that
                // opened this branch.
                composer.p(false)
                A7.d_2.o(listModifier, null, null, false, arrangement, null, null, false, null, listContent, composer, 24576, 494)
                composer.p(false)
            }
        }
        return I6.G_2.a
    }
}
