/*
 * Supplies three composable bodies behind one Function3 and picks the body by mode on each invoke.
 * Modes 0 and 1 read the composer and the changed value. When the gate fails they only call
 * composer.V(); otherwise mode 0 emits a label with an optional indicator and mode 1 emits a row
 * with an icon and the driver's phone number. Any other mode treats the first argument as a
 * modifier and returns it with a drawing lambda applied; that lambda is kept in the composer's
 * slot until one of its inputs changes. The meaning of state and isEditing shifts with mode.
 */
package app.cargo.ui

import d0.E
import d0.V
import d0.T
import d0.l
import d0.f0
import d0.S
import d0.k
import d0.p0
import d0.P
import d0.p
import d0.b0
import d0.m0
import d0.h
import d0.f
import d0.g
import d0.e
import d0.j
import U.a
import app.ui4.m

import app.ui4.J2_2
import androidx.compose.material3.Typography
import app.ui4.g3_2
import app.model.CargoDriverProposal
import app.ui.theme.AppColors
import androidx.compose.foundation.text.selection.TextSelectionColors

/**
 * Three-argument composable lambdas selected by [mode]: the create/edit submit button
 * content (0), the driver phone button content (1) and a drawing modifier (other values).
 */
class ButtonLambda(
    val mode: Int,
    val state: Any?,
    val isEditing: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes mode to 2, so these instances always take the else branch, where state must be a
     * Function0.
     */
    constructor(state: Function0<Any?>, isEditing: Boolean) : this(2, state, isEditing)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(renderedPiece: Any?, composer: Any?, changed: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = composer as d0.s_2
                val changedEcho = (changed as Number).toInt()
                // The body runs unless the changed value masked with 17 equals 16 and composer.E()
                // is true. For example, changed 16 with E() true goes to V(), while changed 0
                // always renders.
                if (changedEcho and 17 != 16 || !composer.E()) {
                    // b0 and the p(false) after the if run on every rendering pass and bracket the
                    // optional indicator, so they must stay paired whether or not isEditing adds
                    // content.
                    composer.b0(-1134519395)
                    // In this mode isEditing acts as the saving flag: while it is true, an
                    // indicator from c_2.j with 20 and a spacer from c_2.m with 8 come before the
                    // label.
                    if (isEditing) {
                        val baseModifier = p0.m_2.a
                        app.ui4.I1_2.a(
                            androidx.compose.foundation.layout.c_2.j(baseModifier, 20f),
                            AppColors.onAccent,
                            2f,
                            0L,
                            0,
                            0.0f,
                            composer,
                            390,
                            56
                        )
                        A.h_2.b(composer, androidx.compose.foundation.layout.c_2.m(baseModifier, 8f))
                    }
                    composer.p(false)
                    // The label depends on two inputs. Saving with EDIT gives the first text,
                    // saving in any other mode gives the second, idle EDIT gives the third, and
                    // idle with null or another mode gives the last. For example, isEditing false
                    // with state EDIT selects the third text. A state that is not a
                    // CreateCargoMode fails at the cast.
                    val saving = isEditing
                    val editing = state as CreateCargoMode?
                    val labelText = when {
                        saving && editing == CreateCargoMode.EDIT -> "در حال ویرایش..."
                        saving -> "در حال ثبت..."
                        editing == CreateCargoMode.EDIT -> "ذخیره تغییرات"
                        else -> "تأیید و ثبت"
                    }
                    J2_2.b(
                        labelText,
                        null,
                        0L,
                        com.google.crypto.tink.shaded.protobuf.s0_2.u(14),
                        null,
                        d1.z_2.r,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597440,
                        0,
                        262062
                    )
                } else {
                    // When the gate fails, only V() runs and no indicator or label is built.
                    composer.V()
                }
            }

            1 -> {
                val composer = composer as d0.s_2
                val changedEcho = (changed as Number).toInt()
                // Same changed/E() gate as mode 0.
                if (changedEcho and 17 != 16 || !composer.E()) {
                    val rowArrangement = A.o_2.g(10f)
                    val rowAlignment = p0.c_2.w
                    val baseModifier = p0.m_2.a
                    // The row's measure policy uses 10-unit spacing from A.o_2.g and alignment
                    // p0.c_2.w.
                    val measurePolicy = A.k0_2.a(rowArrangement, rowAlignment, composer, 54)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materializedModifier = p0.a_2.d(composer, baseModifier)
                    val nodeFactory = O0.j_2.b
                    // The node is built in a fixed order: f0, then k(nodeFactory) when composer.S
                    // is true or p0() otherwise, then the setters for measure policy, locals, key
                    // hash and modifier. The children follow, and p(true) closes the node;
                    // reordering these calls would break the node.
                    composer.f0()
                    if (composer.S) composer.k(nodeFactory) else composer.p0()
                    d0.b_2.z(O0.j_2.f, composer, measurePolicy)
                    d0.b_2.z(O0.j_2.e, composer, localMap)
                    val setCompositeKeyHash = O0.j_2.g
                    // The key hash setter runs only when composer.S is true or the stored P()
                    // value differs from the current hash, so an unchanged hash is not written
                    // again.
                    if (composer.S || composer.P() != compositeKeyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(
                            compositeKeyHash,
                            composer,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    d0.b_2.z(O0.j_2.d, composer, materializedModifier)
                    // The icon and the phone text share one tint: activeTint when isEditing is
                    // true, inactiveTint otherwise.
                    val iconElement = w5.d_2.F()
                    val modifier = androidx.compose.foundation.layout.c_2.j(baseModifier, 24f)
                    a0.w0_2.b(
                        iconElement,
                        null,
                        modifier,
                        if (isEditing) AppColors.activeTint else AppColors.inactiveTint,
                        composer,
                        432,
                        0
                    )
                    val cargodriverproposal = state as CargoDriverProposal
                    // A missing driver or phone number shows an empty string instead of failing.
                    val carrierPhone = cargodriverproposal.driver?.phoneNumber ?: ""
                    // The text style is the m entry of the Typography read through
                    // composer.j(g3_2.a).
                    val textStyle = (composer.j(g3_2.a) as Typography).m
                    J2_2.b(
                        carrierPhone,
                        null,
                        if (isEditing) AppColors.activeTint else AppColors.inactiveTint,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composer,
                        0,
                        0,
                        131066
                    )
                    composer.p(true)
                } else {
                    composer.V()
                }
            }

            else -> {
                // In this branch the first argument must be a modifier, and the method returns the
                // decorated modifier rather than Unit.
                val modifier = renderedPiece as p0.p_2
                val composer = composer as d0.s_2
                composer.b0(-196777734)
                val replacer = (composer.j(U.p0_2.a) as TextSelectionColors).a
                val colorChanged = composer.e(replacer)
                val dismissAction = state as Function0<Any?>
                // The infix or does not short-circuit, so composer.e, f and g all run on every
                // pass whichever input changed.
                val changedEcho = colorChanged or
                    composer.f(dismissAction) or composer.g(isEditing)
                var cachedRkey = composer.P()
                // The drawing lambda is rebuilt and stored with m0 only when an input changed or
                // the slot still holds d0.n_2.a; otherwise the cached one is reused.
                if (changedEcho || cachedRkey === d0.n_2.a) {
                    val rkey = U.f_2(replacer, dismissAction, isEditing)
                    composer.m0(rkey)
                    cachedRkey = rkey
                }
                val result = androidx.compose.ui.draw.a_2.b(modifier, cachedRkey as Function1<Any?, Unit>)
                composer.p(false)
                return result
            }
        }
        // Only modes 0 and 1 reach this return.
        return Unit
    }
}
